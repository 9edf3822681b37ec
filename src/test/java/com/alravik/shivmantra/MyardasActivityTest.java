package com.alravik.shivmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MyardasActivityTest {
	static final int PINK = Color.parseColor("#FFBBFF");
	static final int CYAN = Color.parseColor("#00EEEE");

	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	/** Starts the screen the way the launcher does: through the manifest's launcher entry. */
	MyardasActivity launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MyardasActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MyardasActivity.class, intent).create().start().resume().get();
	}

	/** Runs queued main-looper tasks, letting the poller thread post, until the condition holds. */
	static void runUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			for (int k = 0; k < 20; k++) {
				ShadowLooper.runMainLooperOneTask();
			}
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	static int color(MyardasActivity a, int id) {
		return ((TextView) a.findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void launchPostsNotificationCountsAndPlayLightsTheSungLine() throws Exception {
		MyardasActivity a = launch();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(11);
		assertEquals("Shiva Mantra", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("countershiva", 0));

		a.findViewById(R.id.toggleButtontoplay).performClick();
		MediaPlayer player = a.mediaPlayer;
		assertTrue(player.isPlaying());
		shadowOf(player).setCurrentPosition(40000);
		TextView elapsed = a.findViewById(R.id.textView6);
		runUntil(() -> color(a, R.id.mantra2) == PINK && elapsed.getText().toString().startsWith("00:40/"));
		assertEquals(CYAN, color(a, R.id.mantra1));
		assertEquals("00:40/10:00", elapsed.getText().toString());
	}
}
