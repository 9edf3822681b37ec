/*
 * Drives the daily alarm from end to end. Checking the alarm box on the settings screen schedules
 * an alarm. Sending its PendingIntent by hand delivers the broadcast. The activity that the
 * broadcast starts is then launched with that same intent, so the test can check its playback. A
 * second case sends the broadcast with no extras and expects only a toast.
 */
package com.alravik.shivmantra;

import static com.alravik.shivmantra.Screens.app;
import static com.alravik.shivmantra.Screens.launch;
import static com.alravik.shivmantra.Screens.settings;
import static com.alravik.shivmantra.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
	/**
	 * Runs before each test, so that every MediaPlayer created later reports a ten-minute track
	 * and a default ringtone is already set.
	 */
	@Before
	public void setUp() {
		Screens.phone();
	}

	@Test
	public void theAlarmSetInSettingsStartsTheMantraPlaying() throws Exception {
		preferences p = settings(new Intent(app(), preferences.class));
		p.findViewById(R.id.alarmcheckBox).performClick();
		AlarmManager am = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
		// The test does not wait for the trigger time: it sends the alarm's PendingIntent
		// directly, and idling the main looper delivers the broadcast to the receiver.
		shadowOf(am).peekNextScheduledAlarm().operation.send();
		ShadowLooper.idleMainLooper();

		Intent started = shadowOf(app()).getNextStartedActivity();
		assertEquals(MyardasActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("AlarmActivated", started.getStringExtra("KEY001"));
		// Only these two bits are masked and compared, so any other flags the receiver adds do not
		// fail the test.
		int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;
		assertEquals(flags, started.getFlags() & flags);

		MyardasActivity a = launch(started);
		assertTrue(a.mediaPlayer.isPlaying());
		assertEquals(View.VISIBLE, a.findViewById(R.id.buttonforpause).getVisibility());
		// Completing one pass must restart the track and raise repeat2 to 2.
		shadowOf(a.mediaPlayer).invokeCompletionListener();
		assertTrue(a.mediaPlayer.isPlaying());
		assertEquals(2, a.repeat2);

		// The button shows stop, and a tap stops the track.
		a.findViewById(R.id.toggleButtontoplay).performClick();
		assertNull(a.mediaPlayer);
		assertEquals("PLAY", text(a, R.id.playstoptext));
	}

	@Test
	public void aBroadcastWithoutExtrasOnlyToasts() {
		// An intent that names only the receiver class carries no KEY001 extra, so no activity may
		// be started.
		app().sendBroadcast(new Intent(app(), AlarmReceiver.class));
		ShadowLooper.idleMainLooper();
		assertEquals("There was an error somewhere, but we still received an alarm",
				ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(app()).getNextStartedActivity());
	}
}
