// Stand-in for the Firebase Analytics SDK, which no registry here serves: an analytics service is
// not rebuilt, so this only lets MyardasActivity get an instance, and it records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
	public static FirebaseAnalytics getInstance(Context context) {
		// Gives a new object on each call, unlike Firebase, which returns one shared instance.
		return new FirebaseAnalytics();
	}
}
