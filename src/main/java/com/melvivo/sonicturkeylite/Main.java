package com.melvivo.sonicturkeylite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.admob.android.ads.AdView;

public class Main extends ListActivity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
	
	// CONSTANTS
	private static final int ACTIVITY_PREFS = 0;	
	public static final int MENU_PREFERENCES = Menu.FIRST;
	public static final int MENU_ABOUT = Menu.FIRST + 1;
	public static final int MENU_HELP = Menu.FIRST + 2;
	
	
	// MEMBER VARIABLES
	SoundPool pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	MediaPlayer mediaPlayer1 = new MediaPlayer();
	MediaPlayer mediaPlayer2 = new MediaPlayer();
	ImageView mediaIcon1;
	ImageView mediaIcon2;
	
	// Flag to indicate sound is enabled/disabled by the user.
	boolean soundEnabled = true;
	
	
	// Values stored in resource array.
	private String[] mSoundNames;
	private String[] mSoundFiles;
	
	
	private SeekBar mSeekBar;
	double currentPercent = 0;
	int currentProgress = 0;
	
	int currentVolume = 0;
	int maxVolume = 0;
	
	AudioManager audioManager;
	
	// Button to toggle the soundEnabled flag.
	private ImageButton mMuteButton;
	

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Always called when any Activity is created.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		
		// Disable default window transition animation
		getWindow().setWindowAnimations(0);
		
		// Load preferences based on saved values.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The preference is stored as a string; sound is on only for "1", which is also the
		// default when the key is missing.
		String soundState = prefs.getString("soundState", "1"); 
		
		if ("1".equals(soundState)) {
			soundEnabled = true;
		} else {
			soundEnabled = false;
		}
		
		mSeekBar = findViewById(R.id.seek);
		mSeekBar.setOnSeekBarChangeListener(this);
		
    	mMuteButton = findViewById(R.id.muteBtn);

		if (soundEnabled) {
			toast("Sound is ON.");
			mMuteButton.setImageResource(R.drawable.ic_sound_on);
		} else {
			toast("Sound is OFF.");
			mMuteButton.setImageResource(R.drawable.ic_sound_off);
		}
		
		// Get audio manager so that we can adjust volume.
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// The volume control adjusts the MUSIC stream.
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		
		// Worked example: volume 7 of max 15 gives about 46.7. If the stream reports a max of 0,
		// this divides by zero and yields NaN or infinity.
		currentPercent = ((double) currentVolume / maxVolume) * 100.0;
				
		// Set max and current values for seek bar.
		mSeekBar.setMax(maxVolume);
		// The seek bar runs in raw stream volume steps from 0 to maxVolume, not percent, so its
		// progress can be passed straight to setStreamVolume.
		mSeekBar.setProgress(currentVolume);
		
		
		mSoundNames = getResources().getStringArray(R.array.nameArray);
		mSoundFiles = getResources().getStringArray(R.array.fileArray);
		
			
		// Turn sound on or off.
		mMuteButton.setOnClickListener(new View.OnClickListener() {
           public void onClick(View view) {

            	// The toast and icon show the new state, so they are chosen from the flag before
            	// it is flipped below.
            	if (soundEnabled) {
            		toast("Sound is OFF.");
            		mMuteButton.setImageResource(R.drawable.ic_sound_off);
            	} else {
            		toast("Sound is ON.");
            		mMuteButton.setImageResource(R.drawable.ic_sound_on);
            	}
            	
            	// Toggle flag.
            	soundEnabled = !soundEnabled;
           }
		});
		
		
		// Update display
		updateDisplay();
		
	}	

	
	@Override
	protected void onDestroy() {
		
		// Always call this method when activity is being destroyed.
		super.onDestroy();
		
		// Free the players' and the pool's native audio resources.
		mediaPlayer1.release();
		mediaPlayer2.release();
		pool.release();
		
	}
	

	private void updateDisplay() {
		
		// The layout must contain the banner view under this id, or this assignment and call fail.
		AdView admobBanner = findViewById(R.id.admobBanner);
		admobBanner.requestFreshAd();
	
		// Use the RowArrayAdapter to populate the list.
		setListAdapter(new RowArrayAdapter(mSoundNames));
		
	}
	
	
	
	@Override
	protected Dialog onCreateDialog(int id) {

		// No dialogs are created by id, so showDialog would get null here.
		return null;
		
	}	
	
	
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The preferences item is added after the superclass result is taken, so the returned
		// value comes from the base menu.
		boolean result = super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, MENU_PREFERENCES, Menu.NONE, "Preferences").setIcon(android.R.drawable.ic_menu_preferences);
		
		return result;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		Intent intent;
		
		switch (item.getItemId()) {
			case MENU_PREFERENCES:
				// The request code lets onActivityResult tell the preferences screen apart, though
				// the result is currently only passed up.
				intent = new Intent(getBaseContext(), PreferencesActivity.class);
				startActivityForResult(intent, ACTIVITY_PREFS);
				break;	
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		
		return result;
	}
	
	
	
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
    
 
    
    public void alertHint(String hintTitle, String hint) {
    	new AlertDialog.Builder(this)
	    .setIcon(R.drawable.icon)
	    .setTitle(hintTitle)
	    .setMessage(hint)
	    .setPositiveButton("Ok",
	        new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) { 
					dialog.cancel(); 
	        	}
	    	})
	    .show();
    }    
    

    
    public void alert(String msg) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setMessage(msg)
    	       .setCancelable(false)
    	       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
    	           public void onClick(DialogInterface dialog, int id) {
    	                dialog.cancel();
    	           }
    	       });
    	builder.show();    	
    }
    
    
    
    
	public void toast(String msg) {
		// Toast.LENGTH_SHORT = 0; Toast.LENGTH_LONG = 1;
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * This overload uses the given context and the long duration, unlike the single-argument form.
	 */
	public void toast(Context ctx, String msg) {
		// Toast.LENGTH_SHORT = 0; Toast.LENGTH_LONG = 1;
		Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
	}
	
	
	// Plays the raw resource on whichever of the two media players is idle.
	private void playMedia(int resid, ImageView iv) {
		// The muted state is only checked here when a sound starts; muting does not stop clips
		// already playing.
		if (soundEnabled) {
			
			// The second player is tried only when the first is busy, so at most two clips
			// overlap; a tap while both play is dropped with no feedback.
			if (!mediaPlayer1.isPlaying()) {
				mediaIcon1 = iv;
				// Set media play icon.
				mediaIcon1.setImageResource(R.drawable.ic_media_playing);
				
				try {

					// Since I'm not providing a URI for my sound, I need to give the system our context,
					// then tell it where to find the resource. That creates my data source.
					AssetFileDescriptor afd = getResources().openRawResourceFd(resid);
					
					// MediaPlayer got a function I need to be notified of...
					mediaPlayer1.setOnCompletionListener(this);
					mediaPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					mediaPlayer1.prepare();
					mediaPlayer1.start();

				} catch (Exception e) {
					Log.e(this.toString(), e.toString());
					e.printStackTrace();
					// Return the player to idle and the icon to play, so the next tap can use it.
					mediaPlayer1.reset();
					mediaIcon1.setImageResource(R.drawable.ic_media_play);
				}

			
			} else if (!mediaPlayer2.isPlaying()) {
				mediaIcon2 = iv;
				// Set media play icon.
				mediaIcon2.setImageResource(R.drawable.ic_media_playing);
				
				try {

					// Since I'm not providing a URI for my sound, I need to give the system our context,
					// then tell it where to find the resource. That creates my data source.
					AssetFileDescriptor afd = getResources().openRawResourceFd(resid);

					// MediaPlayer got a function I need to be notified of...
					mediaPlayer2.setOnCompletionListener(this);
					mediaPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					mediaPlayer2.prepare();
					mediaPlayer2.start();

				} catch (Exception e) {
					Log.e(this.toString(), e.toString());
					e.printStackTrace();
					// Return the player to idle and the icon to play, so the next tap can use it.
					mediaPlayer2.reset();
					mediaIcon2.setImageResource(R.drawable.ic_media_play);
				}
				
			}
			
		} else {
			toast("Sound is OFF.");
		}
			
	}
	
	
	/**
	 * Both players share this listener; reset returns the finished player to the idle state so
	 * setDataSource can be called on it again for the next clip.
	 */
	public void onCompletion(MediaPlayer mp) {
		mp.reset();
		
		// Change icon back to media_play.
		if (mp.equals(mediaPlayer1)) {
			mediaIcon1.setImageResource(R.drawable.ic_media_play);
		}
		
		if (mp.equals(mediaPlayer2)) {
			mediaIcon2.setImageResource(R.drawable.ic_media_play);
		}
		

	}	

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		currentProgress = progress;

	}


	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	
	}


	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	
		// Volume is applied only when the drag ends, using the last progress seen in
		// onProgressChanged; intermediate positions are not sent to the audio manager.
		currentVolume = currentProgress;
		
		// Flag 0 changes the music stream level without showing the system volume panel or playing
		// a sound.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
	
	}
	
	
	
	
	@Override
	protected void onListItemClick(ListView lv, View v, int position, long id) {
		
		// The name and file arrays are indexed in parallel; fileArray must hold at least as many
		// entries as nameArray or this throws for the extra rows.
		String sound = mSoundFiles[position];
		
		// Look up the raw resource id by file name.
		int resID = getResources().getIdentifier(sound, "raw", this.getClass().getPackage().getName());
		
		RelativeLayout row = (RelativeLayout) v;
		// Child index 2 of the row layout must be the play icon ImageView; reordering main_row
		// breaks this cast.
		ImageView img = (ImageView) row.getChildAt(2);
		
		
		// Play the sound and pass the image view reference.
		playMedia(resID, img);

	}
	
	
	// Display row items from array using RowArrayAdapter.
	class RowArrayAdapter extends ArrayAdapter {
		
		// Text views of the most recently built row.
		TextView nameText;
		TextView indexText;
		
		RowArrayAdapter(String[] names) {
			super(Main.this, R.layout.main_row, names);
		}
		
		
		/**
		 * Each call inflates a fresh row and ignores convertView, so rows are never recycled.
		 */
		public View getView(int pos, View convertView, ViewGroup parent) {
			// Get reference to our custom layout (main_row).
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.main_row, parent, false);
			
			indexText = row.findViewById(R.id.mainRowIndex);
			nameText = row.findViewById(R.id.mainRowName);

			// Add 1 to display index at pos 0 = 1, pos 1 = 2, etc.
			indexText.setText((pos + 1) + "/" + mSoundNames.length);
			nameText.setText(mSoundNames[pos]);

			return row;
			
		} // END method getView().
		
		
	} // END inner class RowArrayAdapter.
			
}
