/*
 * Writes the bitmap as a JPEG named after the package's last segment plus _share.jpg on external
 * storage. It then opens a chooser for an ACTION_SEND intent whose stream is a file Uri to that
 * JPEG.
 */
package com.dravatro.apps.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class Share {

	/**
	 * Writes the bitmap to a JPEG file on the SD card and offers it through the share chooser.
	 */
	public static void shareImage(Context context, Activity activity, Bitmap bitmap) {
		File file = Utils.saveBitmapToSD(context, bitmap,
				Utils.getExtention(context.getPackageName()) + "_share.jpg");
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		activity.startActivity(Intent.createChooser(share, "Share image"));
	}
}
