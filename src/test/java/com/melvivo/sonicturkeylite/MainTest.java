/*
 * Robolectric tests of Main that start it with start(), act on the screen, and check sound
 * playback, the mute and volume controls, the preferences menu, dialogs and toasts. Before each
 * test, describeClips gives every shadow media player a fixed clip length and names each clip by
 * its offset in the apk, so a test can tell which clip a player holds and make it finish by idling
 * the looper. The soundState preference is shared state: saveSoundState must run before start()
 * for it to take effect.
 */
package com.melvivo.sonicturkeylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.admob.android.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Length in ms of every clip. Tests idle the looper for CLIP_MS + 100 so that each completion
	 * callback has fired.
	 */
	private static final int CLIP_MS = 500;

	@Before
	public void describeClips() {
		// Host's part: the shadow players learn each clip's length, and a clip is told by its
		// offset in the apk, since every openRawResourceFd makes a new descriptor.
		DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
		// Every data source gets a 500 ms duration and no preparation delay, so prepare finishes
		// at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
	}

	/**
	 * Holds the controller of the Main that was started last, so a test can destroy that activity.
	 * A second start() replaces it.
	 */
	private ActivityController<Main> controller;

	/**
	 * setup() drives Main through create, start and resume. The idle then runs work posted to the
	 * main looper, such as the startup toast.
	 */
	private Main start() {
		controller = Robolectric.buildActivity(Main.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	private static void saveSoundState(String value) {
		Context context = RuntimeEnvironment.getApplication();
		// commit() writes synchronously, so the value is already stored when the next start()
		// reads it.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("soundState", value).commit();
	}

	/**
	 * Identifies an icon by the resource id its drawable was created from, not by drawable
	 * identity.
	 */
	private static int drawableOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/**
	 * getChildAt indexes the rows now laid out, so position must be a row on the first screen. The
	 * returned view is the row's third child, the play icon.
	 */
	private static ImageView tap(Main main, int position) {
		ListView list = main.getListView();
		RelativeLayout row = (RelativeLayout) list.getChildAt(position);
		list.performItemClick(row, position, position);
		return (ImageView) row.getChildAt(2);
	}

	private static DataSource clip(Main main, int rawId) {
		// A new descriptor is opened but has the same start offset, so the transform from
		// describeClips yields the key the player recorded, for example "raw@" followed by the
		// cluck clip's offset.
		return DataSource.toDataSource("raw@" + main.getResources().openRawResourceFd(rawId).getStartOffset());
	}

	@Test
	public void startShowsClipsSoundStateVolumeAndAd() {
		Main main = start();

		ListView list = main.getListView();
		String[] names = main.getResources().getStringArray(R.array.nameArray);
		assertEquals(13, list.getAdapter().getCount());
		RelativeLayout row = (RelativeLayout) list.getChildAt(0);
		// Positions are shown one-based against the row count, so position 0 reads "1/13".
		assertEquals("1/13", ((TextView) row.findViewById(R.id.mainRowIndex)).getText().toString());
		assertEquals(names[0], ((TextView) row.findViewById(R.id.mainRowName)).getText().toString());
		assertEquals(R.drawable.ic_media_play, drawableOf((ImageView) row.getChildAt(2)));

		// When no soundState is saved, Main starts with sound on.
		assertEquals("Sound is ON.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ic_sound_on, drawableOf((ImageButton) main.findViewById(R.id.muteBtn)));

		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		SeekBar seek = (SeekBar) main.findViewById(R.id.seek);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), seek.getMax());
		assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), seek.getProgress());

		// The "Ad" text shows that requestFreshAd ran during start.
		assertEquals("Ad", ((AdView) main.findViewById(R.id.admobBanner)).getText().toString());
	}

	@Test
	public void tapPlaysTheRowsClipAndCompletionRestoresTheIcon() {
		Main main = start();

		// The first tap goes to mediaPlayer1, and row 1 holds the cluck clip.
		ImageView icon = tap(main, 1);

		assertTrue(main.mediaPlayer1.isPlaying());
		assertEquals(clip(main, R.raw.cluck), shadowOf(main.mediaPlayer1).getDataSource());
		assertEquals(R.drawable.ic_media_playing, drawableOf(icon));

		// Idles past the clip's end so completion runs: the player is reset to IDLE and the icon
		// goes back to play.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS + 100));

		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(main.mediaPlayer1).getState());
		assertEquals(R.drawable.ic_media_play, drawableOf(icon));

		// A tap makes mediaPlayer1 active again before destroy. Afterwards both players must be in
		// END, that is, released.
		tap(main, 1);
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mediaPlayer1).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mediaPlayer2).getState());
	}

	@Test
	public void secondTapUsesTheSecondPlayerAndAThirdIsDropped() {
		Main main = start();

		tap(main, 0);
		// While mediaPlayer1 still plays row 0, this tap takes mediaPlayer2.
		ImageView second = tap(main, 2);
		// Both players are busy, so this tap gets no player and its icon stays on play.
		ImageView third = tap(main, 3);

		assertEquals(clip(main, R.raw.cackle), shadowOf(main.mediaPlayer1).getDataSource());
		assertTrue(main.mediaPlayer2.isPlaying());
		assertEquals(clip(main, R.raw.crow), shadowOf(main.mediaPlayer2).getDataSource());
		assertEquals(R.drawable.ic_media_playing, drawableOf(second));
		assertEquals(R.drawable.ic_media_play, drawableOf(third));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS + 100));
		assertEquals(R.drawable.ic_media_play, drawableOf(second));
		assertFalse(main.mediaPlayer2.isPlaying());
	}

	@Test
	public void mutedTapPlaysNothing() {
		// "0" is the muted value. It must be saved before start() reads it.
		saveSoundState("0");
		Main main = start();
		assertEquals("Sound is OFF.", ShadowToast.getTextOfLatestToast());
		// Clearing the recorded toasts shows that the tap itself raises the OFF toast again.
		ShadowToast.reset();

		ImageView icon = tap(main, 0);

		assertFalse(main.mediaPlayer1.isPlaying());
		// A muted tap leaves the player untouched, still IDLE.
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(main.mediaPlayer1).getState());
		assertEquals("Sound is OFF.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ic_media_play, drawableOf(icon));
	}

	@Test
	public void muteButtonFlipsSoundToastsAndSwapsIcon() {
		Main main = start();
		ImageButton mute = (ImageButton) main.findViewById(R.id.muteBtn);

		// Each click flips the sound state. Two clicks return it to on.
		mute.performClick();
		assertEquals("Sound is OFF.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ic_sound_off, drawableOf(mute));
		tap(main, 0);
		assertFalse(main.mediaPlayer1.isPlaying());

		mute.performClick();
		assertEquals("Sound is ON.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ic_sound_on, drawableOf(mute));
		tap(main, 0);
		assertTrue(main.mediaPlayer1.isPlaying());
	}

	@Test
	public void volumeIsSetWhenTheDragEnds() {
		Main main = start();
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		SeekBar seek = (SeekBar) main.findViewById(R.id.seek);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(seek).getOnSeekBarChangeListener();
		int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Picks a target that differs from the current volume, so the change can be seen. For
		// example, before 5 gives target 3, and before 3 gives 4.
		int target = before == 3 ? 4 : 3;

		listener.onStartTrackingTouch(seek);
		seek.setProgress(target);
		// Moving the bar during a drag doesn't change the stream volume yet.
		assertEquals(before, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Ending the drag applies the bar's progress to STREAM_MUSIC.
		listener.onStopTrackingTouch(seek);
		assertEquals(target, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void preferencesItemOpensPreferencesAndTheSavedStateMutesTheNextStart() {
		Main main = start();
		MenuItem item = shadowOf(main).getOptionsMenu().findItem(Main.MENU_PREFERENCES);
		assertEquals("Preferences", item.getTitle().toString());
		// Selecting the item should start PreferencesActivity, which is checked through the next
		// started intent.
		main.onOptionsItemSelected(item);

		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(PreferencesActivity.class.getName(), intent.getComponent().getClassName());

		PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
		@SuppressWarnings("deprecation")
		ListPreference soundState = (ListPreference) prefs.findPreference("soundState");
		// The preference reads "1", which matches sound on.
		assertEquals("1", soundState.getValue());
		// setValue stores "0" in the default shared preferences, so the next start reads sound
		// off.
		soundState.setValue("0");

		// Starts a new Main, which replaces controller.
		start();
		assertEquals("Sound is OFF.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dialogsAndLongToast() {
		Main main = start();

		// alertHint builds a dialog with a title, a message, the app icon and an Ok button.
		main.alertHint("Hint", "Tap a row to play it.");
		AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadowHint = shadowOf(hint);
		assertEquals("Hint", shadowHint.getTitle().toString());
		assertEquals("Tap a row to play it.", shadowHint.getMessage().toString());
		assertEquals(R.drawable.icon, shadowHint.getIconId());
		assertEquals("Ok", hint.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Dismissal is posted to the main looper, so the dialog only closes after the idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(hint.isShowing());

		main.alert("Something failed.");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Something failed.", shadowOf(alert).getMessage().toString());
		assertEquals("Ok", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// An alert can't be cancelled with Back, only closed with Ok.
		assertFalse(shadowOf(alert).isCancelable());

		main.toast(main, "Long toast");
		assertEquals("Long toast", ShadowToast.getTextOfLatestToast());
		// toast shows its text with LENGTH_LONG.
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
