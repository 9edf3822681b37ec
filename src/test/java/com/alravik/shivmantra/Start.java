package com.alravik.shivmantra;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the launcher activity in Robolectric, its host here, and prints what its screen
 * shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Screens.phone();
		Activity a = Screens.launch();
		// Runs 20 posted tasks so that updates queued at start show before printing.
		for (int i = 0; i < 20; i++) {
			ShadowLooper.runMainLooperOneTask();
		}
		System.out.println("== " + a.getClass().getName() + " ==");
		print(a.getWindow().getDecorView());
	}

	static void print(View v) {
		// A hidden view skips its whole subtree.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0
				&& ((TextView) v).getCurrentTextColor() != Color.TRANSPARENT) {
			System.out.println("[" + v.getClass().getSimpleName() + "] " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
