// Stand-in for BaseGameUtils' GameHelper over Google Play Games sign-in: nobody is signed in until the player
// asks to sign in, which then succeeds.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

	public static final int CLIENT_GAMES = 0x01;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;
	private boolean signedIn;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void setup(GameHelperListener gameHelperListener) {
		listener = gameHelperListener;
	}

	public void onStart(Activity activity) {
	}

	public void onStop() {
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public boolean isConnecting() {
		return false;
	}

	public void beginUserInitiatedSignIn() {
		signedIn = true;
		if (listener != null) {
			listener.onSignInSucceeded();
		}
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}
}
