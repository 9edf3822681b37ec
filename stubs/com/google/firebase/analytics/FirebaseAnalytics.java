// Stand-in for the Firebase Analytics SDK, which no registry here serves: an analytics service is
// not rebuilt, so this only lets MyardasActivity get its instance and records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
	private static FirebaseAnalytics instance;

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new FirebaseAnalytics();
		}
		return instance;
	}
}
