package com.melvivo.sonicturkeylite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts Main in its host, Robolectric, and prints what its screen shows. Surefire's default
 * includes leave this class out: run it with mvn -B test -Dtest=StartMain.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

	@Test
	public void start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Runs posted work so the sound-state toast exists before it is printed.
		shadowOf(Looper.getMainLooper()).idle();

		ListView list = main.getListView();
		for (int pos = 0; pos < list.getAdapter().getCount(); pos++) {
			// getView with no recycled view builds every row, including ones the ListView never
			// laid out, so all rows print.
			View row = list.getAdapter().getView(pos, null, list);
			System.out.println(((TextView) row.findViewById(R.id.mainRowIndex)).getText() + "  "
					+ ((TextView) row.findViewById(R.id.mainRowName)).getText());
		}
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		SeekBar seek = (SeekBar) main.findViewById(R.id.seek);
		System.out.println("Volume: " + seek.getProgress() + " of " + seek.getMax());
	}
}
