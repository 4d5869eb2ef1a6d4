/*
 * Shows a one-time notice dialog about data use and ads at launch, remembered in private
 * preferences. app_launched checks the stored flag and opens the dialog. Only the dialog's OK
 * button records the flag, so closing the dialog any other way brings it back on the next launch.
 */
package com.bridanex.icerr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Cookies {

	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences(
				"icerrcookies", Context.MODE_PRIVATE);
		// A missing key defaults to false, so a first launch always reaches the dialog.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		final SharedPreferences.Editor editor = prefs.edit();
		
			showRateDialog(mContext, editor);
			// Dialog.show() returns without waiting for input, so this commit runs before any
			// button press; the flag is written by the OK handler's own commit.
			editor.commit();
		
	}

	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Information");

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv2 = new TextView(mContext);
		tv2.setText("Example Games Studio (game developer) don’t collect and don’t receive your personal informations (including your IP address, email, device identifiers and any other data).\n");
		tv2.setPadding(4, 0, 4, 10);
		ll.addView(tv2);
		TextView tv = new TextView(mContext);
		tv.setText("This game have social game features, showing ads (provided by third party systems) and use device identifiers to personalise ads, to provide social media features and to analyse traffic. Also share such identifiers and other information from your device with our social media, advertising and analytics partners.");
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);
		TextView tv3 = new TextView(mContext);
		tv3.setTextSize(18);
		tv3.setText("See details\n");
		tv3.setTextColor(Color.CYAN);
		tv3.setPadding(4, 0, 4, 10);
		tv3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Hands the details page to whichever app handles view intents for it.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/intl/en-GB/policies/privacy/partners/")));
			}

			 
		});
		ll.addView(tv3);

		Button b1 = new Button(mContext);
		b1.setText("OK");
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Writes through the editor passed in from app_launched; both commits share this
				// one editor instance.
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
		});
		ll.addView(b1);

		ScrollView scrollPane = new ScrollView(mContext);
		scrollPane.addView(ll);
		dialog.setContentView(scrollPane);
		dialog.show();
	}
}
