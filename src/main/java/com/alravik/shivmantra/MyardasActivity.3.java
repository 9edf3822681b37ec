package com.alravik.shivmantra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.Toast;
import android.widget.ToggleButton;

/**
 * Activity that stores the theme and notification choices returned by the settings screen, manages
 * an ongoing notification with id 11, and pauses or resumes mediaPlayer when audio focus changes.
 */
public class MyardasActivity extends Activity implements Runnable,AudioManager.OnAudioFocusChangeListener {
	public int LL1;
	public int LL12;
	public int LL13;
	private boolean app_is_in_foreground_mode;
	public Boolean settingpressed;
	Boolean d8;
	Boolean d9;
	private PhoneStateListener listener;



	public void TelephonyManager() {

		TelephonyManager telephony = 
				(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		// listener is never assigned here, so unless another class sets it, listen() gets a null
		// listener.
		telephony.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	public void onBackPressed() {
		// The dialog's Yes button kills the process, so the preference write and the notification
		// cancels have to come before killProcess or they are lost.
		show_exit_iad();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to exit?");
		builder.setCancelable(false);
		builder.setTitle(" Exit Application ?");
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				finish();

				if(ekomkarNotificationManager!=null){
					ekomkarNotificationManager.cancel(11);
				}
				if(preferences.ekomkarNotificationManager!=null) {
					preferences.ekomkarNotificationManager.cancelAll();
				}
				// The notification choice is stored only when a settings result has set d9; if it
				// is still null, the stored value stays as it was.
				SharedPreferences.Editor editor=userDetails2.edit();
				if(d9!=null){
					editor.putBoolean("notificationoncreate", d9);
					editor.commit();
				}
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		builder.setNeutralButton("Minimise App", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		
	}	
	private boolean leaveCalled = false;
	public void startActivity(Intent i)
	{            
		// The flag marks a deliberate navigation, so the onPause that follows it can tell leaving
		// from being covered.
		leaveCalled = true;    
		super.startActivity(i);        
	}

	@Override
	public void onResume() {
		super.onResume();
		app_is_in_foreground_mode = true;
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		app_is_in_foreground_mode = false;
		if(!leaveCalled) {
			// settingpressed is a Boolean and stays null until a settings result arrives, so
			// unboxing it here throws if the activity pauses before then.
			if(settingpressed) {

			}
		}
		// The flag is reset on every pause, so it only ever covers the navigation that came
		// directly before.
		leaveCalled = false; 
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		// From API level 5 the platform calls onBackPressed itself, so this branch is needed only
		// on older versions, where a single non-repeated press is handled by hand.
		if (Build.VERSION.SDK_INT < 5  
				&& keyCode == KeyEvent.KEYCODE_BACK  
				&& event.getRepeatCount() == 0) {  
			// Take care of calling this method on earlier versions of   
			// the platform where it doesn't exist.  
			onBackPressed();   
		}   
		return super.onKeyDown(keyCode, event);   
	} 
	public void finish() {
		leaveCalled = true;      
		super.finish();  
	}
	public void updatesettingpressed(){
		settingpressed=d8;
	}
	int d5;
	int d6;
	int d7;
	public int LL31;
	public NotificationManager ekomkarNotificationManager;
	Notification notification;
	boolean interstitial_housead_shown_to_user_in_preferences;
	private SharedPreferences userDetails2;

	void show_exit_iad(){

	}	void showiad(){

	}
	@Override
	protected void onActivityResult ( int requestCode, int resultCode, Intent
			data )
	{
		super.onActivityResult ( requestCode, resultCode, data );

		switch ( requestCode )
		{
			case 0:
				if ( resultCode == RESULT_OK )
				{
					/** read the returned values and apply them **/
					Bundle passedBundle0 = data.getExtras();
					d5 = passedBundle0.getInt("key1",0);
					d6= passedBundle0.getInt("key2",0);
					d7= passedBundle0.getInt("key3",0);
					interstitial_housead_shown_to_user_in_preferences=passedBundle0.getBoolean("key10",false);

					// The keys missing from the result default to true, so a missing key5 posts
					// the notification.
					d8 = data.getBooleanExtra("key4",true);

					d9 = data.getBooleanExtra("key5", true);
					if (d9) {
						ekomkarNotificationManager = ( NotificationManager ) getSystemService ( NOTIFICATION_SERVICE );
						Intent intent = new Intent ( MyardasActivity.this, MyardasActivity.class );
						PendingIntent pIntent = PendingIntent.getActivity ( MyardasActivity.this, 1, intent, 0 );
						Notification.Builder builder = new Notification.Builder ( MyardasActivity.this );
						builder.setAutoCancel ( false );
						builder.setTicker ( "Shriman Narayan" );
						builder.setContentTitle ( "Shriman Narayan" );
						builder.setContentText ( "(App by Sample Apps)" );
						if ( android.os.Build.VERSION.SDK_INT >= 21 ) {
							builder.setSmallIcon ( R.drawable.li1501501 );
							} else {
								builder.setSmallIcon ( R.drawable.li1501501 );
							}

						builder.setContentIntent ( pIntent );
						builder.build (  );
						notification = builder.getNotification (  );
						// Id 11 is the same id the exit handler cancels, so the two must stay in
						// step.
						ekomkarNotificationManager.notify ( 11, notification );
						}
					settingpressed=d8;
					updatesettingpressed();

					// The two switches apply one d5 value. Values outside 0 to 3 leave the layouts
					// and the drawable as they were before.
					switch(d5)
					{
						case 0:
							LL1=R.layout.shape19;
							LL12=R.layout.shape9;
							LL13=R.layout.shape119;
							LL31=R.drawable.blue1;
							break;
					}

					switch(d5)
					{

						case 1:
							LL1=R.layout.shape719;
							LL12=R.layout.shape709;
							LL13=R.layout.shape7119;
							LL31=R.drawable.pink1;
							break;
						case 2:
							LL1=R.layout.shape819;
							LL12=R.layout.shape809;
							LL13=R.layout.shape8119;
							LL31=R.drawable.gray1;
							break;
						case 3:
							LL1=R.layout.shape919;
							LL12=R.layout.shape909;
							LL13=R.layout.shape9119;
							LL31=R.drawable.purple1;
							break;
					}

				}
				break;
		}
	}
	MediaPlayer mediaPlayer = null;
	public void run(){
		Toast.makeText(MyardasActivity.this, "Value oj j:      " + j + "   ", Toast.LENGTH_SHORT).show();
		// j is never updated inside the loop, so the loop ends only when the sleep is interrupted
		// or an exception is caught.
		while (j<mediaPlayer.getDuration()) {
			try {
				Thread.sleep(1000);
				mediaPlayer.getCurrentPosition();
				Toast.makeText(MyardasActivity.this, "Value oj j:      " + j + "   ", Toast.LENGTH_SHORT).show();

			} catch (Exception e) {

				return;
			}
		}
	}
	int e = 0;int j;
	ToggleButton B4;
	@Override
	public void onAudioFocusChange(int focusChange) {

		// AUDIOFOCUS_LOSS and both transient loss constants are zero or below, and every gain
		// constant is positive.
		if (focusChange <= 0) {
			// focus lost (any kind): pause playback
			try {
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else {
			try {
				// Playback resumes only if j is positive and B4 is checked. B4 must be set before
				// focus is gained, or this throws NullPointerException, which the handler below
				// does not catch.
				if(j>0)
				{
					if (B4.isChecked()) {
						if (mediaPlayer != null) {
							mediaPlayer.start();
						}
					}
				}

			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}

	}
}
