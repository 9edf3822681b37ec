/*
 * Exercises the main mantra screen under Robolectric: playing, pausing and repeating the track,
 * the line highlight and elapsed time, the image blinker, the layout swap, settings round trips,
 * share and rate, the exit dialog, and pausing for calls or audio focus loss. Playback is moved by
 * setting the shadow player's position. runUntil then polls the main looper, because the screen's
 * updates arrive as posted tasks. A Process shadow records how many notifications remain at the
 * moment the process is killed.
 */
package com.alravik.shivmantra;

import static com.alravik.shivmantra.Screens.app;
import static com.alravik.shivmantra.Screens.color;
import static com.alravik.shivmantra.Screens.launch;
import static com.alravik.shivmantra.Screens.runUntil;
import static com.alravik.shivmantra.Screens.settings;
import static com.alravik.shivmantra.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ToggleButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MyardasActivityTest {
	/**
	 * Text colours compared with getCurrentTextColor: PINK marks the line currently being sung and
	 * CYAN marks the other line.
	 */
	static final int PINK = Color.parseColor("#FFBBFF");
	static final int CYAN = Color.parseColor("#00EEEE");

	/**
	 * Fetched in setUp and read through its shadow to see which notifications the screen has
	 * posted or cancelled.
	 */
	NotificationManager nm;

	@Before
	public void setUp() {
		Screens.phone();
		nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * Taps the play toggle and returns the player it creates. Callers must not use that player
	 * after a stop, because a stop sets mediaPlayer to null.
	 */
	static MediaPlayer play(MyardasActivity a) {
		a.findViewById(R.id.toggleButtontoplay).performClick();
		return a.mediaPlayer;
	}

	@Test
	public void launchPostsNotificationCountsAndPlayLightsTheSungLine() throws Exception {
		MyardasActivity a = launch();
		// Id 11 is the notification the screen posts on launch. Later tests look up the same id.
		Notification n = shadowOf(nm).getNotification(11);
		assertEquals("Shiva Mantra", n.extras.getString(Notification.EXTRA_TITLE));
		// countershiva counts launches in the default preferences, so a first launch in a fresh
		// test leaves it at 1.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app()).getInt("countershiva", 0));
		AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
		// The activity itself must be the audio focus listener, because
		// callsAndAudioFocusPauseAndResume later drives pausing through this request.
		assertSame(a, shadowOf(audio).getLastAudioFocusRequest().listener);
		TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		assertTrue(shadowOf(phone).getListener() != null);

		MediaPlayer player = play(a);
		assertTrue(player.isPlaying());
		// Positions are in milliseconds. 40000 shows as 00:40, against the 600000 ms duration from
		// Screens.phone, which shows as 10:00.
		shadowOf(player).setCurrentPosition(40000);
		// Both the highlight and the elapsed label must catch up, because they change in posted
		// looper tasks rather than at the moment the position is set.
		runUntil(() -> color(a, R.id.mantra2) == PINK && text(a, R.id.textView6).startsWith("00:40/"));
		assertEquals(CYAN, color(a, R.id.mantra1));
		assertEquals("00:40/10:00", text(a, R.id.textView6));

		// At 72 s the first line's text changes and the highlight moves back onto it.
		shadowOf(player).setCurrentPosition(72000);
		runUntil(() -> text(a, R.id.mantra1).equals("Rameshwaraye Shiva Rameshwaraye"));
		assertEquals(PINK, color(a, R.id.mantra1));

		// A second tap on the toggle stops playback: the player goes to null, the time label is
		// hidden and the first line returns to its opening text.
		a.findViewById(R.id.toggleButtontoplay).performClick();
		assertNull(a.mediaPlayer);
		assertEquals("PLAY", text(a, R.id.playstoptext));
		assertEquals(View.GONE, a.findViewById(R.id.textView6).getVisibility());
		assertEquals("Om Namah Shivaya Om Namah Shivaya", text(a, R.id.mantra1));
	}

	@Test
	public void pauseKeepsThePositionAndContinueResumes() {
		MyardasActivity a = launch();
		MediaPlayer player = play(a);
		shadowOf(player).setCurrentPosition(50000);
		// Pausing must keep the 50000 ms position, and CONTINUE resumes the same player object
		// rather than a new one.
		a.findViewById(R.id.buttonforpause).performClick();
		assertFalse(player.isPlaying());
		assertEquals(50000, player.getCurrentPosition());
		assertEquals("CONTINUE", text(a, R.id.pausecontinuetext));
		a.findViewById(R.id.buttonforpause).performClick();
		assertTrue(player.isPlaying());
		assertEquals("PAUSE", text(a, R.id.pausecontinuetext));
	}

	@Test
	public void theTrackPlaysTheChosenNumberOfTimes() {
		MyardasActivity a = launch();
		// button2 chooses a repeat count. The chosen button turns yellow and button1 falls back to
		// cyan.
		a.findViewById(R.id.button2).performClick();
		assertEquals(Color.YELLOW, color(a, R.id.button2));
		assertEquals(Color.CYAN, color(a, R.id.button1));
		MediaPlayer player = play(a);
		// Twenty completions each restart the track, and the twenty-first ends playback, so
		// button2 gives 21 plays in all. repeat2 is then back at 1.
		for (int i = 1; i < 21; i++) {
			shadowOf(player).invokeCompletionListener();
			assertTrue(player.isPlaying());
		}
		shadowOf(player).invokeCompletionListener();
		assertFalse(((ToggleButton) a.findViewById(R.id.toggleButtontoplay)).isChecked());
		assertEquals("PLAY", text(a, R.id.playstoptext));
		assertEquals(1, a.repeat2);
	}

	/**
	 * Returns null for any drawable that is not bitmap-backed, so a sameAs comparison just fails
	 * until the blinker shows a bitmap.
	 */
	static Bitmap bitmap(Object drawable) {
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
	}

	@Test
	public void theBlinkerStepsWithTheChosenSwitchingTime() throws Exception {
		MyardasActivity a = launch();
		// button5 chooses the blinker's switching time. The test waits until Stime2 becomes 1000
		// ms before moving the clock.
		a.findViewById(R.id.button5).performClick();
		assertEquals(Color.YELLOW, color(a, R.id.button5));
		assertEquals(Color.CYAN, color(a, R.id.button6));
		View blinker = a.findViewById(R.id.button12);
		Bitmap b0 = bitmap(a.getResources().getDrawable(R.drawable.b0));
		Bitmap b1 = bitmap(a.getResources().getDrawable(R.drawable.b1));
		runUntil(() -> a.Stime2 == 1000);
		// The clock is moved by hand. After 2000 ms the blinker shows b0. Half a step later it
		// must still show b0, and a full 1000 ms after the switch it shows b1.
		ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
		runUntil(() -> b0.sameAs(bitmap(blinker.getBackground())));
		ShadowSystemClock.advanceBy(Duration.ofMillis(500));
		// Forty tasks give any early switch the chance to run, so the b0 check after them shows
		// that the blinker waits out the full step.
		for (int i = 0; i < 40; i++) {
			ShadowLooper.runMainLooperOneTask();
		}
		assertTrue(b0.sameAs(bitmap(blinker.getBackground())));
		ShadowSystemClock.advanceBy(Duration.ofMillis(500));
		runUntil(() -> b1.sameAs(bitmap(blinker.getBackground())));
	}

	@Test
	public void showMantraSwapsTheLayouts() {
		MyardasActivity a = launch();
		// Only one of layout_R1 and layout_R2 is visible at a time, and buttonleft's label names
		// the action its next tap will take.
		View r1 = a.findViewById(R.id.layout_R1);
		View r2 = a.findViewById(R.id.layout_R2);
		a.findViewById(R.id.buttonleft).performClick();
		assertEquals(View.GONE, r1.getVisibility());
		assertEquals(View.VISIBLE, r2.getVisibility());
		assertEquals("Hide Mantra", text(a, R.id.buttonleft));
		a.findViewById(R.id.buttonleft).performClick();
		assertEquals(View.VISIBLE, r1.getVisibility());
		assertEquals(View.GONE, r2.getVisibility());
		assertEquals("Show Mantra", text(a, R.id.buttonleft));
	}

	@Test
	public void settingsChoicesReachTheMainScreenAndComeBack() throws Exception {
		MyardasActivity a = launch();
		// buttonright starts the settings screen. The intent it starts is built into a real
		// preferences activity, so the choices go through that screen's own dialogs.
		a.findViewById(R.id.buttonright).performClick();
		Intent toSettings = shadowOf(a).getNextStartedActivity();
		preferences p = settings(toSettings);
		assertTrue(text(p, R.id.buttonprefer1).contains("( Blue theme selected )"));
		p.findViewById(R.id.buttonprefer1).performClick();
		// In the theme dialog, item 1 selects the pink theme. In the time dialog, item 3 selects
		// 10 s, as the later assertions show.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		p.findViewById(R.id.buttonprefer3).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		assertTrue(text(p, R.id.buttonprefer1).contains("( Pink theme selected )"));
		// Back sets the settings screen's result. receiveResult then delivers that result to the
		// main screen in the same way as onActivityResult.
		p.onBackPressed();
		shadowOf(a).receiveResult(toSettings, Activity.RESULT_OK, shadowOf(p).getResultIntent());

		// runnable2 paints the pink theme and hands the 10 s choice, through extra, to the blinker.
		runUntil(() -> a.findViewById(R.id.layout_R1).getBackground() instanceof BitmapDrawable
				&& a.Stime2 == 10000);
		// The theme is checked through a single pixel of the painted background bitmap, compared
		// with the expected colour.
		assertEquals(Color.parseColor("#5c1040"), bitmap(a.findViewById(R.id.layout_R1).getBackground()).getPixel(0, 0));

		// Reopening settings from the main screen must show both choices again, so they travel
		// back out through the main screen's own extras.
		a.findViewById(R.id.buttonright).performClick();
		preferences again = settings(shadowOf(a).getNextStartedActivity());
		assertTrue(text(again, R.id.buttonprefer1).contains("( Pink theme selected )"));
		assertTrue(text(again, R.id.buttonprefer3).contains("( 10 sec. selected )"));
	}

	@Test
	public void shareAndRateStartTheirIntents() {
		MyardasActivity a = launch();
		a.findViewById(R.id.buttonshare).performClick();
		Intent share = shadowOf(a).getNextStartedActivity();
		// Share must be a plain-text send that names the app, and rate must view a uri with the
		// market scheme.
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Shiva Mantra"));
		a.findViewById(R.id.buttonrate).performClick();
		Intent rate = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market", rate.getData().getScheme());
	}

	@Test
	public void exitYesStoresTheNotificationChoiceAndEndsTheApp() throws Exception {
		MyardasActivity a = launch();
		a.findViewById(R.id.buttonright).performClick();
		Intent toSettings = shadowOf(a).getNextStartedActivity();
		preferences p = settings(toSettings);
		// Each tap toggles the notification: the first cancels every notification, the second
		// posts id 11 again, and the third leaves it off for the exit step.
		p.findViewById(R.id.notificationbutton).performClick();
		assertEquals(0, shadowOf(nm).size());
		p.findViewById(R.id.notificationbutton).performClick();
		assertTrue(shadowOf(nm).getNotification(11) != null);
		p.findViewById(R.id.notificationbutton).performClick();
		p.onBackPressed();
		shadowOf(a).receiveResult(toSettings, Activity.RESULT_OK, shadowOf(p).getResultIntent());
		// Delivering the result must not post the notification again while it is switched off.
		assertEquals(0, shadowOf(nm).size());

		a.onBackPressed();
		// The exit dialog's positive button ends the app. The off choice is saved under
		// notificationoncreate and the process kill is recorded.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		runUntil(() -> a.isFinishing());
		assertFalse(app().getSharedPreferences("Share", Context.MODE_PRIVATE).getBoolean("notificationoncreate", true));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// A fresh launch reads the saved choice and posts nothing.
		launch();
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void exitNoKeepsTheScreenAndMinimiseGoesHome() throws Exception {
		MyardasActivity a = launch();
		a.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only closes the dialog and keeps notification 11. The neutral button
		// then starts a CATEGORY_HOME intent while the activity keeps running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		runUntil(() -> !dialog.isShowing());
		assertFalse(a.isFinishing());
		assertTrue(shadowOf(nm).getNotification(11) != null);
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		runUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(a.isFinishing());
	}

	@Test
	public void callsAndAudioFocusPauseAndResume() throws Exception {
		MyardasActivity a = launch();
		MediaPlayer player = play(a);
		shadowOf(player).setCurrentPosition(5000);
		runUntil(() -> a.j > 0);
		TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		// Ringing and off-hook each pause playback, and idle resumes it. The state is left idle so
		// the focus checks start from a playing player.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(player.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(player.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertFalse(player.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);

		AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
		AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
		// A transient focus loss pauses playback and a regain resumes it, through the listener
		// registered at launch.
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(player.isPlaying());
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(player.isPlaying());
	}

	/** Counts the notifications still posted at the moment the process is ended. */
	@Implements(android.os.Process.class)
	public static class ProcessAtKill extends ShadowProcess {
		/**
		 * Starts at -1, so the expected 0 also shows that killProcess was reached.
		 */
		static int notificationsLeft = -1;

		/**
		 * Takes the place of killProcess, so the test JVM keeps running. It only stores the count
		 * of notifications still posted at that moment.
		 */
		@Implementation
		protected static void killProcess(int pid) {
			NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
			notificationsLeft = shadowOf(nm).size();
		}
	}

	@Test
	@Config(shadows = ProcessAtKill.class)
	public void destroyCancelsNotificationsBeforeEndingTheProcess() {
		// Runs the whole lifecycle through destroy. The notifications must already be cancelled
		// when destroy reaches killProcess.
		Robolectric.buildActivity(MyardasActivity.class).create().start().resume().pause().stop().destroy();
		assertEquals(0, ProcessAtKill.notificationsLeft);
	}
}
