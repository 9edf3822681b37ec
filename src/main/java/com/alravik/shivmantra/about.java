/*
 * Displays the about3 layout; clicking buttonabout finishes the activity, returning to whichever
 * screen lies beneath it in the task.
 */
package com.alravik.shivmantra;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class about extends Activity {

	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.about3);

		Button btn2 = (Button) findViewById(R.id.buttonabout);
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				about.this.finish();
			}

		});

	}
}
