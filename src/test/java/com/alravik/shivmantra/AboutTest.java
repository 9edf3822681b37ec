/*
 * Checks that clicking the about screen's button ends that activity: it is built through resume
 * under Robolectric, clicked once, and must then be finishing.
 */
package com.alravik.shivmantra;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void itsButtonClosesTheScreen() {
		about a = Robolectric.buildActivity(about.class).create().start().resume().get();
		a.findViewById(R.id.buttonabout).performClick();
		assertTrue(a.isFinishing());
	}
}
