/*
 * Shows bundled drawables named "photo_<n>" one at a time and acts on the one on screen from
 * buttons and the options menu. onCreate wires the views and finds the highest photo number by
 * reflection over R.drawable. onStart then shows a random photo. imageId tracks the shown number,
 * and the share, set-wallpaper and save actions all read it. Next pushes the current number onto
 * an undo stack that previous pops from. Bitmaps are decoded from the resource each time an action
 * needs one.
 */
package com.dravatro.apps.mario_game_wallpapers_hd;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.airpush.android.Airpush;
import com.dravatro.apps.utils.AppRater;
import com.dravatro.apps.utils.Share;
import com.dravatro.apps.utils.TrackedActivity;
import com.dravatro.apps.utils.Utils;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class AppActivity extends TrackedActivity implements View.OnClickListener {

	private ImageView photo;

	private Button btnNext;

	private Button btnPrev;

	private ImageView btnShare;

	/**
	 * Number of the photo on screen; every navigation method updates it before setPhoto is called.
	 */
	private int imageId = 1;

	/**
	 * Replaced in onCreate by findMaxId; the numbers from imageMinId up to this are taken to
	 * exist, since navigation and random choice can land on any of them.
	 */
	private int imageMaxId = 1;

	private int imageMinId = 1;

	private final String prefix = "photo_";

	/**
	 * History for the previous button, used as a stack: last added is first removed.
	 */
	private ArrayList<Integer> undoId;
	
	private static Context context;

	/**
	 * Set once in onCreate; it decides whether Airpush is started and whether the top-apps menu
	 * item is enabled.
	 */
	public static boolean internetOn;
	
	public String PACKAGE_NAME;
	
	public String appShortName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setDisplayElements();
		context = getApplicationContext();
		
		PACKAGE_NAME = context.getPackageName();
		appShortName = Utils.getExtention(PACKAGE_NAME);
		
		undoId = new ArrayList<Integer>();
		internetOn = Utils.checkIntenetConnection(context);
		
		imageMaxId = findMaxId();
		AppRater.app_launched(this);

	}

	/**
	 * Parses the text after the prefix of each matching R.drawable field, e.g. photo_89 gives 89,
	 * and keeps the largest; a matching name with a non-numeric tail makes parseInt throw.
	 */
	private int findMaxId() {
		Field[] fields = R.drawable.class.getFields();
		int maxId = 1;
		for (Field field : fields) {
			if (field.getName().startsWith(prefix)) {
				int photoId = Integer.parseInt(field.getName().substring(
						prefix.length()));
				maxId = Math.max(maxId, photoId);
			}
		}
		return maxId;
	}

	// ----------------Start Airpush----------------------

	private Airpush airpush;

	private void initAirpush() {
		airpush = new Airpush(getApplicationContext());
		Handler handler = new Handler();
		// Runs 200 ms later on the thread that created the handler.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				airpush.startPushNotification(false);
				airpush.startIconAd();
			}
		}, 200);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Called on every start, so coming back to the activity shows a new random photo.
		start();
		if (internetOn) {
			initAirpush();
		}
	}

	private void setDisplayElements() {
		photo = findViewById(R.id.imageView1);

		btnNext = findViewById(R.id.btnNext);
		btnNext.setOnClickListener(this);
		btnPrev = findViewById(R.id.btnPrev);
		btnPrev.setOnClickListener(this);
		
		btnShare = findViewById(R.id.btnShare);
		btnShare.setOnClickListener(this);
	}

	private void start() {
		setPhoto(getRandomId());
	}

	/**
	 * Wraps around: with a maximum of 89, next after 89 is 1.
	 */
	private int getNextId() {
		imageId++;
		if (imageId > imageMaxId) {
			imageId = imageMinId;
		}
		return imageId;
	}

	private int getPrevId() {
		imageId--;
		if (imageId < imageMinId) {
			imageId = imageMaxId;
		}
		return imageId;
	}
	
	private int getRandomId() {
		// Math.random() is in [0,1), so the product truncates to 0..(max-min); e.g. 0.999 * 89
		// gives 88, so the id is 89.
		imageId = imageMinId + (int)(Math.random() * ((imageMaxId - imageMinId) + 1));
		return imageId;
	}

	private int getResourceIdByPhotoId(int id) {
		// Builds a name such as "drawable/photo_7"; getIdentifier returns 0 if no such resource
		// exists.
		return getResources().getIdentifier("drawable/" + prefix + id,
				null, PACKAGE_NAME);
	}

	private void setPhoto(int id) {
		int imageResource = getResourceIdByPhotoId(id);
		Drawable image = getResources().getDrawable(imageResource);
		photo.setImageDrawable(image);
	}

	@Override
	public void onClick(View v) {
		int id;
		switch (v.getId()) {
		case R.id.btnNext:
			// The current number is pushed before advancing so previous can return to it.
			undoIdAdd(imageId);
			id = getNextId();
			EasyTracker.getTracker().trackEvent("Clicks", "MainActivityClicks", "btnNext", null);
			setPhoto(id);
			break;
		case R.id.btnPrev:
			// Previous follows the click history rather than stepping the number down.
			id = getUndoId();
			EasyTracker.getTracker().trackEvent("Clicks", "MainActivityClicks", "btnPrev", null);
			setPhoto(id);
			break;
		case R.id.btnShare:
			Share.shareImage(context, this, getPhotoBitmap(imageId));
			EasyTracker.getTracker().trackEvent("Clicks", "MainActivityClicks",
					"btnShareOnMainScreen", null);
			EasyTracker.getTracker().trackEvent("Clicks", "Share",
					PACKAGE_NAME, (long) imageId);
			break;
		default:
			break;
		}

	}

	public int getUndoId() {
		if (undoId.size() > 0) {
			imageId = undoId.remove(undoId.size() - 1);
		} else {
			// With no history, a random photo is chosen instead.
			getRandomId();
		}
		return imageId;
	}

	private void undoIdAdd(int id) {
		undoId.add(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_item_set_as_wallpaper:
			// The toast appears before the delayed work runs, so it shows even if setting fails.
			Utils.showToast(context, "The Wallpaper has been updated", Toast.LENGTH_LONG);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					try {
						Bitmap bitmap = getPhotoBitmap(imageId);
						Display display = getWindowManager().getDefaultDisplay();
						double scaleWidth = (double) display.getWidth() / bitmap.getWidth();
						double scaleHeight = (double) display.getHeight() / bitmap.getHeight();
						// Taking the larger factor makes the image cover the whole screen. For
						// example, a 1080x1920 display and an 800x1200 bitmap give 1.35 and 1.6,
						// so the bitmap becomes 1280x1920.
						double scale = Math.max(scaleWidth, scaleHeight);
						Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale), true);
						WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
						wallpaperManager.setBitmap(resizedBitmap);
						// free resources
						bitmap.recycle();
						resizedBitmap.recycle();
						EasyTracker.getTracker().trackEvent("Clicks", "SetAsWallpaper",
								PACKAGE_NAME, (long) imageId);
					} catch (IOException e) {
						Utils.showToast(context,
								"Fuck! Error setting wallpaper",
								Toast.LENGTH_LONG);
						EasyTracker.getTracker().trackEvent("Clicks", "SetAsWallpaper",
								"btnMenuSaveToSDFail", (long) imageId);
						e.printStackTrace();
					}
				}
			}, 100);
			break;
		case R.id.menu_item_share:
			Share.shareImage(context, this, getPhotoBitmap(imageId));
			EasyTracker.getTracker().trackEvent("Clicks", "MainActivityClicks",
					"btnMenuShare", null);
			EasyTracker.getTracker().trackEvent("Clicks", "Share",
					PACKAGE_NAME, (long) imageId);
			break;
		case R.id.menu_item_save_to_sd:
			Handler handlerSaveToSD = new Handler();
			handlerSaveToSD.postDelayed(new Runnable() {
				@Override
				public void run() {
					// getPhotoName gives the entry name, e.g. "photo_7", so the file becomes
					// "<appShortName>_photo_7.jpg".
					String filename = appShortName + "_" + getPhotoName(imageId)
							+ ".jpg";
					Utils.saveBitmapToSD(context, getPhotoBitmap(imageId), filename);
					Utils.showToast(context,
							"Saved to SD card \"" + filename + "\"",
							Toast.LENGTH_LONG);
					EasyTracker.getTracker().trackEvent("Clicks", "SaveToSD",
							PACKAGE_NAME, (long) imageId);
				}
			}, 100);
			break;
		case R.id.menu_item_top_apps:
			// airpush stays null when there was no connection at start, so the menu item then does
			// nothing.
			if (airpush != null) {
				airpush.startAppWall();
				EasyTracker.getTracker().trackEvent("Clicks",
						"MainActivityClicks", "btnMenuTopApps", null);
			}
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Index 3 is taken to be the top-apps entry, the fourth item in main_menu.
		menu.getItem(3).setEnabled(internetOn && airpush != null);
		return super.onPrepareOptionsMenu(menu);
	}

	private Bitmap getPhotoBitmap(int id) {
		int resourceId = getResourceIdByPhotoId(id);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at the stored pixel size instead of scaling for screen density, so wallpaper and
		// saved files keep full resolution.
		options.inScaled = false; 
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888; 
		return BitmapFactory.decodeResource(getResources(), resourceId, options);
	}
	
	private String getPhotoName(int id) {
		int resourceId = getResourceIdByPhotoId(id);
		return getResources().getResourceEntryName(resourceId);
	}

}
