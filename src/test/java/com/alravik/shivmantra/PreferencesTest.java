/*
 * Exercises the settings screen: the saved state shown on open, and the time picker and alarm box
 * scheduling or cancelling a daily alarm. It also covers the ringtone box with its storage
 * permission, write-settings and do-not-disturb checks, the link buttons, and what the screen
 * stores and returns on leaving. open and pickTime drive the screen as a user would. The ringtone
 * test registers LegacyMediaStore under the media authority so the copied file can be inserted and
 * made the default ringtone.
 */
package com.alravik.shivmantra;

import static com.alravik.shivmantra.Screens.app;
import static com.alravik.shivmantra.Screens.runUntil;
import static com.alravik.shivmantra.Screens.settings;
import static com.alravik.shivmantra.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import java.io.File;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
	/**
	 * Read through their shadows to see which alarms the screen scheduled and which notifications
	 * it posted.
	 */
	AlarmManager am;
	NotificationManager nm;

	@Before
	public void setUp() {
		Screens.phone();
		am = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
		nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * Uses a plain intent with no key101 or key103 extras, so the screen starts from its saved or
	 * default state.
	 */
	static preferences open() {
		return settings(new Intent(app(), preferences.class));
	}

	/**
	 * Sets the time on the latest dialog and confirms. runUntil then waits for the dialog to close
	 * before the caller reads the display and toasts.
	 */
	static void pickTime(preferences p, int hour, int minute) throws Exception {
		p.findViewById(R.id.pickTime).performClick();
		TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateTime(hour, minute);
		dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
		runUntil(() -> !dialog.isShowing());
	}

	@Test
	public void openShowsTheSavedStateAndAPickedTimeReschedulesTheAlarm() throws Exception {
		preferences p = open();
		// With nothing saved, the time reads 06:00, both boxes are clear, and opening the screen
		// posts notification 11.
		assertEquals("06:00", text(p, R.id.displayTime));
		assertFalse(((CheckBox) p.findViewById(R.id.alarmcheckBox)).isChecked());
		assertFalse(((CheckBox) p.findViewById(R.id.ringtonebutton)).isChecked());
		assertTrue(shadowOf(nm).getNotification(11) != null);

		// While the alarm box is clear, a picked time is only shown and toasted, and nothing is
		// scheduled.
		pickTime(p, 7, 30);
		assertEquals("07:30", text(p, R.id.displayTime));
		assertEquals("Time choosen is 07:30", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(am).peekNextScheduledAlarm());

		// Once the box is checked, a new time replaces the alarm: exactly one alarm remains, set
		// for 08:15.
		p.findViewById(R.id.alarmcheckBox).performClick();
		pickTime(p, 8, 15);
		assertEquals("Alarm Enabled @ 08:15", ShadowToast.getTextOfLatestToast());
		// The trigger is read back in the default time zone, the same one Calendar.getInstance
		// uses, so hour and minute can be compared directly.
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(shadowOf(am).peekNextScheduledAlarm().getTriggerAtMs());
		assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(15, at.get(Calendar.MINUTE));
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());
	}

	@Test
	public void alarmEnabledInOneVisitIsCancelledInALaterOne() {
		preferences first = open();
		first.findViewById(R.id.alarmcheckBox).performClick();
		assertEquals("Alarm Enabled @ 06:00", ShadowToast.getTextOfLatestToast());
		ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
		// The alarm repeats every day and targets AlarmReceiver, whose broadcast AlarmReceiverTest
		// fires.
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(AlarmReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// Leaving saves the checked state, so a later visit shows the box checked, and unchecking
		// it cancels the same alarm.
		first.onBackPressed();

		preferences later = open();
		CheckBox box = later.findViewById(R.id.alarmcheckBox);
		assertTrue(box.isChecked());
		box.performClick();
		assertEquals("Alarm Disabled", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(am).peekNextScheduledAlarm());
	}

	@Test
	public void ringtoneIsCopiedRegisteredAndMadeDefaultAndOffVibrates() throws Exception {
		// Registers the provider under the media authority, so the screen's MediaStore insert
		// lands in LegacyMediaStore.rows.
		Robolectric.setupContentProvider(LegacyMediaStore.class, "media");
		// Granting storage up front skips the permission request that the next test follows.
		shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		preferences p = open();
		CheckBox box = p.findViewById(R.id.ringtonebutton);
		// A file where the folder belongs: the copy fails and nothing is registered.
		File folder = new File(Environment.getExternalStorageDirectory(), "samplestudio");
		// Only the parent folder is created. samplestudio itself becomes a plain file, so the copy
		// cannot make its folder and nothing is registered.
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		box.performClick();
		assertEquals("Ringtone feature is not working, Please grant permissions", ShadowToast.getTextOfLatestToast());
		assertFalse(box.isChecked());
		assertTrue(LegacyMediaStore.rows.isEmpty());
		folder.delete();

		// With the blocking file gone, the mp3 is copied, registered as row 1 and set as the
		// default ringtone, whose uri ends in /audio/media/1.
		box.performClick();
		assertEquals("Shiva Mantra set as Ringtone", ShadowToast.getTextOfLatestToast());
		assertTrue(box.isChecked());
		File tone = new File(Environment.getExternalStorageDirectory() + "/samplestudio", "shivamantrasample.mp3");
		assertTrue(tone.length() > 0);
		assertEquals(tone.getAbsolutePath(), LegacyMediaStore.rows.get(0).getAsString("_data"));
		String uri = RingtoneManager.getActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_RINGTONE).toString();
		assertTrue(uri, uri.endsWith("/audio/media/1"));
		// A new screen reads the stored state and shows the box checked.
		assertTrue(((CheckBox) open().findViewById(R.id.ringtonebutton)).isChecked());

		// Unchecking the box sets the ringer to vibrate.
		box.performClick();
		AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
	}

	@Test
	public void refusedPermissionsAndDoNotDisturbLeaveTheRingtoneUnset() {
		String refused = "Permission not granted, Ringtone not set";
		preferences p = open();
		CheckBox box = p.findViewById(R.id.ringtonebutton);
		// Without the storage permission, the click asks for it and leaves the box clear.
		box.performClick();
		assertFalse(box.isChecked());
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(p).getLastRequestedPermission().requestedPermissions[0]);
		// Calls the result callback directly with request code 1 and a denial, which must produce
		// the refusal toast.
		p.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals(refused, ShadowToast.getTextOfLatestToast());

		shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
		// With storage granted but write-settings refused through AppOps, the click opens the
		// system write-settings screen with request code 2.
		shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app().getPackageName(),
				AppOpsManager.MODE_ERRORED);
		box.performClick();
		IntentForResult ask = shadowOf(p).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.intent.getAction());
		assertEquals(2, ask.requestCode);
		// Cleared, so the toast checked next must come from the cancelled result and not from the
		// earlier denial.
		ShadowToast.reset();
		shadowOf(p).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
		assertEquals(refused, ShadowToast.getTextOfLatestToast());
		assertFalse(box.isChecked());

		// While interruptions are off, a click cannot change the box either way: a clear box stays
		// clear, and a box forced to checked stays checked.
		nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
		box.performClick();
		assertEquals("Phone is in DND Mode, Can't change Ringtone", ShadowToast.getTextOfLatestToast());
		assertFalse(box.isChecked());
		box.setChecked(true);
		box.performClick();
		assertTrue(box.isChecked());
	}

	/**
	 * Taps a button and returns the intent it started, or null if none was started.
	 */
	static Intent click(preferences p, int id) {
		p.findViewById(id).performClick();
		return shadowOf(p).getNextStartedActivity();
	}

	@Test
	public void linksStartTheirIntents() {
		preferences p = open();
		assertEquals("https://sites.example/privacypolicy/", click(p, R.id.privacypolicybutton).getDataString());
		Intent share = click(p, R.id.sharebutton);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Both share and rate name the app's package id.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.alravik.shivmantra"));
		assertEquals("market://details?id=com.alravik.shivmantra", click(p, R.id.ratebutton).getDataString());
		Intent mail = click(p, R.id.feedbackbutton);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("feedback@sample.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("market", click(p, R.id.morebutton).getData().getScheme());
	}

	@Test
	public void leavingStoresTheSettingsAndReturnsTheChoices() {
		// The incoming key101 and key103 values must come back as key1 and key3, both in the
		// result set on open and in the one set on leaving.
		Intent fromMain = new Intent(app(), preferences.class).putExtra("key101", 3).putExtra("key103", 2);
		ActivityController<preferences> c = Robolectric.buildActivity(preferences.class, fromMain).create().start().resume();
		preferences p = c.get();
		TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		// The result is read after a ringing call, so the call state change must leave it intact.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertEquals(3, shadowOf(p).getResultIntent().getIntExtra("key1", -1));
		assertEquals(2, shadowOf(p).getResultIntent().getIntExtra("key3", -1));

		SharedPreferences share = app().getSharedPreferences("Share", Context.MODE_PRIVATE);
		// The notification choice is stored by onPause, before the screen is left.
		p.findViewById(R.id.notificationbutton).performClick();
		c.pause();
		assertFalse(share.getBoolean("notificationstatus", true));
		c.resume();

		p.findViewById(R.id.alarmcheckBox).performClick();
		// Back finishes the screen with RESULT_OK and stores the settings. username and password
		// hold 6 and 0, matching the default 06:00, with the alarm on and the ringtone off.
		p.onBackPressed();
		assertTrue(p.isFinishing());
		assertEquals(6, share.getInt("username", -1));
		assertEquals(0, share.getInt("password", -1));
		assertTrue(share.getBoolean("alarmstate", false));
		assertFalse(share.getBoolean("Ringtonestatus", true));
		Intent result = shadowOf(p).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
		assertEquals(3, result.getIntExtra("key1", -1));
		assertEquals(0, result.getIntExtra("key2", -1));
		assertEquals(2, result.getIntExtra("key3", -1));
		assertTrue(result.getBooleanExtra("key4", false));
		assertFalse(result.getBooleanExtra("key5", true));
		assertFalse(result.getBooleanExtra("key10", true));

		PhoneStateListener calls = shadowOf(phone).getListener();
		// On destroy the same listener stays with TelephonyManager but with LISTEN_NONE, so it
		// receives no more call states.
		c.pause().stop().destroy();
		assertSame(calls, shadowOf(phone).getListener());
		assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(phone).getEventFlags());
	}
}
