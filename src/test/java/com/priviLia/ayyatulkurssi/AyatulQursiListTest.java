/*
 * Robolectric tests of the verse list screen: its nine rows, a tapped row that plays clip after
 * clip to the last one and then closes the screen, the play, pause and stop buttons, and back.
 * Each test gives every clip a fixed length, so idling the main looper by that much finishes one
 * clip.
 */
package com.priviLia.ayyatulkurssi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AyatulQursiListTest {
	private AyatulQursiList screen;

	@Before
	public void openFromLauncher() {
		// Every media source reports a 1000 ms duration and no preparation delay, so a 1000 ms
		// idle ends one clip.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Sets the shared interstitial before the list screen is created.
		Robolectric.setupActivity(MainActivity.class);
		screen = Robolectric.setupActivity(AyatulQursiList.class);
	}

	private int res(String type, String name) {
		return screen.getResources().getIdentifier(name, type, screen.getPackageName());
	}

	/**
	 * Row 0 maps to the raw clip bismillah and row n to ayat plus n, so row 3 gives ayat3;
	 * getIdentifier returns 0 for a name it cannot find.
	 */
	private int clip(int row) {
		return res("raw", row == 0 ? "bismillah" : "ayat" + row);
	}

	@Test
	public void rowsShowTheirVerseTranslationAndImage() {
		ListAdapter rows = screen.lstvew.getAdapter();
		assertEquals(9, rows.getCount());
		for (int i = 0; i < 9; i++) {
			View row = rows.getView(i, null, screen.lstvew);
			assertEquals(screen.list[i], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
			assertEquals(screen.list1[i], ((TextView) row.findViewById(R.id.textView2)).getText().toString());
			ImageView image = (ImageView) row.findViewById(R.id.imageView1);
			// Images run from ayat0 to ayat8, one per row and row 0 included, unlike the clips.
			assertEquals(res("drawable", "ayat" + i), shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tappedRowStopsEarlierAudioThenPlaysOnToTheEndAndCloses() {
		screen.play.performClick();
		MediaPlayer earlier = screen.mp;
		// Lets the first clip start, so there is earlier audio for the tap to stop.
		shadowOf(Looper.getMainLooper()).idle();
		View row = screen.lstvew.getChildAt(2);
		screen.lstvew.performItemClick(row, 2, 0);
		assertEquals(State.END, shadowOf(earlier).getState());
		assertEquals(R.drawable.frame1, shadowOf(row.getBackground()).getCreatedFromResId());
		shadowOf(Looper.getMainLooper()).idle();
		// The list scrolls so that the tapped row is at the top.
		assertEquals(2, screen.lstvew.getFirstVisiblePosition());
		for (int i = 2; i < 9; i++) {
			assertEquals(clip(i), shadowOf(screen.mp).getSourceResId());
			assertTrue(screen.mp.isPlaying());
			assertFalse(screen.isFinishing());
			MediaPlayer current = screen.mp;
			// One clip length ends the current clip, releases its player and starts the next;
			// after clip 8 the screen finishes.
			ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
			assertEquals(State.END, shadowOf(current).getState());
		}
		assertTrue(screen.isFinishing());
	}

	@Test
	public void playPauseResumeAndStopRestartsFromFirstClip() {
		// Pause and stop before any playback must not fail.
		screen.pause.performClick();
		screen.stop.performClick();
		screen.play.performClick();
		MediaPlayer first = screen.mp;
		assertEquals(R.raw.bismillah, shadowOf(first).getSourceResId());
		assertTrue(first.isPlaying());
		screen.pause.performClick();
		assertFalse(first.isPlaying());
		screen.play.performClick();
		assertSame(first, screen.mp);
		assertTrue(first.isPlaying());
		// The shadow now treats calls that are invalid in the player's state as a real player
		// would.
		shadowOf(first).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		screen.stop.performClick();
		assertEquals(State.STOPPED, shadowOf(first).getState());
		screen.play.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.raw.bismillah, shadowOf(screen.mp).getSourceResId());
		assertTrue(screen.mp.isPlaying());
	}

	@Test
	public void backStopsAudioAndCloses() {
		screen.play.performClick();
		screen.onBackPressed();
		assertEquals(State.STOPPED, shadowOf(screen.mp).getState());
		assertTrue(screen.isFinishing());
	}
}
