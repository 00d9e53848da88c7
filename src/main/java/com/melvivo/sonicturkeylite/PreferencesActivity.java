package com.melvivo.sonicturkeylite;

import android.os.Bundle;
import android.preference.PreferenceActivity;

// Preferences screen opened from Main's options menu; edits soundState, which Main reads on start.
public class PreferencesActivity extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keys in R.xml.preferences, such as soundState, persist to the default shared
		// preferences.
		addPreferencesFromResource(R.xml.preferences);
	}
}
