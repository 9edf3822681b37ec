package com.alravik.shivmantra;

import android.util.Log;

public class extra {
	public static int d;
	public static int Stime;
	static final String[] items = { "1 Sec.", "3 Sec.", "5 Sec.","10 Sec." };

	public static void importvaluetime(int text1) {
		d = text1;
		Log.d("timevalue1111", items[d]);
	}

	// Maps the selected interval index to a delay in milliseconds.
	public static int exportvaluetime() {
		// d must be 0 to 3 or items[d] throws before any mapping; d == 0 yields 1000.
		Log.d("timevalue2222", items[d]);
		if (d == 1) {
			 Stime = 3000;
		}
		if (d == 0) {
			 Stime = 1000;
		}
		if (d == 2) {
			 Stime = 5000;
		}
		if (d == 3) {
			 Stime = 10000;
		}
		return Stime;
	}

}
