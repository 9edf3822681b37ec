/*
 * Runs the app's settings screen. It schedules or cancels a daily repeating alarm broadcast at a
 * picked time, posts a status-bar notification, switches the default ringtone between the app's
 * bundled tone and vibrate mode, and lets the user pick a theme and an image switching time. The
 * alarm hour and minute, the alarm checkbox and the notification flag are kept in the private
 * "Share" preferences file, read in onCreate and written by onBackPressed, with the notification
 * flag also written in onPause. Choices reach the calling screen as extras on the result intent,
 * set before the back key finishes the screen. Turning the ringtone on walks a permission chain:
 * checkRunTimePermission, then onRequestPermissionsResult, then checkWriteSettingsPermission and
 * onActivityResult, ending in ringtone().
 */
package com.alravik.shivmantra;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class preferences extends Activity {

	private TextView displayTime;
	private Button pickTime;
	private CheckBox alarmcheckBox;
	/**
	 * Public and static. It is hidden in onCreate but still holds the saved notification flag that
	 * onPause and onBackPressed write back.
	 */
	public static CheckBox Bnotify;
	/**
	 * Id passed to showDialog; onCreateDialog answers it with the time picker.
	 */
	static final int TIME_DIALOG_ID = 0;

	/**
	 * Alarm time chosen by the user, as a 0–23 hour and a 0–59 minute. It is loaded from
	 * preferences in onCreate, changed by the time picker and saved in onBackPressed.
	 */
	private int pHour;
	private int pMinute;
	/**
	 * Wall-clock hour and minute captured when the alarm is scheduled; updateDisplay subtracts
	 * them from the chosen time.
	 */
	private int pHourinst;
	private int pMinuteinst;
	private Vibrator vib;
	AlertDialog.Builder builder1;
	AlertDialog.Builder builder2;
	AlertDialog.Builder builder3;
	Button BP1;
	Button BP2;
	Button BP3;
	Button Balarm;
	Button Bappbrain;
	Button Bshare;
	Button Bmore;
	Button Brate;
	Button Bfeedback;
	Button Privacypolicy;
	Notification notification;
	/**
	 * Set by the constructor to the latest instance; ringtone() takes a content resolver from it.
	 */
	private static preferences myactivity;

	/**
	 * changetime, colorchange1 and colorchange2 start from the caller's key103, key101 and key102
	 * extras and are sent back as key3, key1 and key2.
	 */
	int changetime;
	int colorchange1;
	int colorchange2;
	/**
	 * userDetails and userDetails1 are both opened on the "Share" file, so a key written through
	 * one is read through the other.
	 */
	private SharedPreferences userDetails;
	private SharedPreferences userDetails1;
	private String username;
	private String password;
	private AlarmManager am;
	private PendingIntent sender;
	/**
	 * Hours and minutes from the captured current time to the alarm time, recomputed by
	 * updateDisplay and onBackPressed.
	 */
	private int h;
	private int m;
	private int pHourshared;
	private int pMinuteshared;
	private CheckBox Bringtone;
	private Boolean Ringtonestatus1;
	private Boolean alarmstate1;
	private Boolean notificationstatus1;
	NotificationManager NotificationManager_dnd;
	private TelephonyManager telephonyManager1;
	private PhoneStateListener callStateListener1;
	private final int REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION = 1;
	private static final int CODE_WRITE_SETTINGS_PERMISSION = 2;
	private String mantraname="Shiva Mantra";
	/**
	 * Serves both as the copied file's name and as its MediaStore title. onCreate compares the
	 * current ringtone's title with it to set the ringtone checkbox.
	 */
	String mp3title = "shivamantrasample.mp3";
	Handler handler3;
	/**
	 * Current theme index (p1) and switching-time index (p3); they preselect the matching item
	 * when the choice dialogs open.
	 */
	int p1;
	int p2;
	int p3;
	public static NotificationManager ekomkarNotificationManager;
	public boolean interstitial_housead_shown_to_user_in_preferences = false;

	/**
	 * The framework creates the activity through this constructor, which records the instance in
	 * myactivity.
	 */
	public preferences() {
		myactivity = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the call-state listener registered in onCreate, so it no longer sets results once
		// the screen is destroyed.
		telephonyManager1.listen(callStateListener1, PhoneStateListener.LISTEN_NONE);
	}

	/**
	 * Shows the chosen time as HH:MM and derives the hours left until it. When the chosen hour is
	 * earlier than the current one, a day is added: chosen 6 and now 22 gives (6 + 24) - 22 = 8.
	 */
	private void updateDisplay() {
		displayTime.setText(new StringBuilder().append(pad(pHour)).append(":")
				.append(pad(pMinute)));
		if (pHour - pHourinst >= 0)
			h = (pHour - pHourinst);
		else
			h = ((pHour + 24) - pHourinst);

		m = pMinute - pMinuteinst;

	}

	private void displayToast() {
		Toast.makeText(
				this,
				new StringBuilder().append("Time choosen is ").append(
						displayTime.getText()), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Left-pads single digits with a zero, so 7 becomes "07" and 12 stays "12".
	 */
	private static String pad(int value) {
		if (value >= 10)
			return String.valueOf(value);
		else
			return "0" + String.valueOf(value);
	}

	int k1 = 0;
	int alint = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preferences);
		
	

		// capture our View elements
		displayTime = (TextView) findViewById(R.id.displayTime);
		pickTime = (Button) findViewById(R.id.pickTime);
		alarmcheckBox = (CheckBox) findViewById(R.id.alarmcheckBox);
		Bnotify = (CheckBox) findViewById(R.id.notificationbutton);
	   // The notification checkbox is hidden, so its checked state comes only from the saved
	   // preference read below.
	   Bnotify.setVisibility(View.GONE);
		
		alarmcheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (alarmcheckBox.isChecked()) {
					// This first call only refreshes the displayed time for the toast; the
					// difference is computed again after the current time is captured below.
					updateDisplay();
					Toast.makeText(getApplicationContext(),
							"Alarm Enabled @ " + displayTime.getText(),
							Toast.LENGTH_SHORT).show();
					// change alarm
					// get a Calendar object with current time
					Calendar cal2 = Calendar.getInstance();
					pHourinst = cal2.get(Calendar.HOUR_OF_DAY);
					pMinuteinst = cal2.get(Calendar.MINUTE);
					updateDisplay();
					Calendar cal = Calendar.getInstance();
					// HOUR_OF_DAY is set past 23 to push the alarm to the next day, which the
					// lenient Calendar rolls over: at 22:15 with 06:00 chosen, hour 30 becomes
					// 06:00 tomorrow. A chosen time at or before now within the same hour also
					// moves a day ahead, so the first trigger is always later than now.
					if (pHour - pHourinst < 0)
						cal.set(Calendar.HOUR_OF_DAY, (pHour + 24));
					if (pHour - pHourinst == 0
							&& pMinute - pMinuteinst <= 0)
						cal.set(Calendar.HOUR_OF_DAY, (pHour + 24));
					if (pHour - pHourinst == 0
							&& pMinute - pMinuteinst > 0)
						cal.set(Calendar.HOUR_OF_DAY, (pHour));
					if (pHour - pHourinst > 0)
						cal.set(Calendar.HOUR_OF_DAY, (pHour));

					cal.set(Calendar.MINUTE, pMinute);
					cal.set(Calendar.SECOND, 0);
					// create a PendingIntent that will perform a broadcast
					Intent i = new Intent(preferences.this,
							AlarmReceiver.class);
					i.putExtra("alarm_message", "O'Doyle Rules!");
					// Request code 19000 with this receiver intent identifies the alarm.
					// FLAG_UPDATE_CURRENT reuses an existing PendingIntent, and setRepeating with
					// it replaces any alarm already scheduled for it rather than adding a second
					// one.
					sender = PendingIntent.getBroadcast(
							getBaseContext(), 19000, i,
							PendingIntent.FLAG_UPDATE_CURRENT);
					am = (AlarmManager) getSystemService(ALARM_SERVICE);

					// RTC_WAKEUP fires at wall-clock time even while the device sleeps, then
					// repeats every INTERVAL_DAY after the first trigger.
					am.setRepeating(AlarmManager.RTC_WAKEUP,
							cal.getTimeInMillis(),
							AlarmManager.INTERVAL_DAY, sender);
				} else {
					Toast.makeText(getApplicationContext(), "Alarm Disabled",
							Toast.LENGTH_SHORT).show();
					// The alarm's PendingIntent is looked up by the request code and intent that
					// the enable used, so an alarm set in an earlier visit is cancelled too.
					sender = PendingIntent.getBroadcast(getBaseContext(), 19000,
							new Intent(preferences.this, AlarmReceiver.class),
							PendingIntent.FLAG_NO_CREATE);
					am = (AlarmManager) getSystemService(ALARM_SERVICE);
					// FLAG_NO_CREATE yields null when no matching alarm exists, leaving nothing to
					// cancel. Cancelling the PendingIntent as well means a later enable creates a
					// fresh one.
					if (sender != null) {

						am.cancel(sender);
						sender.cancel();

					}
				}
			}

		});

		// Kept static. The notification is posted under id 11 every time this screen is created,
		// and the hidden checkbox can repost or clear it.
		ekomkarNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Intent notificationIntent = new Intent(this, MyardasActivity.class);

		// Tapping the notification opens MyardasActivity.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 1,
				notificationIntent, 0);
		// creating the notification object
		// create the builder and set notification elements
		Notification.Builder builder = new Notification.Builder(this);
		builder.setAutoCancel(false);
		builder.setTicker("Shiva Mantra");
		builder.setContentTitle("Shiva Mantra");
		builder.setContentText("(App by Sample Studio)");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
			builder.setSmallIcon(R.drawable.li1501501);
		else 
			builder.setSmallIcon(R.drawable.li1501501);
		
		builder.setContentIntent(contentIntent);
		// build the notification object
		builder.build();
		// getNotification() produces the object that is posted and reposted under id 11.
		notification = builder.getNotification();


		ekomkarNotificationManager.notify(11, notification);
		
		userDetails1 = getSharedPreferences("Share", MODE_PRIVATE);
		// The flag defaults to true when it has never been saved.
		notificationstatus1 = userDetails1.getBoolean("notificationstatus", true);
		Bnotify.setChecked(notificationstatus1);

		Bnotify.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Bnotify.isChecked()) {

					notificationstatus1 = true;
					// Reposting under the same id 11 updates the single notification instead of
					// adding another.
					ekomkarNotificationManager.notify(11, notification);
				} else {
					notificationstatus1 = false;
					if (ekomkarNotificationManager != null) {

						// cancelAll removes every notification this app has posted, not only id
						// 11.
						ekomkarNotificationManager.cancelAll();
					}
				}
			}

		});
		// add a click listener to the button
		pickTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first call creates the picker through onCreateDialog; the activity keeps
				// that dialog and shows it again on later calls.
				showDialog(TIME_DIALOG_ID);
			}
		});

		Privacypolicy = (Button) findViewById(R.id.privacypolicybutton);
		Privacypolicy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String url = "https://sites.example/privacypolicy/";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});
		
		Bshare = (Button) findViewById(R.id.sharebutton);
		Bshare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();

				intent.setAction(Intent.ACTION_SEND);
				// Shares a plain-text recommendation through whichever app the user picks.
				intent.putExtra(Intent.EXTRA_SUBJECT,
						"Shiva Mantra  - Android App");
				intent.putExtra(
						Intent.EXTRA_TEXT,
						"Hi, I tried Shiva Mantra android app, It's nice devotional app. I recommend to try it once, Follow the link to install it from Google Play Market : https://play.google.com/store/apps/details?id=com.alravik.shivmantra");
				intent.setType("text/plain");
				startActivity(intent);
			}
		});

		Brate = (Button) findViewById(R.id.ratebutton);
		Brate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the app's store page through a market: URI.
				String premiumurl = "market://details?id=com.alravik.shivmantra";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(premiumurl));
				startActivity(i);

			}
		});

		Bfeedback = (Button) findViewById(R.id.feedbackbutton);
		Bfeedback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent emailSearchIntent = new Intent(Intent.ACTION_SEND);
				emailSearchIntent.setType("plain/text");

				// Prefills the feedback address and a subject naming the device maker and model.
				emailSearchIntent
						.putExtra(
								android.content.Intent.EXTRA_EMAIL,
								new String[] { "feedback@sample.example" });
				emailSearchIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Feedback of Shiva Mantra  App ("
								+ android.os.Build.MANUFACTURER + "-"
								+ android.os.Build.MODEL + ")");
				startActivity(emailSearchIntent);

			}
		});

		Bappbrain = (Button) findViewById(R.id.appbrainbutton);
		Bappbrain.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
			}
		});

		Bmore = (Button) findViewById(R.id.morebutton);
		Bmore.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens a store search for the publisher's other apps.
				String urlapk = "market://search?q=pub:\"Sample Studio\"";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(urlapk));
				startActivity(i);

			}
		});

		// private shared preferences, so that only this app can access these values
		userDetails = getSharedPreferences("Share", MODE_PRIVATE);
		// The hour and minute are stored under the keys "username" and "password". Without saved
		// values the time is 06:00.
		pHour = userDetails.getInt("username", 06);
		pMinute = userDetails.getInt("password", 0);

		// Only the checkbox is restored here; the scheduled alarm itself is left untouched.
		alarmstate1 = userDetails.getBoolean("alarmstate", false);
		alarmcheckBox.setChecked(alarmstate1);
		updateDisplay();

		
		Bringtone = (CheckBox) findViewById(R.id.ringtonebutton);
		
		AudioManager audioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
		// The box shows checked only when the app's tone is the default ringtone and the phone is
		// not set to vibrate, because unchecking switches to vibrate.
		if (Fetch_Current_Ringtone_Title().equals(mp3title)&&audioManager.getRingerMode()!=AudioManager.RINGER_MODE_VIBRATE) {
			Bringtone.setChecked(true);
		} else {
			Bringtone.setChecked(false);
		}
		
		// Used below to check that Do Not Disturb is off before the ringer is touched.
		NotificationManager_dnd = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		
		Bringtone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
	
				// On API 23 and up the ringer is changed only when the interruption filter is ALL,
				// meaning Do Not Disturb is off. Otherwise a toast explains and the box is flipped
				// back to its earlier state. Below API 23 the tone is set straight away.
				if (Bringtone.isChecked()) {
				
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
					
					{
					
						

						// Enabling goes through the storage and write-settings permission chain
						// before ringtone() runs.
						if (NotificationManager_dnd.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) {
							checkRunTimePermission();
						} else {
							TOAST_FOR_PHONE_IN_DND_MODE_CAN_NOT_CHANGE_RINGTONE();
							Bringtone.setChecked(false);
						}}else
						ringtone();
					
					

				} else {
				
					// Unchecking puts the phone in vibrate mode rather than restoring another
					// tone.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
					{ 
						if (NotificationManager_dnd.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) {
							vibratoron();
				
						} else {
							TOAST_FOR_PHONE_IN_DND_MODE_CAN_NOT_CHANGE_RINGTONE();
							Bringtone.setChecked(true);
						}
					}else
					{
						vibratoron();
					}
					
				}
	
				
			}

	

			

		});
		
		telephonyManager1 = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		 // When the phone starts ringing, the current choices are stored as this activity's result
		 // as key1 to key3. The key4, key5 and key10 extras that onBackPressed adds are absent.
		 callStateListener1 = new PhoneStateListener() {
			 
		  @Override
		  public void onCallStateChanged(int state, String incomingNumber) {
		    if(state==TelephonyManager.CALL_STATE_RINGING) {
		      Intent aIntent = new Intent();
				aIntent.putExtra("key3", changetime);
				aIntent.putExtra("key1", colorchange1);
				aIntent.putExtra("key2", colorchange2);
				setResult(RESULT_OK, aIntent);
		    }
		  }
		};
		telephonyManager1.listen(callStateListener1, PhoneStateListener.LISTEN_CALL_STATE);
		
		
		builder1 = new AlertDialog.Builder(this);
		builder2 = new AlertDialog.Builder(this);
		builder3 = new AlertDialog.Builder(this);
		// p1, p2 and p3 are the main screen's current choices (key101 to key103), and they are
		// used directly as array indexes.
		p1 = getIntent().getIntExtra("key101", 0);
		p2 = getIntent().getIntExtra("key102", 0);
		p3 = getIntent().getIntExtra("key103", 0);
		changetime = p3;
		colorchange1 = p1;
		colorchange2 = p2;
		
		// p1 must lie in 0–3 to index these four labels.
		final CharSequence[] items1 = { "Blue theme", "Pink theme",
				"Gray theme", "Purple theme" };

		BP1 = (Button) findViewById(R.id.buttonprefer1);

		// The text up to and including the newline is 19 characters, so spans starting at 19 cover
		// the second line.
		BP1.setText("Apply custom theme" + "\n" + "( " + items1[p1]
				+ " selected )");

		// The seven trailing spaces keep the text at least 49 characters long. Without them the
		// shortest label gives 19 + 23 = 42, below the span end 45, which setSpan rejects.
		// Appending also turns the text into an editable buffer, which the Spannable cast relies
		// on.
		BP1.append("       ");
		Spannable WordtoSpan1 = (Spannable) BP1.getText();
		// The second line is drawn at 80 % size and in gray.
		WordtoSpan1.setSpan(new RelativeSizeSpan(0.80f), 19, 45,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		WordtoSpan1.setSpan(new ForegroundColorSpan(Color.GRAY), 19, 45,
				0);

		BP1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final CharSequence[] themeChoices = { "Blue Theme", "Pink Theme",
						"Gray Theme", "Purple Theme" };
				// The builder is reused on every click, so the title, items and buttons are set
				// anew each time. Preselecting p1 marks the current theme.
				builder1.setCancelable(false);
				builder1.setTitle(" Select Theme");
				builder1.setSingleChoiceItems(themeChoices, p1,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int item) {

								// Picking an item applies it at once, updates the returned key1
								// value and closes the dialog. The padding and spans are redone
								// because setText replaces the styled text.
								colorchange1 = item;
								p1 = item;
								BP1.setText("Apply custom theme"
										+ "\n"
										+ "( "
										+ String.valueOf(items1[item])
										+ " selected )");

								BP1.append("       ");
								Spannable WordtoSpan1 = (Spannable) BP1
										.getText();
								WordtoSpan1.setSpan(
										new RelativeSizeSpan(0.80f), 19,
										45,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

								WordtoSpan1.setSpan(
										new ForegroundColorSpan(
												Color.GRAY), 19, 45,
										0);

								dialog.cancel();

							}
						});

				// The only button, labelled Cancel, just closes the dialog. Because the dialog is
				// not cancelable, this button or an item choice is the only way out.
				builder1.setPositiveButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog, int id) {
							}
						});

				AlertDialog alert = builder1.create();
				alert.show();

			}
		});

		// p3 must lie in 0–3 to index these four labels.
		final CharSequence[] items3 = { "1 sec.", "3 sec.", "5 sec.",
				"10 sec." };
		BP3 = (Button) findViewById(R.id.buttonprefer3);
		// The first line with its newline is 33 characters, so the spans start at 33. The three
		// appended spaces keep the shortest text, "( 1 sec. selected )", at 33 + 19 + 3 = 55
		// characters, past the span end 53.
		BP3.setText("Set image switching time in sec." + "\n" + "( " + items3[p3]
				+ " selected )");
		BP3.append("   ");
		Spannable WordtoSpan13 = (Spannable) BP3.getText();
		WordtoSpan13.setSpan(new RelativeSizeSpan(0.80f), 33, 53,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		WordtoSpan13.setSpan(new ForegroundColorSpan(Color.GRAY), 33, 53,
				0);
		BP3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final CharSequence[] timeChoices = { "1 Sec.", "3 Sec.",
						"5 Sec.", "10 Sec." };
				builder3.setCancelable(false);
				builder3.setTitle("Select Switching Time for Images");
				builder3.setSingleChoiceItems(timeChoices, p3,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int item) {

								// changetime becomes the key3 result; the button text and spans
								// are rebuilt the same way as in onCreate.
								changetime = item;
								p3 = item;
								BP3.setText("Set image switching time in sec." + "\n"
										+ "( " + String.valueOf(items3[item])
										+ " selected )");
								BP3.append("   ");
								Spannable WordtoSpan13 = (Spannable) BP3
										.getText();
								WordtoSpan13.setSpan(
										new RelativeSizeSpan(0.80f), 33,
										53,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

								WordtoSpan13.setSpan(
										new ForegroundColorSpan(
												Color.GRAY), 33, 53,
										0);
								dialog.cancel();
								
							}
						});

				builder3.setPositiveButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog, int id) {
							}
						});

				AlertDialog alert3 = builder3.create();
				alert3.show();

			}
		});
		
		
		
	}

	@Override
	public void onResume() {
		super.onResume();
	
		
	}

	
	@Override
	protected void onPause() {
		super.onPause();
	
		// Saves the notification flag whenever the screen leaves the foreground and sets a result
		// holding only key5.
		SharedPreferences.Editor editor = userDetails1.edit();

		editor.putBoolean("notificationstatus", Bnotify.isChecked());
		editor.commit();
		Intent aIntent = new Intent();
		aIntent.putExtra("key5",Bnotify.isChecked());
		setResult(RESULT_OK, aIntent);
	
	}
	
	@Override
	public void onBackPressed() {
		
		// Persists the alarm time, the alarm and ringtone checkbox states and the notification
		// flag before the full result is built.
		SharedPreferences.Editor editor = userDetails.edit();

		editor.putInt("username", pHour);
		editor.putInt("password", pMinute);
		editor.putBoolean("alarmstate", alarmcheckBox.isChecked());

		editor.putBoolean("Ringtonestatus", Bringtone.isChecked());
		editor.putBoolean("notificationstatus", Bnotify.isChecked());
		editor.commit();

		SharedPreferences.Editor editor6 = userDetails1.edit();

		editor6.putBoolean("notificationstatus", Bnotify.isChecked());
		editor6.commit();

		if (pHour - pHourinst > 0)
			h = (pHour - pHourinst);
		else
			h = ((pHour + 24) - pHourinst);

		m = pMinute - pMinuteinst;
		
		showiad();

		// Result extras are key3 (switching-time index), key1 (theme index), key2 (the key102
		// value received), key4 (always true), key5 (notification flag) and key10 (the
		// interstitial flag). finish() then returns them to the caller.
		Intent aIntent = new Intent();
		aIntent.putExtra("key3", changetime);
		aIntent.putExtra("key1", colorchange1);
		aIntent.putExtra("key2", colorchange2);
		aIntent.putExtra("key4", true);
		aIntent.putExtra("key5",Bnotify.isChecked());
		
		aIntent.putExtra("key10", interstitial_housead_shown_to_user_in_preferences);
		setResult(RESULT_OK, aIntent);
		this.finish();
	}

	void showiad() {
	

	}

	

	// the call back received when the user "sets" the time in the dialog
	private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			// Stores the picked time. When the alarm box is checked, the alarm is rescheduled
			// exactly as in the checkbox handler, replacing the one under request code 19000.
			pHour = hourOfDay;
			pMinute = minute;

			if (alarmcheckBox.isChecked()) {
				updateDisplay();
				Toast.makeText(getApplicationContext(),
						"Alarm Enabled @ " + displayTime.getText(),
						Toast.LENGTH_SHORT).show();

				// change alarm
				// get a Calendar object with current time
				Calendar cal2 = Calendar.getInstance();
				pHourinst = cal2.get(Calendar.HOUR_OF_DAY);
				pMinuteinst = cal2.get(Calendar.MINUTE);
				updateDisplay();
				Calendar cal = Calendar.getInstance();
				if (pHour - pHourinst < 0)
					cal.set(Calendar.HOUR_OF_DAY, (pHour + 24));
				if (pHour - pHourinst == 0
						&& pMinute - pMinuteinst <= 0)
					cal.set(Calendar.HOUR_OF_DAY, (pHour + 24));
				if (pHour - pHourinst == 0
						&& pMinute - pMinuteinst > 0)
					cal.set(Calendar.HOUR_OF_DAY, (pHour));
				if (pHour - pHourinst > 0)
					cal.set(Calendar.HOUR_OF_DAY, (pHour));

				cal.set(Calendar.MINUTE, pMinute);
				cal.set(Calendar.SECOND, 0);

				// create a PendingIntent that will perform a broadcast
				Intent i = new Intent(preferences.this,
						AlarmReceiver.class);
				i.putExtra("alarm_message", "O'Doyle Rules!");
				sender = PendingIntent.getBroadcast(getBaseContext(),
						19000, i, PendingIntent.FLAG_UPDATE_CURRENT);

				am = (AlarmManager) getSystemService(ALARM_SERVICE);

				am.setRepeating(AlarmManager.RTC_WAKEUP,
						cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
						sender);
			}

			// Refreshes the displayed time in every case. The plain confirmation toast appears
			// only when the alarm-enabled toast did not.
			updateDisplay();
			if (!alarmcheckBox.isChecked())
				displayToast();

		}
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case TIME_DIALOG_ID:
			// false selects the 12-hour picker, which starts at the current pHour and pMinute; any
			// other id gets no dialog.
			return new TimePickerDialog(this, mTimeSetListener, pHour, pMinute,
					false);
		}
		return null;
	}

	/**
	 * Sets the ringtone at once if the app may write system settings; otherwise it asks for that
	 * right. From API 23 the system settings screen is opened with CODE_WRITE_SETTINGS_PERMISSION,
	 * which onActivityResult handles. Below API 23 a runtime request with the same code goes to
	 * onRequestPermissionsResult.
	 */
	public void checkWriteSettingsPermission(Activity context){
        boolean permission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(context);
        } else {
            permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
        }
        if (permission){
        	ringtone();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, CODE_WRITE_SETTINGS_PERMISSION);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_SETTINGS}, CODE_WRITE_SETTINGS_PERMISSION);
            }
        }
    }
	
	/**
	 * Called only on API 23 and up, from the ringtone checkbox. Without storage permission it asks
	 * for it and unchecks the box until onRequestPermissionsResult continues the chain.
	 */
	private void checkRunTimePermission() {
		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(
					new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
					REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION);
			Bringtone.setChecked(false);
		} else {
			checkWriteSettingsPermission(this);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
		case REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION: {
			
			// An empty grantResults means the request was interrupted, and it counts as denied.
			if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Bringtone.setChecked(false);
				Toast.makeText(this,
						"Permission not granted, Ringtone not set",
						Toast.LENGTH_SHORT).show();
			}  else
			{checkWriteSettingsPermission(this);
				
			}
			break;
		}
		case CODE_WRITE_SETTINGS_PERMISSION:{
          
            // Handles the runtime WRITE_SETTINGS request that is made below API 23.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            	ringtone();
            } else {

            	Bringtone.setChecked(false);
                Toast.makeText(this,"Permission not granted, Ringtone not set",Toast.LENGTH_SHORT).show();
            }
            break;}
	}
	}

	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      
        super.onActivityResult(requestCode, resultCode, data);
                // The settings screen's result code is not used; canWrite checks the grant
                // directly. Any other request code or a missing grant unchecks the box and shows a
                // toast.
                if(requestCode == CODE_WRITE_SETTINGS_PERMISSION && Settings.System.canWrite(this)){
                   ringtone();
                } else {
                	Bringtone.setChecked(false);
                    Toast.makeText(this,"Permission not granted, Ringtone not set",Toast.LENGTH_SHORT).show();
                }
    }
	
	
	
	
	private void ringtone() {

		AudioManager audioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
	
		// Returns the ringer to normal, undoing vibrate mode set by vibratoron.
		audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

		// The tone is copied to a file in a folder in external storage, which the MediaStore row
		// below points to through its DATA column.
		File audioFile = new File(
				Environment.getExternalStorageDirectory()
						+ "/samplestudio", mp3title);

		// Missing parent directories are created before the file.
		if (!audioFile.getParentFile().exists())
			audioFile.getParentFile().mkdirs();

		if (!audioFile.exists()) {

			try {
				audioFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The source is the raw resource named maha inside this package, read through an
		// android.resource URI.
		Uri ringtoneUri = Uri.parse("android.resource://com.alravik."
				+ "shivmantra/raw/maha");
		ContentResolver mCr = myactivity.getContentResolver();
		AssetFileDescriptor soundFile = null;

		try {
			soundFile = mCr.openAssetFileDescriptor(ringtoneUri, "r");
		} catch (FileNotFoundException e) {

		}

		// Closing the input stream closes soundFile too.
		try (FileInputStream in = soundFile.createInputStream();
				FileOutputStream out = new FileOutputStream(audioFile)) {

			// Copies in 1 KB chunks until read returns -1 at the end of the stream.
			byte[] data = new byte[1024];
			int count = in.read(data);
			while (count != -1) {
				out.write(data, 0, count);
				count = in.read(data);
			}

		} catch (IOException e) {
			e.printStackTrace();
			// A failed copy is not registered as the ringtone.
			Bringtone.setChecked(false);
			Toast.makeText(this,"Ringtone feature is not working, Please grant permissions",Toast.LENGTH_SHORT).show();
			return;
		}

		// The row describes the copied file, flagged as a ringtone only, with the app name as
		// artist. Its title matches mp3title, which onCreate later compares.
		ContentValues k = new ContentValues();
		k.put(MediaStore.MediaColumns.DATA, audioFile.getAbsolutePath());
		k.put(MediaStore.MediaColumns.TITLE, mp3title);
		k.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
		k.put(MediaStore.MediaColumns.SIZE, audioFile.length());
		k.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
		k.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		k.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		k.put(MediaStore.Audio.Media.IS_ALARM, false);
		k.put(MediaStore.Audio.Media.IS_MUSIC, false);

		try {
			Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(audioFile.getAbsolutePath());
			// Any earlier row for the same path is deleted first, so repeated sets leave a single
			// entry.
			getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[] { audioFile.getAbsolutePath() });

			Uri newUri = mCr.insert(contentUri, k);
			// The new row's URI becomes the default ringtone, and the box is checked only after
			// that succeeds.
			RingtoneManager.setActualDefaultRingtoneUri(getBaseContext(),RingtoneManager.TYPE_RINGTONE, newUri);
			Bringtone.setChecked(true);
			Toast.makeText(this,
					mantraname + " set as Ringtone",
					Toast.LENGTH_SHORT).show();

		}
		 catch (Throwable e)
		{
			// Any failure while registering leaves the box as it was and only shows a toast.
			Toast.makeText(this,"Ringtone feature is not working, Please grant permissions",Toast.LENGTH_SHORT).show();
	
		}

	}

	private void vibratoron() {
		

		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		
		// Switches the phone to vibrate, which makes onCreate show the ringtone box unchecked next
		// time.
		audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
	
	}

	private String Fetch_Current_Ringtone_Title() {

		// Resolves the default ringtone URI to a Ringtone and returns its title, which onCreate
		// compares with mp3title.
		return RingtoneManager.getRingtone(
				this,
				RingtoneManager.getActualDefaultRingtoneUri(
						getApplicationContext(),
						RingtoneManager.TYPE_RINGTONE)).getTitle(this);

	}

	
	private void TOAST_FOR_PHONE_IN_DND_MODE_CAN_NOT_CHANGE_RINGTONE() {
 	
 	   // Shown when Do Not Disturb blocks a ringer change.
 	   Toast.makeText(this,"Phone is in DND Mode, Can't change Ringtone",Toast.LENGTH_SHORT).show();
}
}
