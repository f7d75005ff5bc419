/*
 * Robolectric tests that build AppActivity with setup(), click its buttons and menu items, and
 * then check the shown drawable, the started intents, the written files, the toasts, the wallpaper
 * and the logs of the analytics and ad classes. shownPhoto reads which photo_N resource the main
 * ImageView was created from. photo decodes that resource so it can be compared with what share,
 * save and wallpaper produced. Delayed work runs when the main looper is idled for a given time.
 */
package com.dravatro.apps.mario_game_wallpapers_hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Display;
import android.view.Menu;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * JUnit makes a new instance per test method, so each test gets a fresh activity taken through
	 * create, start and resume.
	 */
	private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

	private int shownPhoto() {
		int resId = shadowOf(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable())
				.getCreatedFromResId();
		// Entry names look like photo_42; substring(6) drops the photo_ prefix and leaves 42.
		return Integer.parseInt(activity.getResources().getResourceEntryName(resId).substring(6));
	}

	private Bitmap photo(int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inScaled false keeps the bitmap at the resource's own pixel size instead of scaling it
		// for the screen density.
		options.inScaled = false;
		return BitmapFactory.decodeResource(activity.getResources(),
				activity.getResources().getIdentifier("photo_" + id, "drawable", activity.getPackageName()), options);
	}

	private void assertSamePhoto(Bitmap expected, Bitmap actual) {
		assertEquals(expected.getWidth(), actual.getWidth());
		assertEquals(expected.getHeight(), actual.getHeight());
		// Only the top-left pixel is compared. Shifts 0, 8 and 16 take blue, green and red, and
		// alpha is skipped. Each channel may differ by up to 4 to allow for JPEG loss: 0xFF102030
		// against 0xFF122E30 differs by 2, 2 and 0 and passes.
		int want = expected.getPixel(0, 0), got = actual.getPixel(0, 0);
		for (int shift = 0; shift < 24; shift += 8) {
			assertTrue(Math.abs((want >> shift & 0xff) - (got >> shift & 0xff)) <= 4);
		}
	}

	private void idle(long millis) {
		// Advances the main looper's clock by that many ms and runs the tasks that fall due by
		// then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private Menu preparedMenu(AppActivity activity) {
		Menu menu = new RoboMenu(activity);
		// Calls create and then prepare, in the framework's order, so whatever
		// onPrepareOptionsMenu sets is visible.
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu;
	}

	@Test
	public void launchShowsAPhotoAndStartsTrackingAndAds() {
		int shown = shownPhoto();
		// The photos run from photo_1 to photo_89.
		assertTrue(shown >= 1 && shown <= 89);
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").get(0).msg.startsWith("activityStart"));
		// Right after launch only one Airpush entry exists; after 200 ms the third entry must be
		// startIconAd.
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		idle(200);
		assertEquals("startIconAd", ShadowLog.getLogsForTag("Airpush").get(2).msg);
	}

	@Test
	public void nextWrapsFrom89To1AndPrevWalksBack() {
		// Clicks next until photo 89 shows, whichever photo the launch picked.
		while (shownPhoto() != 89) {
			activity.findViewById(R.id.btnNext).performClick();
		}
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals(1, shownPhoto());
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals(2, shownPhoto());
		// Prev goes from 2 to 1 and then from 1 to 89, the photo shown before it.
		activity.findViewById(R.id.btnPrev).performClick();
		assertEquals(1, shownPhoto());
		activity.findViewById(R.id.btnPrev).performClick();
		assertEquals(89, shownPhoto());
	}

	@Test
	public void prevWithNoHistoryShowsAPhoto() {
		// Prev right after launch, with nothing shown before, must still leave a photo in range.
		activity.findViewById(R.id.btnPrev).performClick();
		assertTrue(shownPhoto() >= 1 && shownPhoto() <= 89);
	}

	@Test
	public void shareStreamsTheShownPhotoAsJpeg() {
		activity.findViewById(R.id.btnShare).performClick();
		// Share goes through a chooser, so the SEND intent is read from the chooser's
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The path of the streamed file Uri is decoded and compared with the resource of the shown
		// photo.
		assertSamePhoto(photo(shownPhoto()), BitmapFactory.decodeFile(stream.getPath()));
	}

	@Test
	public void saveToSdWritesTheShownPhoto() {
		shadowOf(activity).clickMenuItem(R.id.menu_item_save_to_sd);
		// Idling for 100 ms runs any posted save work before the file is read.
		idle(100);
		// The name is the package's last segment, then _photo_ and the number, e.g.
		// mario_game_wallpapers_hd_photo_12.jpg.
		String filename = "mario_game_wallpapers_hd_photo_" + shownPhoto() + ".jpg";
		assertSamePhoto(photo(shownPhoto()), BitmapFactory.decodeFile(
				new File(Environment.getExternalStorageDirectory(), filename).getPath()));
		assertEquals("Saved to SD card \"" + filename + "\"", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setAsWallpaperCoversTheDisplay() {
		shadowOf(activity).clickMenuItem(R.id.menu_item_set_as_wallpaper);
		assertEquals("The Wallpaper has been updated", ShadowToast.getTextOfLatestToast());
		Bitmap photo = photo(shownPhoto());
		idle(100);
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity))
				.getBitmap(WallpaperManager.FLAG_SYSTEM);
		Display display = activity.getWindowManager().getDefaultDisplay();
		// The photo is scaled to cover the display, so the larger ratio wins. A 480x800 display
		// and a 960x800 photo give max(0.5, 1.0) = 1.0, which expects a 960x800 wallpaper.
		double scale = Math.max((double) display.getWidth() / photo.getWidth(),
				(double) display.getHeight() / photo.getHeight());
		assertEquals((int) (photo.getWidth() * scale), wallpaper.getWidth());
		assertEquals((int) (photo.getHeight() * scale), wallpaper.getHeight());
		assertEquals(photo.getPixel(0, 0), wallpaper.getPixel(0, 0));
	}

	@Test
	public void topAppsOpensTheAppWallOnlyWhenOnline() {
		// Item 3 is the top-apps entry, enabled while the default network is connected.
		assertTrue(preparedMenu(activity).getItem(3).isEnabled());
		shadowOf(activity).clickMenuItem(R.id.menu_item_top_apps);
		// startAppWall is the second Airpush entry, after the constructor's.
		assertEquals("startAppWall", ShadowLog.getLogsForTag("Airpush").get(1).msg);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the device reads as offline, and a new activity is built so that
		// its menu is made in that state.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		AppActivity offline = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertFalse(preparedMenu(offline).getItem(3).isEnabled());
	}
}
