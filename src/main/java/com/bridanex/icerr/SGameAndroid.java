/*
 * Android activity that hosts the game. onCreate checks network and Play Services availability
 * once and builds the Native bridge around this activity's handler. It lays the game view out with
 * a hidden banner at the bottom centre and loads an interstitial up front. The handler turns
 * bridge message codes into ad view changes on the UI thread. Lifecycle calls and activity results
 * reach the Play Games helper only when the services were found.
 */
package com.bridanex.icerr;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.example.games.basegameutils.GameHelper;

public class SGameAndroid extends AndroidApplication implements
		GameHelper.GameHelperListener {

	protected AdView adViewAD;
	InterstitialAd interstitial;

	private GameHelper gameHelper;
	Add actionResolver;

	Context myContext;
	public boolean ionline = false;
	/**
	 * Set once in onCreate; when false, gameHelper stays null, so every use of it is guarded by
	 * this flag.
	 */
	boolean gpgs = false;
 

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		myContext = this; 

		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// Only a CONNECTED active network counts as online; no network at all or any other state
		// is offline, and the value is not refreshed later.
		if (activeNetwork != null) {
			if (activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
				ionline = true;
			} else {
				ionline = false;
			}
		} else {
			ionline = false;
		}

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
			gpgs = true;
		} else {
			gpgs = false;
		}
		if (gpgs) {
			gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		} else {
			gameHelper = null;
		}
		// The handler field is initialised when the activity is constructed, so it already exists
		// here.
		actionResolver = new Native(this, handler, ionline, this, gameHelper,
				gpgs);
		RelativeLayout layout = new RelativeLayout(this);

		// Window features must be requested before setContentView, which comes later in this
		// method.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// Do the stuff that initialize() would do for you

		View gameView = initializeForView(new SGame(actionResolver, ionline));

		// Admob
		adViewAD = new AdView(this);
		adViewAD.setAdSize(AdSize.SMART_BANNER);
		adViewAD.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

		AdRequest adRequestAD = new AdRequest.Builder().build();
		adViewAD.loadAd(adRequestAD);

		// Game view first, then the banner, so the banner is drawn above the game.
		layout.addView(gameView);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		layout.addView(adViewAD, adParams);
		adViewAD.setBackgroundColor(getResources().getColor(
				android.R.color.transparent));
		// Load fullscreen
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		setContentView(layout);

		// The banner starts hidden; the game shows it by sending code 1 through showAds.
		adViewAD.setVisibility(View.GONE);

		AppRater.app_launched(this);

		Cookies.app_launched(this);
		// Setup runs last, after the content view is in place; onStart then connects through the
		// helper.
		if (gpgs)
			gameHelper.setup(this);

	}

	@Override
	public void onStart() {
		super.onStart();
		if (gpgs)
			gameHelper.onStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (gpgs)
			gameHelper.onStop();
	}

	@Override
	public void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		if (gpgs)
			gameHelper.onActivityResult(request, response, data);
	}

	/**
	 * Created on the main thread with its looper, so messages posted from the game thread are
	 * handled where views may be changed; unknown codes are ignored.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case 0:// AD GONE
				adViewAD.setVisibility(View.GONE);
				break;

			case 1:// AD VISIBLE
				adViewAD.setVisibility(View.VISIBLE);
				break;
			case 5:
				// If nothing is loaded yet, a load is started instead, so a later call can show
				// it.
				if (interstitial.isLoaded()) {
					interstitial.show();
					interstitial.setAdListener(new AdListener() {

						@Override
						public void onAdClosed() {
							// After an interstitial closes, the next one is requested at once.
							AdRequest adRequest = new AdRequest.Builder()
									.build();
							interstitial.loadAd(adRequest);
							Gdx.app.postRunnable(new Runnable() {
								public void run() {
									// nothing to do on the game thread
								}
							});
						}

					});
				} else {
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);

				}
				break;
			case 6: {
				if (!interstitial.isLoaded()) {
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);
				}
			}
				break;
			case 7:
				AdRequest adRequest1 = new AdRequest.Builder().build();
				adViewAD.loadAd(adRequest1);

				break;
			}
		}
	};

	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}

}
