package com.alravik.shivmantra;

import static com.alravik.shivmantra.Screens.app;
import static com.alravik.shivmantra.Screens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
	AlarmManager am;

	@Before
	public void setUp() {
		Screens.phone();
		am = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
	}

	@Test
	public void alarmEnabledInOneVisitIsCancelledInALaterOne() {
		preferences first = settings(new Intent(app(), preferences.class));
		first.findViewById(R.id.alarmcheckBox).performClick();
		assertEquals("Alarm Enabled @ 06:00", ShadowToast.getTextOfLatestToast());
		ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(AlarmReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		first.onBackPressed();

		preferences later = settings(new Intent(app(), preferences.class));
		CheckBox box = later.findViewById(R.id.alarmcheckBox);
		assertTrue(box.isChecked());
		box.performClick();
		assertEquals("Alarm Disabled", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(am).peekNextScheduledAlarm());
	}
}
