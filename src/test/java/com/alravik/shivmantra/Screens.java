package com.alravik.shivmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.Settings;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Opens the app's screens in Robolectric as the phone would, and waits on the main looper. */
final class Screens {
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The phone's player knows every track as ten minutes long, and a default ringtone is set. */
	static void phone() {
		// 600000 ms is ten minutes, the 10:00 in the counter; 0 is the preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		RingtoneManager.setActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_RINGTONE,
				Settings.System.DEFAULT_RINGTONE_URI);
	}

	/** Starts the screen the way the launcher does: through the manifest's launcher entry. */
	static MyardasActivity launch() {
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		// Fails if the manifest's launcher entry is not MyardasActivity.
		assertEquals(MyardasActivity.class.getName(), intent.getComponent().getClassName());
		return launch(intent);
	}

	static MyardasActivity launch(Intent intent) {
		return Robolectric.buildActivity(MyardasActivity.class, intent).create().start().resume().get();
	}

	static preferences settings(Intent intent) {
		return Robolectric.buildActivity(preferences.class, intent).create().start().resume().get();
	}

	/** Runs queued main-looper tasks, letting the poller thread post, until the condition holds. */
	static void runUntil(BooleanSupplier condition) throws InterruptedException {
		// At most 100 rounds of 20 tasks and a 50 ms sleep, about 5 s, then the assert fails. The
		// sleep lets the other thread post its work.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			for (int k = 0; k < 20; k++) {
				ShadowLooper.runMainLooperOneTask();
			}
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int color(Activity a, int id) {
		// The text color, which the tests use to see which line or choice is lit.
		return ((TextView) a.findViewById(id)).getCurrentTextColor();
	}
}
