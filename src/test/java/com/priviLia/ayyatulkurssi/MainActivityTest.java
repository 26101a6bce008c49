/*
 * Robolectric tests of the launcher: each button starts the right screen, which is then run from
 * that intent. They also check that the shared interstitial's loaded flag rises only after the
 * main looper runs and drops again when the full screen opens.
 */
package com.priviLia.ayyatulkurssi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherButtonsOpenBothScreens() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);

		main.findViewById(R.id.btnList).performClick();
		Activity list = open(main, AyatulQursiList.class);
		assertNotNull(list.findViewById(R.id.list));

		main.findViewById(R.id.btnFull).performClick();
		Activity full = open(main, FullAyatUlKursi.class);
		assertNotNull(full.findViewById(R.id.btnPlay));
	}

	@Test
	public void interstitialShowsOnlyOnceAnEarlierRequestLoadedIt() {
		Robolectric.setupActivity(MainActivity.class);
		// Creating the list screen leaves a load pending until the main looper idles.
		Robolectric.buildActivity(AyatulQursiList.class).create();
		assertFalse(MainActivity.interstitialAd.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(MainActivity.interstitialAd.isLoaded());
		Robolectric.buildActivity(FullAyatUlKursi.class).create();
		// In this ad class only show() or a new instance clears the flag.
		assertFalse(MainActivity.interstitialAd.isLoaded());
	}

	private static <T extends Activity> T open(MainActivity main, Class<T> screen) {
		// Takes and consumes the next start intent, so a second call sees the next screen.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}
}
