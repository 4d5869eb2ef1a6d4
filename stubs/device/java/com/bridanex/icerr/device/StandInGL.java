// Part of the device stand-in: the phone's OpenGL ES 2.0 driver, which draws nothing. It hands out fresh ids,
// reports compiled shaders, linked programs and complete framebuffers, and otherwise does nothing.
package com.bridanex.icerr.device;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.graphics.GL20;

/**
 * Unlike a real GPU, both Proxy drivers answer from the method name alone: glGetIntegerv and the
 * other integer queries write 0, except GL_MAX_TEXTURE_SIZE, which gives 4096, and GL10's
 * glGetString gives one version string whatever it is asked.
 */
public class StandInGL {

	private static final AtomicInteger ids = new AtomicInteger();

	public static GL20 gl20() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> type = method.getReturnType();
					if (name.startsWith("glGen") || name.startsWith("glCreate")) {
						if (type == int.class) {
							return ids.incrementAndGet();
						}
						IntBuffer out = (IntBuffer) args[args.length - 1];
						for (int i = out.position(); i < out.limit(); i++) {
							out.put(i, ids.incrementAndGet());
						}
						return null;
					}
					if (name.equals("glCheckFramebufferStatus")) {
						return GL20.GL_FRAMEBUFFER_COMPLETE;
					}
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv") || name.equals("glGetIntegerv")) {
						int pname = (Integer) args[args.length - 2];
						IntBuffer out = (IntBuffer) args[args.length - 1];
						out.put(0, pname == GL20.GL_MAX_TEXTURE_SIZE ? 4096
								: pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? GL20.GL_TRUE : 0);
						return null;
					}
					return defaultValue(type);
				});
	}

	public static GL10 gl10() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0"
						: defaultValue(method.getReturnType()));
	}

	private static Object defaultValue(Class<?> type) {
		if (type == String.class) {
			return "";
		}
		if (type == boolean.class) {
			return false;
		}
		if (type == int.class) {
			return 0;
		}
		if (type == long.class) {
			return 0L;
		}
		if (type == float.class) {
			return 0f;
		}
		return null;
	}
}
