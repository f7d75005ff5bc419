/*
 * Static helpers for the package-name suffix, a connectivity check, toasts, and writing a bitmap
 * as a JPEG to external storage.
 */
package com.dravatro.apps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

	/**
	 * The last part of the package name, after its last dot.
	 */
	public static String getExtention(String packageName) {
		// com.dravatro.apps.mario_game_wallpapers_hd gives mario_game_wallpapers_hd; a name with
		// no dot comes back whole, since lastIndexOf then gives -1.
		return packageName.substring(packageName.lastIndexOf('.') + 1);
	}

	/**
	 * Whether the active network is connected now.
	 */
	public static boolean checkIntenetConnection(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return networkInfo != null && networkInfo.isConnected();
	}

	public static void showToast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	/**
	 * Writes the bitmap as a JPEG file of that name on the SD card and returns the file.
	 */
	public static File saveBitmapToSD(Context context, Bitmap bitmap, String filename) {
		File file = new File(Environment.getExternalStorageDirectory(), filename);
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Quality 100 is the highest JPEG setting.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			// On an IOException the trace is printed and the File is still returned to the caller.
			e.printStackTrace();
		}
		return file;
	}
}
