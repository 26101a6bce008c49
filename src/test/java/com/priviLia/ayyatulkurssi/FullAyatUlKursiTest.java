/*
 * Robolectric tests of the full recitation screen: one button starts kursimp3 and then flips it
 * between paused and playing, with its label reading Pause while audio plays and Play while it is
 * paused. Back stops the player and closes the screen, and it still closes when nothing was
 * played.
 */
package com.priviLia.ayyatulkurssi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class FullAyatUlKursiTest {
	private FullAyatUlKursi screen;

	@Before
	public void openFromLauncher() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Robolectric.setupActivity(MainActivity.class);
		screen = Robolectric.setupActivity(FullAyatUlKursi.class);
	}

	@Test
	public void buttonTogglesRecitationAndBackStopsIt() {
		screen.playSound.performClick();
		// The same player is kept across every toggle, so the checks made on mp hold for all of
		// them.
		MediaPlayer mp = screen.mp;
		assertEquals(R.raw.kursimp3, shadowOf(mp).getSourceResId());
		assertTrue(mp.isPlaying());
		assertEquals("Pause", screen.playSound.getText().toString());
		screen.playSound.performClick();
		assertFalse(mp.isPlaying());
		assertEquals("Play", screen.playSound.getText().toString());
		screen.playSound.performClick();
		assertTrue(mp.isPlaying());
		assertEquals("Pause", screen.playSound.getText().toString());
		screen.onBackPressed();
		assertEquals(State.STOPPED, shadowOf(mp).getState());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backWithNothingPlayedCloses() {
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
