// Part of the device stand-in: the phone's GL thread and its user. Robolectric gives the game view no surface and
// no GL thread, so this runs libGDX's renderer on a thread of its own, as a phone does, while the calling (main)
// thread plays the user and Android: it delivers touches and keys to the game view and runs the main looper.
package com.bridanex.icerr.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.bridanex.icerr.SGame;
import com.bridanex.icerr.SGameAndroid;

public class Phone {

	public final ActivityController<SGameAndroid> controller;
	public final SGameAndroid activity;
	public final AndroidGraphics graphics;
	public final View view;
	private final Thread glThread;
	private volatile boolean running = true, created;
	private volatile Throwable failure;

	/** Launches the app as Android does and starts its GL thread; returns once the game's surface is there. */
	public Phone() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(SGameAndroid.class).setup();
		activity = controller.get();
		idle();
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
		stopOwnGLThread();
		GL10 gl10 = StandInGL.gl10();
		graphics.setGL20(StandInGL.gl20());
		int width = view.getWidth(), height = view.getHeight();
		glThread = new Thread(() -> {
			try {
				graphics.onSurfaceCreated(gl10, null);
				graphics.onSurfaceChanged(gl10, width, height);
				created = true;
			} catch (Throwable t) {
				failure = t;
				return;
			}
			// A frame that throws is kept as the failure, and frames go on, since Android's lifecycle
			// calls wait for them.
			while (running) {
				long start = System.nanoTime();
				try {
					graphics.onDrawFrame(gl10);
				} catch (Throwable t) {
					if (failure == null) {
						failure = t;
					}
				}
				rest(16 - (System.nanoTime() - start) / 1000000);
			}
		}, "GLThread stand-in");
		glThread.start();
		// libGDX marks the game running when its surface comes: a close before that would leave it drawing after dispose.
		waitFor("the surface", 30, () -> created);
	}

	/** GLSurfaceView starts a GL thread that would wait for a surface forever. */
	private void stopOwnGLThread() {
		try {
			Field field = GLSurfaceView.class.getDeclaredField("mGLThread");
			field.setAccessible(true);
			Object thread = field.get(view);
			Method exit = thread.getClass().getDeclaredMethod("requestExitAndWait");
			exit.setAccessible(true);
			exit.invoke(thread);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public SGame game() {
		return (SGame) activity.getApplicationListener();
	}

	/** Runs what was posted to the main thread. */
	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Keeps the main thread going until the condition holds; fails after the given seconds of real time. */
	public void waitFor(String what, double seconds, BooleanSupplier condition) {
		long deadline = System.nanoTime() + (long) (seconds * 1e9);
		while (true) {
			idle();
			check();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.nanoTime() > deadline) {
				throw new AssertionError("timed out waiting for " + what);
			}
			rest(5);
		}
	}

	/** Real time passes: Robolectric's SystemClock.sleep only moves its own clock. */
	private static void rest(long millis) {
		try {
			Thread.sleep(Math.max(0, millis));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Fails when the GL thread has failed or ended. */
	private void check() {
		if (failure != null || (running && !glThread.isAlive())) {
			throw new IllegalStateException("the GL thread has stopped", failure);
		}
	}

	/** Waits until the game shows the screen that the function picks and has drawn it twice. */
	public void waitForScreen(Function<SGame, Screen> screen) {
		waitFor("the screen", 60, () -> game().getScreen() != null && game().getScreen() == screen.apply(game()));
		frames(2);
	}

	/** Waits until the game has drawn the given number of frames more. */
	public void frames(int count) {
		long target = graphics.getFrameId() + count;
		waitFor(count + " frames", 30, () -> graphics.getFrameId() >= target);
	}

	/** Runs the call on the GL thread between two frames, as Gdx.app.postRunnable does, and gives its result. */
	public <T> T onGame(Callable<T> call) {
		FutureTask<T> task = new FutureTask<>(call);
		activity.postRunnable(task);
		waitFor("the GL thread", 30, task::isDone);
		try {
			return task.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public void onGame(Runnable run) {
		onGame(() -> {
			run.run();
			return null;
		});
	}

	/** A tap at x, y in the game's 320 x 480 units, origin bottom left. */
	public void tap(float x, float y) {
		float px = x / 320f * view.getWidth(), py = (480f - y) / 480f * view.getHeight();
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, px, py, 0));
		frames(3);
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, px, py, 0));
		frames(3);
	}

	/** Presses the button with this text in the last shown dialog that has one; false when none has. */
	public boolean press(String text) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			for (TextView view : textViews(shown.get(i).getWindow().getDecorView(), new ArrayList<>())) {
				if (shown.get(i).isShowing() && view.getText().toString().trim().equals(text)) {
					view.performClick();
					idle();
					return true;
				}
			}
		}
		return false;
	}

	/** Every TextView in the tree, buttons included, in drawing order. */
	public static List<TextView> textViews(View view, List<TextView> found) {
		if (view instanceof TextView) {
			found.add((TextView) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			textViews(((ViewGroup) view).getChildAt(i), found);
		}
		return found;
	}

	/** Presses a key for a few frames and lets it go. */
	public void key(int keyCode) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(3);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(3);
	}

	/** Pauses the app; libGDX lets Android go on before the game has paused, so this waits for the game. */
	public void pause() {
		controller.pause();
		waitFor("the game's pause", 10, () -> game().pauseGame);
	}

	public void resume() {
		controller.resume();
	}

	/** Closes the app as Android does when it is finished, ends the GL thread and reports its failure. */
	public void close() {
		if (!activity.isFinishing()) {
			activity.finish();
		}
		if (glThread.isAlive()) {
			controller.pause().stop().destroy();
		}
		running = false;
		try {
			glThread.join(10000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		check();
	}
}
