package com.alravik.shivmantra;

import static com.alravik.shivmantra.Screens.app;
import static com.alravik.shivmantra.Screens.color;
import static com.alravik.shivmantra.Screens.launch;
import static com.alravik.shivmantra.Screens.runUntil;
import static com.alravik.shivmantra.Screens.settings;
import static com.alravik.shivmantra.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MyardasActivityTest {
	static final int PINK = Color.parseColor("#FFBBFF");
	static final int CYAN = Color.parseColor("#00EEEE");

	@Before
	public void setUp() {
		Screens.phone();
	}

	@Test
	public void launchPostsNotificationCountsAndPlayLightsTheSungLine() throws Exception {
		MyardasActivity a = launch();
		NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(11);
		assertEquals("Shiva Mantra", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app()).getInt("countershiva", 0));

		a.findViewById(R.id.toggleButtontoplay).performClick();
		MediaPlayer player = a.mediaPlayer;
		assertTrue(player.isPlaying());
		shadowOf(player).setCurrentPosition(40000);
		runUntil(() -> color(a, R.id.mantra2) == PINK && text(a, R.id.textView6).startsWith("00:40/"));
		assertEquals(CYAN, color(a, R.id.mantra1));
		assertEquals("00:40/10:00", text(a, R.id.textView6));
	}

	@Test
	public void theTrackPlaysTheChosenNumberOfTimes() {
		MyardasActivity a = launch();
		a.findViewById(R.id.button2).performClick();
		assertEquals(Color.YELLOW, color(a, R.id.button2));
		assertEquals(Color.CYAN, color(a, R.id.button1));
		ToggleButton play = a.findViewById(R.id.toggleButtontoplay);
		play.performClick();
		MediaPlayer player = a.mediaPlayer;
		for (int i = 1; i < 21; i++) {
			shadowOf(player).invokeCompletionListener();
			assertTrue(player.isPlaying());
		}
		shadowOf(player).invokeCompletionListener();
		assertFalse(play.isChecked());
		assertEquals("PLAY", text(a, R.id.playstoptext));
		assertEquals(1, a.repeat2);
	}

	@Test
	public void settingsChoicesReachTheMainScreenAndComeBack() throws Exception {
		MyardasActivity a = launch();
		a.findViewById(R.id.buttonright).performClick();
		Intent toSettings = shadowOf(a).getNextStartedActivity();
		preferences p = settings(toSettings);
		assertTrue(text(p, R.id.buttonprefer1).contains("( Blue theme selected )"));
		p.findViewById(R.id.buttonprefer1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		p.findViewById(R.id.buttonprefer3).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		assertTrue(text(p, R.id.buttonprefer1).contains("( Pink theme selected )"));
		p.onBackPressed();
		shadowOf(a).receiveResult(toSettings, Activity.RESULT_OK, shadowOf(p).getResultIntent());

		// runnable2 paints the pink theme and hands the 10 s choice, through extra, to the blinker.
		runUntil(() -> a.findViewById(R.id.layout_R1).getBackground() instanceof BitmapDrawable
				&& a.Stime2 == 100000);
		Bitmap pink = ((BitmapDrawable) a.findViewById(R.id.layout_R1).getBackground()).getBitmap();
		assertEquals(Color.parseColor("#5c1040"), pink.getPixel(0, 0));

		a.findViewById(R.id.buttonright).performClick();
		preferences again = settings(shadowOf(a).getNextStartedActivity());
		assertTrue(text(again, R.id.buttonprefer1).contains("( Pink theme selected )"));
		assertTrue(text(again, R.id.buttonprefer3).contains("( 10 sec. selected )"));
	}

	/** Counts the notifications still posted at the moment the process is ended. */
	@Implements(android.os.Process.class)
	public static class ProcessAtKill extends ShadowProcess {
		static int notificationsLeft = -1;

		@Implementation
		protected static void killProcess(int pid) {
			NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
			notificationsLeft = shadowOf(nm).size();
		}
	}

	@Test
	@Config(shadows = ProcessAtKill.class)
	public void destroyCancelsNotificationsBeforeEndingTheProcess() {
		Robolectric.buildActivity(MyardasActivity.class).create().start().resume().pause().stop().destroy();
		assertEquals(0, ProcessAtKill.notificationsLeft);
	}
}
