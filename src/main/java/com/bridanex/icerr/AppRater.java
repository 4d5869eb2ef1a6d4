/*
 * Runs once per launch through app_launched, which raises a counter in the "icerrrater"
 * preferences and commits it. From the threshold on, it hands the same editor to showRateDialog.
 * The dialog's buttons write the "dontshowagain" flag through that editor, and once the flag is
 * set, later launches return before counting.
 */
package com.bridanex.icerr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Counts launches in the "icerrrater" preferences and, from the third launch on, asks the player to
 * rate the game until they rate it or decline for good.
 */
public class AppRater {

	/**
	 * With 3, launches one and two stay silent and every later launch prompts. "Remind me later"
	 * writes nothing, so it just waits for the next launch.
	 */
	private final static int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences(
				"icerrrater", Context.MODE_PRIVATE);
		// Once the flag is set, the counter is no longer written either.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		final SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// The dialog is built before the commit below, so the raised count is saved whatever
			// the player presses. The button handlers commit the shared editor again when they set
			// the flag.
			showRateDialog(mContext, editor);
		}
		editor.commit();
	}

	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Rate this game");

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		tv.setText("If you enjoy playing, please take a moment to rate it. Thanks for your support!");
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b1 = new Button(mContext);
		b1.setText("Rate");
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens this package's store page, then sets the flag so that no later launch
				// prompts.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + mContext.getPackageName())));
				editor.putBoolean("dontshowagain", true);
				editor.commit();
				dialog.dismiss();
			}
		});
		ll.addView(b1);

		Button b2 = new Button(mContext);
		b2.setText("Remind me later");
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b2);

		Button b3 = new Button(mContext);
		b3.setText("No, thanks");
		b3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining also sets the flag, so it ends the prompts just as rating does.
				editor.putBoolean("dontshowagain", true);
				editor.commit();
				dialog.dismiss();
			}
		});
		ll.addView(b3);

		dialog.setContentView(ll);
		dialog.show();
	}
}
