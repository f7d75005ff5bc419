/*
 * activityStart and activityStop only log the activity name and send nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Google Analytics v2 SDK's EasyTracker, which no registry serves: it logs each
 * call and sends nothing.
 */
public class EasyTracker {

	private static final String TAG = "EasyTracker";

	private static final EasyTracker instance = new EasyTracker();

	private static final Tracker tracker = new Tracker();

	public static EasyTracker getInstance() {
		return instance;
	}

	public static Tracker getTracker() {
		return tracker;
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "activityStart " + activity.getLocalClassName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "activityStop " + activity.getLocalClassName());
	}
}
