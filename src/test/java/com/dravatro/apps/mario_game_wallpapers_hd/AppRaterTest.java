/*
 * Drives AppRater through real AppActivity launches and reads its dialogs from ShadowAlertDialog.
 * The apprater preferences persist across the launches within one test, and back-dating
 * date_firstlaunch tests the day rule without waiting.
 */
package com.dravatro.apps.mario_game_wallpapers_hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private void launch() {
		// Clearing the record first means getLatestAlertDialog reports only a dialog from this
		// launch.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	private void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs whatever the click posted before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void firstLaunchDaysAgo(int days) {
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - days * 24L * 60 * 60 * 1000)
				.commit();
	}

	private AlertDialog launchesUntilPrompt() {
		launch();
		// Set after the first launch, because AppRater writes the date only while it is still 0
		// and would otherwise overwrite it.
		firstLaunchDaysAgo(4);
		// Launches 2 to 6 stay below the count of 7 and show nothing; the seventh launch returns
		// the dialog.
		for (int i = 2; i < 7; i++) {
			launch();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		launch();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void promptWaitsForSevenLaunchesAndThreeDays() {
		for (int i = 0; i < 8; i++) {
			launch();
		}
		// Eight launches on the first day fail the three-day rule.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Launch 9 with two days back still fails. Launch 10 with three days back passes both
		// rules.
		firstLaunchDaysAgo(2);
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		firstLaunchDaysAgo(3);
		launch();
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateOpensTheStorePageAndEndsThePrompts() {
		click(launchesUntilPrompt(), DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.dravatro.apps.mario_game_wallpapers_hd", store.getDataString());
		// dontshowagain is now set, so this launch returns early without a dialog.
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noThanksEndsThePromptsAndLaterAsksAgain() {
		// Remind me later writes nothing, so the next launch prompts again; No, thanks then ends
		// the prompts.
		click(launchesUntilPrompt(), DialogInterface.BUTTON_NEUTRAL);
		launch();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
