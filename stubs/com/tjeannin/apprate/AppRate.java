/*
 * Counts each launch through init() until the user presses a dialog button. Either button stops
 * all later prompts, since this stub has no remind-later button, unlike the AppRate library's
 * dialog, which has one.
 */
package com.tjeannin.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Replacement for the AppRate library, which no registry serves: init() counts the app's launches
 * and, once enough launches and days since the first one have passed, asks once to rate the app
 * in its store.
 */
public class AppRate implements DialogInterface.OnClickListener {
	private static final String PREFS_NAME = "apprate";
	private static final String KEY_LAUNCHES = "launches";
	private static final String KEY_FIRST_LAUNCH = "first_launch";
	private static final String KEY_ANSWERED = "answered";
	private Activity activity;
	private SharedPreferences preferences;
	private long minDays;
	private long minLaunches;

	public AppRate(Activity activity) {
		this.activity = activity;
		preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public AppRate setMinDaysUntilPrompt(long days) {
		minDays = days;
		return this;
	}

	public AppRate setMinLaunchesUntilPrompt(long launches) {
		minLaunches = launches;
		return this;
	}

	public void init() {
		if (preferences.getBoolean(KEY_ANSWERED, false)) {
			return;
		}
		long launches = preferences.getLong(KEY_LAUNCHES, 0) + 1;
		long firstLaunch = preferences.getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
		preferences.edit().putLong(KEY_LAUNCHES, launches).putLong(KEY_FIRST_LAUNCH, firstLaunch).apply();
		if (launches >= minLaunches
				&& System.currentTimeMillis() - firstLaunch >= minDays * 24 * 60 * 60 * 1000) {
			new AlertDialog.Builder(activity)
					.setTitle("Rate this app")
					.setMessage("If you enjoy this app, please rate it. Thanks for your support!")
					.setPositiveButton("Rate it now", this)
					.setNegativeButton("No, thanks", this)
					.show();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		preferences.edit().putBoolean(KEY_ANSWERED, true).apply();
		if (which == DialogInterface.BUTTON_POSITIVE) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + activity.getPackageName())));
		}
		dialog.dismiss();
	}
}
