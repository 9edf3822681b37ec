/*
 * Plays one raw audio track a chosen number of times, highlights the mantra line that matches the
 * playback position, and shows elapsed and total time, with play/stop and pause/continue controls.
 * Both play paths, the alarm-started auto-play in onCreate and the B4 toggle, install a new
 * MediaPlayer with a completion listener that restarts the track until repeat2 reaches multiple.
 * Each also starts a poll thread that writes position and duration into j and j1 every 307 ms and
 * posts the line highlighting to the main thread. Runnables on the main-thread handler read j, j1,
 * multiple2 and repeat2 to drive the clock text, a rotating image and locks on the count buttons.
 * Call-state and audio-focus callbacks pause the shared mediaPlayer field and resume it only while
 * B4 is checked and j is above zero, while onActivityResult applies the settings screen's theme,
 * notification and delay choices.
 */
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
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Main screen: plays one mantra track, highlights the line being sung, and shows elapsed and total
 * time. It listens for audio focus changes and runs background pollers that write into the j and
 * j1 fields.
 *
 * Activity that stores the theme and notification choices returned by the settings screen, manages
 * an ongoing notification with id 11, and pauses or resumes mediaPlayer when audio focus changes.
 */
public class MyardasActivity extends Activity implements Runnable, AudioManager.OnAudioFocusChangeListener {
	
	// Pauses playback while a call rings or is active, resumes it when the call ends
	private PhoneStateListener listener = new PhoneStateListener() {
		// Called only after registerCallStateListener, at the end of onCreate, has passed this
		// listener to TelephonyManager.listen; each branch reads the shared mediaPlayer field, so
		// it acts on whichever player the latest play installed.
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// Idle resumes playback only when j is above zero, B4 is checked and a player exists,
			// so a call ending never starts a track that was not in use.
			if (state == TelephonyManager.CALL_STATE_IDLE) {
				try {
					if (MyardasActivity.this.j > 0 && MyardasActivity.this.B4.isChecked()
							&& MyardasActivity.this.mediaPlayer != null) {
						MyardasActivity.this.mediaPlayer.start();
					}
				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				}
			} else if (state == TelephonyManager.CALL_STATE_RINGING) {
				// Ringing pauses only a player that is actually playing; a stopped or idle screen
				// is left alone. The catch logs the IllegalStateException that MediaPlayer throws
				// when isPlaying is called on a player in an invalid state.
				try {
					if (MyardasActivity.this.mediaPlayer != null && MyardasActivity.this.mediaPlayer.isPlaying()) {
						MyardasActivity.this.mediaPlayer.pause();
					}
				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				}
			} else {
				try {
					// Off-hook covers a call being dialled or answered; any other state value
					// reaches this branch too but does nothing because of the explicit state
					// check.
					if (state == TelephonyManager.CALL_STATE_OFFHOOK && MyardasActivity.this.mediaPlayer != null
							&& MyardasActivity.this.mediaPlayer.isPlaying()) {
						MyardasActivity.this.mediaPlayer.pause();
					}
				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				}
			}
		}
	};
	
	private static final int YOUR_PI_REQ_CODE = 0;
	private static final int YOUR_NOTIF_ID = 0;
	String d1;
	String d2;
	String d3;
	String d10;
	Button Brate;
	Button Bshare;

	ViewFlipper vf1;
	ViewFlipper vf2;
	ViewFlipper vf3;
	ViewFlipper vf4;
	public Button buttonleft;
	public Button buttonright;
	/**
	 * Theme index returned by the settings screen under key1; onActivityResult maps 0 to 3 to the
	 * blue1, pink1, gray1 or purple1 sets, and runnable2 copies it into pi1 for the next settings
	 * launch.
	 */
	int d5;
	/**
	 * Value returned under key2; runnable2 copies it into pi2, which goes back to the settings
	 * screen as key102.
	 */
	int d6;
	/**
	 * Value returned under key3, starting at 1 before any result; it is handed to
	 * extra.importvaluetime before multiple2 is read back, and returns to settings as key103
	 * through pi3.
	 */
	int d7 = 1;
	/**
	 * Set from key10 of the settings result, false when that extra is absent.
	 */
	boolean interstitial_housead_shown_to_user_in_preferences = false;
	/**
	 * Read in onCreate from the Share preferences key notificationoncreate, defaulting to true,
	 * and decides whether notification 11 is posted at start.
	 */
	private Boolean notificationoncreate1;
	
	ToggleButton B1;

	LinearLayout L1;
	LinearLayout L2;
	LinearLayout layout2;
	LinearLayout layout21;
	LinearLayout layout3;
	LinearLayout layout310;
	LinearLayout layoutmain;
	/**
	 * Play/stop toggle; besides starting and stopping playback, its checked state gates the
	 * resumes in the call-state and audio-focus callbacks.
	 */
	ToggleButton B4;
	ToggleButton B5;

	Button morebutton;
	/**
	 * Shared by click handlers, poll threads and the call and focus callbacks. Each play replaces
	 * it, the stop branch releases it and then sets it to null, and the last completion releases
	 * it while leaving the reference in place.
	 */
	MediaPlayer mediaPlayer = null;
	/**
	 * Pause/continue button; it stays hidden and disabled until a play path shows and enables it.
	 */
	Button B2;
	int i;
	/**
	 * Position in ms captured when B2 pauses playback.
	 */
	int i1;
	// current playback position and total duration (ms)
	int j;
	/**
	 * Written by the poll thread from getDuration on each tick; runnable2 formats it as the total
	 * part of the clock.
	 */
	int j1;
	/**
	 * Each play path assigns a new poll thread here and starts it straight away.
	 */
	private Thread T1;
	/**
	 * True between onResume and onPause.
	 */
	private boolean app_is_in_foreground_mode;
	Button five;

	Button four;
	Button one;
	Button two;
	Button three;
	// Notification variables
	public NotificationManager ekomkarNotificationManager;
	Button eight;
	Button seven;
	Button six;
	
	public TextView pstext;
	public TextView pctext;
	/**
	 * Elapsed minutes and seconds, split from j by runnable2 on every pass.
	 */
	public int minutes;
	public int seconds;

	/**
	 * Total minutes and seconds, split from j1 the same way.
	 */
	public int minutest;
	public int secondst;
	public TextView Extratext;
	/**
	 * Private preferences file named Share that holds notificationoncreate; the Yes button on the
	 * exit dialog writes d9 back into it.
	 */
	private SharedPreferences userDetails2;
	/**
	 * pi1 to pi3 mirror d5 to d7 on every runnable2 pass and are sent to the settings screen as
	 * key101 to key103.
	 */
	public int pi1;
	public int pi2;
	public int pi3;
	/**
	 * Settings result key4, true until a result says otherwise; copied into settingpressed.
	 */
	Boolean d8=true;
	/**
	 * Settings result key5, null until the first result arrives; when true a notification is
	 * posted, and on exit a non-null value is saved as notificationoncreate.
	 */
	Boolean d9;
	
	int c=0;
	String La= "manoj";
	/**
	 * Requests focus in onCreate and abandons it in onDestroy.
	 */
	private AudioManager mAudioManager;

	int p=3;
	/**
	 * Twenty-two drawables, indices 0 to 21, which the blinker runnable shows one at a time on
	 * buttonplay.
	 */
	int[] image = {R.drawable.b0,R.drawable.b1,R.drawable.b2,
			R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b6,R.drawable.b7,R.drawable.b8
			,R.drawable.b9,R.drawable.b10,R.drawable.b11,R.drawable.b12,R.drawable.b13,R.drawable.b14
			,R.drawable.b15,R.drawable.b16,R.drawable.b17,R.drawable.b18,R.drawable.b19 
			,R.drawable.b20,R.drawable.b21};
			// index of the current blinker image
			int w=0;
			
			/**
			 * Reassigned in onCreate; both runnables repost themselves through whichever Handler
			 * this field holds at that moment. Both Handlers are created on the main thread, so
			 * every post lands on its looper.
			 */
			Handler handler;
			Handler handler2;
			
			// pause/continue toggle counter
			int d=0;
			int e=0;
			
			/**
			 * t0 to t103 rise strictly, mostly in steps of about 4000 to 5500. For example, t1 -
			 * t0 = 6000 and t2 - t1 = 4300. Keep the order if values are edited, because a lookup
			 * that walks them in sequence depends on it.
			 */
			// playback positions (ms) at which the highlighted mantra line changes
			int t0=31000;
			int t1=37000;
			int t2=41300;
			int t3=47000;
			int t4=51000;
			int t5=57000;
			int t6=61000;
			int t7=66500;
			int t8=71000;
			int t9=76500;
			int t10=81000;
			int t11=86000;
			int t12=91000;
			int t13=96000;
			int t14=101000;
			int t15=106000;
			int t16=110500;
			int t17=116000;
			int t18=120000;
			int t19=125500;
			int t20=130000;
			int t21=135500;
			int t22=139500;
			
			int t23=145000;
			int t24=150000;
			int t25=154500;
			int t26=159500;
			int t27=164500;
			int t28=169500;
			int t29=174500;
			int t30=179000;
			int t31=184000;
			int t32=188000;
			int t33=193500;
			int t34=198000;
			int t35=203000;
			int t36=207500;
			int t37=213000;
			int t38=217000;
			int t39=222000;
			int t40=227000;
			int t41=232000;
			int t42=236500;
			int t43=241500;
			int t44=246000;

			int t45=251000;
			int t46=255500;
			int t47=260000;
			int t48=265000;
			int t49=270000;
			int t50=274500;
			int t51=280000;
			int t52=283500;
			int t53=288500;
			int t54=293000;
			int t55=297500;
			int t56=302000;
			int t57=307000;
			int t58=312000;
			int t59=316500;
			int t60=321000;
			int t61=325500;
			int t62=330000;
			int t63=335000;
			int t64=339000;
			int t65=344000;

			int t66=348000;
			int t67=353000;
			int t68=357500;
			int t69=362000;
			int t70=366500;
			int t71=371500;
			int t72=376000;
			int t73=380500;
			int t74=385000;
			int t75=389500;
			int t76=394000;
			int t77=399000;
			int t78=403000;
			int t79=406500;
			int t80=411000;
			int t81=416500;
			int t82=420500;
			int t83=425000;
			int t84=429500;
			int t85=434500;
			int t86=438500;

			int t87=443500;
			int t88=447500;
			int t89=452000;
			int t90=456500;
			int t91=461500;
			int t92=465500;
			int t93=470000;
			int t94=474500;
			int t95=479000;
			int t96=482500;
			int t97=487500;
			int t98=491500;
			int t99=496000;
			int t100=500000;
			int t101=504500;
			int t102=508500;
			int t103=513000;
			int t104=0;
			
			
			/**
			 * Delay in ms before the next blinker image; it starts at 3000 and runnable2 keeps
			 * setting it from multiple2.
			 */
			public int Stime2=3000;
			/**
			 * LL1, LL12 and LL13 receive layout ids per theme in onActivityResult.
			 */
			public int LL1 = R.layout.shape19;
			public int LL12 = R.layout.shape9;
			public int LL13 = R.layout.shape119;
			/**
			 * Background resource that runnable2 applies to both mantra panels on every pass; it
			 * starts as a layout id and, after a settings result, holds the theme drawable taken
			 * from LL31.
			 */
			public int LLR1 = R.layout.shape4relative;
			/**
			 * Theme drawable chosen from d5 in onActivityResult and then copied into LLR1.
			 */
			public int LL31 = R.drawable.blue1;
	
	public int rev = 0;
	/**
	 * Total passes of the track per play, chosen by buttons one to four (11, 21, 51, 108) and
	 * reset to 11 whenever playback ends or is stopped.
	 */
	public int multiple = 11;
	/**
	 * Blinker delay in ms chosen by buttons five to eight or taken from the settings result;
	 * runnable2 copies it into Stime2.
	 */
	public int multiple2 = 3000;

	/**
	 * repeat and x are set back to 1 each time playback ends or is stopped.
	 */
	public int repeat = 1;
	public int x = 1;

	/**
	 * Pass number of the current play, starting at 1. The completion listener compares it with
	 * multiple, and runnable2 disables any count button the play has already passed.
	 */
	public int repeat2 = 1;
	/**
	 * repeat3 and mpcount return to 0 and 1 each time playback ends or is stopped.
	 */
	public int repeat3 = 0;
	public int mpcount = 1;
	/**
	 * Click count of buttonleft; its parity picks which mantra panel is visible.
	 */
	public int menuint = 0;
	/**
	 * Launch count kept in default shared preferences and raised once per onCreate.
	 */
	public int countershiva=0;
	/**
	 * True from both the initializer and onCreate; a settings result replaces it with d8.
	 */
	public Boolean settingpressed=true;

	/**
	 * Clock parts as two-digit text, built by runnable2. They start null, and Java string
	 * concatenation renders null as the word null, so the setText calls placed right after the B4
	 * listener write that text until runnable2 first runs.
	 */
	public String secondsstring=null;
	public String minutesstring=null;
	public String secondsstringt=null;
	public String minutesstringt=null;

	String repeatstring = null;
	/**
	 * Last notification built, posted under id 11.
	 */
	Notification notification;
	/**
	 * Set by the startActivity and finish overrides just before the pause they cause, and cleared
	 * again at the end of onPause.
	 */
	private boolean leaveCalled = false;

	/**
	 * Obtained once in onCreate.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Builds the screen, posts the optional notification, wires every control, starts playback at
	 * once when launched with the alarm extra, then starts the clock and blinker runnables and
	 * registers the call listener. setContentView has to run before any findViewById, and the
	 * listeners below capture final local views declared earlier in this method, so the order of
	 * these steps matters.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		 //Requesting to turn the title OFF
		  super.onCreate(savedInstanceState);
		  // requestWindowFeature has to come before setContentView, which runs a few lines below;
		  // calling it after content has been added throws.
		  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  settingpressed=true;
		
		  // Start Check For Called From Alarm
		  Intent localIntent = getIntent();
		  // Only the exact text AlarmActivated starts playback automatically; a missing extra
		  // becomes Not through Alarm, and any other value leaves the player idle.
		  String alarmrunning="";
		  if((localIntent.getStringExtra("KEY001"))!=null)
		  {
			  alarmrunning=localIntent.getStringExtra("KEY001");
		  }
		  else
		  {
			  alarmrunning="Not through Alarm";
		  }
		  // End Check For Called From Alarm
		  
		   setContentView(R.layout.main);
		   
		   	// Registers this activity as the focus listener for the music stream, so later losses
		   	// and gains arrive in onAudioFocusChange until onDestroy abandons focus.
		   	mAudioManager = (AudioManager) MyardasActivity.this.getSystemService(Context.AUDIO_SERVICE);
		    mAudioManager.requestAudioFocus(this,
		    AudioManager.STREAM_MUSIC,
		    AudioManager.AUDIOFOCUS_GAIN);

		    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		    ekomkarNotificationManager= (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE); 
		    userDetails2=getSharedPreferences("Share",MODE_PRIVATE);       
		    notificationoncreate1=userDetails2.getBoolean("notificationoncreate", true);   //true in starting
		    if (notificationoncreate1==true)  
		    {      
		    	// Tapping the notification opens MyardasActivity through a PendingIntent with
		    	// request code 1 and flags 0; setAutoCancel(false) leaves the notification in
		    	// place after the tap.
		    	PendingIntent pendingIntent2 = PendingIntent.getActivity(MyardasActivity.this, 1,
		    			new Intent(MyardasActivity.this, MyardasActivity.class), 0);
		    	Notification.Builder builder = new Notification.Builder(MyardasActivity.this);
		    	 builder.setAutoCancel(false);   /// kitne bhi click kare close nahi hoga
		    	 builder.setTicker("Shiva Mantra");
		    	 builder.setContentTitle("Shiva Mantra");
		    	 builder.setContentText("(App by Sample Apps)");
		    	 if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		    		 builder.setSmallIcon(R.drawable.li1501501);
		    	 }
		    	 else{
		    		 builder.setSmallIcon(R.drawable.li1501501);
		    	 }

		    	 builder.setContentIntent(pendingIntent2);
		    	 builder.build();
				 notification=builder.getNotification();
				 // notify with id 11 shows the notification or replaces one already shown under
				 // that id; onBackPressed and onDestroy cancel it by the same id or through
				 // cancelAll.
				 ekomkarNotificationManager.notify(11, notification);   
		    }         
	        // countershiva is read, raised by one and committed synchronously, so the stored value
	        // counts onCreate calls; for example a stored 4 becomes 5 on this launch.
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        countershiva=prefs.getInt("countershiva",0);
	        SharedPreferences.Editor editor6 = prefs.edit();
	        editor6.putInt("countershiva",++countershiva); // value to store
	    	editor6.commit(); 
	    	
		    Bshare=(Button)findViewById(R.id.buttonshare);
		    Bshare.setOnClickListener(new View.OnClickListener() {
	 		@Override
    		public void onClick(View v) {	
				// ACTION_SEND with type text/plain hands the subject and message to any app that
				// accepts shared text; startActivity here is this class's override, so leaveCalled
				// is set before the pause.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Shiva Mantra  - Android App");
				sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, I tried Shiva Mantra android app, It's nice devotional app. I recommend to try it once, Follow the link to install it from Google Play Market : https://play.google.com/store/apps/details?id=com.example.shivmantra");
				sendIntent.setType("text/plain");
				startActivity(sendIntent);	
		    }         
		    });
		    
		    Brate=(Button)findViewById(R.id.buttonrate);
		    Brate.setOnClickListener(new View.OnClickListener() {
	 		@Override
	    		public void onClick(View v) {
	 			// The market scheme URI asks a store app to open the listing for the package id in
	 			// the URI, again through the overridden startActivity.
	 			Intent marketIntent = new Intent(Intent.ACTION_VIEW, 
	                    Uri.parse("market://details?id=com.example.shivmantra"));
	            startActivity(marketIntent);
	 			    }         
	        });

	// These final locals are captured by the click listeners, completion listeners and runnables
	// below, which is why they are declared before any of them.
	final RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.layout_R1);
	final RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.layout_R2);
	final TextView playstoptext = (TextView) findViewById(R.id.playstoptext);
	final TextView pausecontinuetext = (TextView) findViewById(R.id.pausecontinuetext);
	
	final TextView textView6 = (TextView) findViewById(R.id.textView6);
	final TextView textView6a = (TextView) findViewById(R.id.textView6a);
	final TextView textView5 = (TextView) findViewById(R.id.textView5);   

	final TextView mantra1 = (TextView) findViewById(R.id.mantra1);
	final TextView mantra2 = (TextView) findViewById(R.id.mantra2);
	final TextView mantra3 = (TextView) findViewById(R.id.mantra3);
	final TextView mantra4 = (TextView) findViewById(R.id.mantra4);
	
	buttonleft=(Button)findViewById(R.id.buttonleft);
	buttonright=(Button)findViewById(R.id.buttonright);	

	buttonleft.setOnClickListener(new View.OnClickListener() {
 			@Override
    			public void onClick(View v) {
 			// Looked up again inside the click rather than reusing the outer final locals; both
 			// refer to the same two views.
 			RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.layout_R1);
 			RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.layout_R2);
 		// Even click counts hide layout_R1 and show layout_R2, odd counts swap back; for example
 		// menuint 0 shows R2 and becomes 1, so the next click shows R1 and makes it 2.
 		if(menuint%2==0)
 		{
 			buttonleft.setText("Hide Mantra");
 			menuint=menuint+1;
 		    relativeLayout1.setVisibility(View.GONE);
            relativeLayout2.setVisibility(View.VISIBLE);
		}
 		else
 		{
 			buttonleft.setText("Show Mantra");
 			menuint=menuint+1;
 			relativeLayout2.setVisibility(View.GONE);
            relativeLayout1.setVisibility(View.VISIBLE);
 		}
    }         
    });

	buttonright.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		// Sends the current pi1 to pi3 to the preferences activity; request code 0 is the only
		// case that onActivityResult handles, so the two must stay in step.
		Intent intent = new Intent(MyardasActivity.this,preferences.class);
		Bundle bundle = new Bundle();
	    bundle.putInt("key101", pi1);
	    bundle.putInt("key102", pi2);
	    bundle.putInt("key103", pi3);
	    intent.putExtras(bundle);
		startActivityForResult(intent, 0);	
    }         
    });
	
	// The clock views stay hidden until a play starts; textView5 is only ever set to GONE in this
	// class.
	textView5.setVisibility(View.GONE);
	textView6.setVisibility(View.GONE);
	textView6a.setVisibility(View.GONE);

	 // This player is made before any play action. The auto-play block and the B4 play branch each
	 // release it and set the field to a fresh player.
	 mediaPlayer = MediaPlayer.create(MyardasActivity.this, R.raw.maha);  
	// B2 starts disabled, showing the pause image and PAUSE text, and stays hidden until a play
	// path makes it visible.
	B2 =(Button)findViewById(R.id.buttonforpause);
	B2.setEnabled(false);
	B2.setBackgroundResource(R.drawable.pause);
	pausecontinuetext.setText("PAUSE");
	pausecontinuetext.setEnabled(false);

	B2.setVisibility(View.GONE);
	pausecontinuetext.setVisibility(View.GONE);
	playstoptext.setVisibility(View.GONE);
	
	one = (Button) findViewById(R.id.button1);	
	two = (Button) findViewById(R.id.button2);
    three = (Button) findViewById(R.id.button3);
    four = (Button) findViewById(R.id.button4);
    five = (Button) findViewById(R.id.button5);
 	six = (Button) findViewById(R.id.button6);
	seven = (Button) findViewById(R.id.button7);
    eight = (Button) findViewById(R.id.button8);
	// The count and speed buttons draw only text, so with a transparent background the yellow text
	// colour is the only mark of the current choice.
	one.setBackgroundColor(Color.TRANSPARENT); 
	two.setBackgroundColor(Color.TRANSPARENT); 
	three.setBackgroundColor(Color.TRANSPARENT); 
	four.setBackgroundColor(Color.TRANSPARENT); 
	five.setBackgroundColor(Color.TRANSPARENT); 
	six.setBackgroundColor(Color.TRANSPARENT); 
	seven.setBackgroundColor(Color.TRANSPARENT); 
	eight.setBackgroundColor(Color.TRANSPARENT); 
	// Start-up highlight: one (11) and six (3000) are yellow, matching the initial multiple and
	// multiple2.
	one.setTextColor(Color.YELLOW);
	two.setTextColor(Color.CYAN);
	three.setTextColor(Color.CYAN);
	four.setTextColor(Color.CYAN);
	five.setTextColor(Color.CYAN);
	six.setTextColor(Color.YELLOW);
	seven.setTextColor(Color.CYAN);
	eight.setTextColor(Color.CYAN);
	
	one.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		// Choosing a count only changes multiple and the colours of one to four. During playback
		// the completion listener reads multiple at each end of the track, so picking a larger
		// value extends the current play.
		multiple=11;	
		one.setTextColor(Color.YELLOW);
		two.setTextColor(Color.CYAN);
		three.setTextColor(Color.CYAN);
		four.setTextColor(Color.CYAN);	
	}  
	});

	two.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		multiple=21;
		one.setTextColor(Color.CYAN);
		two.setTextColor(Color.YELLOW);
		three.setTextColor(Color.CYAN);
		four.setTextColor(Color.CYAN);
	}  
	});

	three.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		multiple=51;
		one.setTextColor(Color.CYAN);
		two.setTextColor(Color.CYAN);
		three.setTextColor(Color.YELLOW);
		four.setTextColor(Color.CYAN);
	}  
	});

	four.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		multiple=108;
		one.setTextColor(Color.CYAN);
		two.setTextColor(Color.CYAN);
		three.setTextColor(Color.CYAN);
		four.setTextColor(Color.YELLOW);
	}  
	});
	    	    
	five.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		// Five to eight set multiple2 in ms; runnable2 copies it into Stime2, so the blinker
		// changes image every 1, 3, 5 or 10 seconds from its next repost.
		multiple2=1000;
		five.setTextColor(Color.YELLOW);
		six.setTextColor(Color.CYAN);
		seven.setTextColor(Color.CYAN);
		eight.setTextColor(Color.CYAN);
	}  
	});    
	
	six.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		multiple2=3000;
		five.setTextColor(Color.CYAN);
		six.setTextColor(Color.YELLOW);
		seven.setTextColor(Color.CYAN);
		eight.setTextColor(Color.CYAN);
	}  
	});   
	
	seven.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		multiple2=5000;
		five.setTextColor(Color.CYAN);
		six.setTextColor(Color.CYAN);
		seven.setTextColor(Color.YELLOW);
		eight.setTextColor(Color.CYAN);
	}  
	});   
	
	eight.setOnClickListener(new View.OnClickListener() 
	{   
		@Override
		public void onClick(final View v) { 
		multiple2=10000;
		five.setTextColor(Color.CYAN);
		six.setTextColor(Color.CYAN);
		seven.setTextColor(Color.CYAN);
		eight.setTextColor(Color.YELLOW);
	}  
	});    
	
	// buttonplay shows the rotating images of the blinker; no click listener is set on it here.
	final Button buttonplay = (Button) findViewById(R.id.button12);
	B4 = (ToggleButton) findViewById(R.id.toggleButtontoplay);   
	 
	// The toggle shows the play image, and its transparent text colour hides the toggle's own
	// on/off label.
	B4.setBackgroundResource(R.drawable.play);
	B4.setTextColor(Color.TRANSPARENT);
	playstoptext.setText("PLAY");
	
	/// Checking for automatic play ///////
	if(alarmrunning.equals("AlarmActivated"))
	{    
		 // Puts the controls into the playing state exactly as the B4 play branch does: stop
		 // image, toggle checked, B2 visible, labels hidden.
		 B2.setVisibility(View.VISIBLE);
		 B4.setBackgroundResource(R.drawable.stop);
		 B4.setChecked(true);
		 playstoptext.setText("STOP");
		 pausecontinuetext.setVisibility(View.GONE);
		 playstoptext.setVisibility(View.GONE);
		 
		 // This releases and replaces the player created above.
		 mediaPlayer.release();
		 // MediaPlayer.create returns a player already prepared, so start can follow without a
		 // prepare call.
		 mediaPlayer = MediaPlayer.create(MyardasActivity.this, R.raw.maha);   
		 // Runs at each end of the track. With multiple at 11 and repeat2 starting at 1, the first
		 // ten ends restart the track and raise repeat2 to 11, and the eleventh falls through, so
		 // the track plays multiple times in all.
		 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {     	        		
			// The track plays again until it has played multiple times.
			if(repeat2<multiple)
			{
				repeat2=repeat2+1;
				mp.start();
				return;
			}
			// After the last pass the player is released while the field still refers to it, so
			// the poll thread's next read fails and its catch ends that thread. The remaining
			// lines restore the idle text, colours, counters and controls that the stop branch
			// also sets.
			mp.release();
			showiad();
			mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
			mantra2.setTextColor(Color.parseColor("#00EEEE"));
			mantra3.setTextColor(Color.parseColor("#00EEEE"));
			mantra4.setTextColor(Color.parseColor("#00EEEE"));
			mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
			mantra2.setText("Har Har Bole Namah Shivaya");
			mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
			mantra4.setText("Har Har Bole Namah Shivaya");
			mpcount=1;	
			repeat3=0;
			one.setEnabled(true);
			two.setEnabled(true);
			three.setEnabled(true);
			one.setTextColor(Color.YELLOW);
			two.setTextColor(Color.CYAN);
			three.setTextColor(Color.CYAN);
			four.setTextColor(Color.CYAN);
			multiple=11;	
			textView5.setVisibility(View.GONE);
			textView6.setVisibility(View.GONE);
			textView6a.setVisibility(View.GONE);
			repeat=1;
			repeat2=1;
			x=1;
			B4.setBackgroundResource(R.drawable.play);
			playstoptext.setText("PLAY");
			B4.setChecked(false);
			B2.setVisibility(View.GONE);  
			pausecontinuetext.setVisibility(View.GONE);
		}
	});     
		 mediaPlayer.start();
		 textView5.setVisibility(View.GONE);
			// The elapsed/total clock becomes visible; runnable2 keeps rewriting its text.
			textView6.setVisibility(View.VISIBLE);
			textView6a.setVisibility(View.VISIBLE);
			// B2 and its label become usable only now that a player is running.
			B2.setEnabled(true);
			pausecontinuetext.setEnabled(true);
	
	// Polls the playback position and highlights the current mantra line
	T1 = new Thread(new Runnable() {
		// Loops while the field holds a player and j has not passed its duration. Each tick sleeps
		// 307 ms and reads the position; when that is not negative it stores the duration in j1,
		// reads the position into j again and posts the highlight update. j and j1 are written
		// here and read on the main thread.
		public void run() {
		try {
		while(mediaPlayer!=null  && j<=mediaPlayer.getDuration()) 
		{
			try {
				Thread.sleep(307);
				if(j>(mediaPlayer.getDuration()-400))
				{
				j=mediaPlayer.getCurrentPosition();
				}
				else
				{
				j=mediaPlayer.getCurrentPosition();
				}
			}
			catch (Exception localException)
			{
			// An interrupted sleep or a failed read on a released player ends the thread at once.
			return;
			}
			if(j>=0)
			{
				if(j>(mediaPlayer.getDuration()-400))
				{
				j1=mediaPlayer.getDuration();
				j=mediaPlayer.getCurrentPosition();
				}
				else
				{
				j1=mediaPlayer.getDuration();
				j=mediaPlayer.getCurrentPosition();
				}

				// The highlight is computed on the main thread from j as it stands when this
				// runnable runs, which may already be newer than the value read above.
				runOnUiThread(new Runnable() 
				{
				@Override
				public void run() 
				{
				if(j>t0 && j<t1)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t1 && j<t2)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t2 && j<t3)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t3 && j<t4)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t4 && j<t5)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t5 && j<t6)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t6 && j<t7)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t7 && j<t8)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				// From t8 the second stanza's words replace the text, written before the colours;
				// every eighth boundary after it does the same.
				if(j>t8 && j<t9)
				{    
				mantra1.setText("Rameshwaraye Shiva Rameshwaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Rameshwaraye Shiva Rameshwaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t9 && j<t10)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t10 && j<t11)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t11 && j<t12)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t12 && j<t13)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t13 && j<t14)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t14 && j<t15)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t15 && j<t16)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t16 && j<t17)
				{
				// The first stanza's words come back at t16, and again at every sixteenth boundary
				// (t32, t48 and so on to t96), alternating with the other stanzas.
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t17 && j<t18)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t18 && j<t19)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t19 && j<t20)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t20 && j<t21)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t21 && j<t22)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t22 && j<t23)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t23 && j<t24)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t24 && j<t25)
				{
				mantra1.setText("Gangadharaye Shiva Gangadharaye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Gangadharaye Shiva Gangadharaye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t25 && j<t26)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t26 && j<t27)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t27 && j<t28)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t28 && j<t29)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t29 && j<t30)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t30 && j<t31)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t31 && j<t32)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t32 && j<t33)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t33 && j<t34)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t34 && j<t35)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t35 && j<t36)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t36 && j<t37)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t37 && j<t38)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t38 && j<t39)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t39 && j<t40)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t40 && j<t41)
				{
				mantra1.setText("Jatadharaye Shiva Jatadharaye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Jatadharaye Shiva Jatadharaye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t41 && j<t42)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t42 && j<t43)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t43 && j<t44)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t44 && j<t45)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t45 && j<t46)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t46 && j<t47)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t47 && j<t48)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t48 && j<t49)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t49 && j<t50)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t50 && j<t51)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t51 && j<t52)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t52 && j<t53)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t53 && j<t54)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t54 && j<t55)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t55 && j<t56)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t56 && j<t57)
				{
				mantra1.setText("Someshwaraye Shiva Someshwaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Someshwaraye Shiva Someshwaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t57 && j<t58)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t58 && j<t59)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t59 && j<t60)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t60 && j<t61)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t61 && j<t62)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t62 && j<t63)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t63 && j<t64)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t64 && j<t65)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t65 && j<t66)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t66 && j<t67)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t67 && j<t68)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t68 && j<t69)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t69 && j<t70)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t70 && j<t71)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t71 && j<t72)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t72 && j<t73)
				{
				mantra1.setText("Vishweshvaraye Shiva Vishweshvaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Vishweshvaraye Shiva Vishweshvaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t73 && j<t74)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t74 && j<t75)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t75 && j<t76)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t76 && j<t77)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t77 && j<t78)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t78 && j<t79)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t79 && j<t80)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t80 && j<t81)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t81 && j<t82)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t82 && j<t83)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t83 && j<t84)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t84 && j<t85)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t85 && j<t86)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t86 && j<t87)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t87 && j<t88)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t88 && j<t89)
				{
				mantra1.setText("Koteshwaraye Shiva Koteshwaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Koteshwaraye Shiva Koteshwaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t89 && j<t90)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t90 && j<t91)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t91 && j<t92)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t92 && j<t93)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t93 && j<t94)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t94 && j<t95)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t95 && j<t96)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t96 && j<t97)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t97 && j<t98)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t98 && j<t99)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t99 && j<t100)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t100 && j<t101)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t101 && j<t102)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t102 && j<t103)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}

				if(j>t103)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				}
				}
				);
			} 
		}
		// Stop or completion may release or null the player between the reads, which ends the
		// poll as the catch in the loop does.
		} catch (Exception localException) {
		}
		}
	});
	// The thread starts after the player has been started, so its first read already sees a
	// running player.
	T1.start();
	}   // automatic play ends  //////////////////

	// A ToggleButton flips its checked state before calling onClick, so checked here means the
	// user asked to play and unchecked means stop.
	B4.setOnClickListener(new View.OnClickListener() {      
    		        @Override
    		        public void onClick(final View v) {   	
    		   if(B4.isChecked())
    		   {
    			// Same switch to the playing state as the auto-play block: stop image, B2 shown,
    			// both labels hidden.
    			B2.setVisibility(View.VISIBLE);
    		    B4.setBackgroundResource(R.drawable.stop);
    		    playstoptext.setText("STOP");
    		    pausecontinuetext.setVisibility(View.GONE);
    		    playstoptext.setVisibility(View.GONE);
    		    
    	// A new player is created on every play. The one made in onCreate, or one left released by
    	// completion, is released here; the stop branch releases and nulls it first.
    	if (mediaPlayer != null) mediaPlayer.release();
    	// create hands back a prepared player, so start can be called on it without prepare.
    	mediaPlayer = MediaPlayer.create(MyardasActivity.this, R.raw.maha);   
    	// Counts passes against multiple: each end of the track before the last restarts it and
    	// raises repeat2, and the last one releases the player and puts the idle controls back,
    	// with multiple at 11 and repeat2 at 1.
    	mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		@Override     
  	        public void onCompletion(MediaPlayer mp) {
  	        		if(repeat2<multiple)
  	        		{
  	        			repeat2=repeat2+1;
  	        			mp.start();
  	        			return;
  	        		}
  	        		// Release leaves the field pointing at the released player; the poll thread's
  	        		// next read fails and ends it.
  	        		mp.release();
  	        		showiad();
  	        		mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
	    			mantra2.setTextColor(Color.parseColor("#00EEEE"));
	    			mantra3.setTextColor(Color.parseColor("#00EEEE"));
	    			mantra4.setTextColor(Color.parseColor("#00EEEE"));
	    			mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mpcount=1;	
				repeat3=0;
				one.setEnabled(true);
				two.setEnabled(true);
				three.setEnabled(true);
				one.setTextColor(Color.YELLOW);
				two.setTextColor(Color.CYAN);
				three.setTextColor(Color.CYAN);
				four.setTextColor(Color.CYAN);
				multiple=11;	
				textView5.setVisibility(View.GONE);
				textView6.setVisibility(View.GONE);
				textView6a.setVisibility(View.GONE);
				repeat=1;
				repeat2=1;
				x=1;
				B4.setBackgroundResource(R.drawable.play);
				playstoptext.setText("PLAY");
				// setChecked called from code changes only the toggle state and does not invoke
				// the OnClickListener, so the stop branch does not run a second time.
				B4.setChecked(false);
				B2.setVisibility(View.GONE);  
				pausecontinuetext.setVisibility(View.GONE);
  	        }
  	    });
    	
    	// From here the completion listener above handles every end of the track for this play.
    	mediaPlayer.start(); 
    	
		 textView5.setVisibility(View.GONE);
			textView6.setVisibility(View.VISIBLE);
			textView6a.setVisibility(View.VISIBLE);
		// B2 is enabled only while a player exists, so its handler can call mediaPlayer without a
		// null check.
		B2.setEnabled(true);
		pausecontinuetext.setEnabled(true);
		// Polls the playback position and highlights the current mantra line
		T1 = new Thread(new Runnable() {
		// Poll thread for this play, using the same 307 ms loop, the same exits and the same
		// highlight table as the auto-play thread.
		public void run() {
		try {
		while(mediaPlayer!=null  && j<=mediaPlayer.getDuration()) 
		{
			try {
				Thread.sleep(307);
				if(j>(mediaPlayer.getDuration()-400))
				{
				j=mediaPlayer.getCurrentPosition();
				}
				else
				{
				j=mediaPlayer.getCurrentPosition();
				}
			}
			catch (Exception localException)
			{
			return;
			}
			// A negative position skips the update for this tick without ending the loop.
			if(j>=0)
			{
				if(j>(mediaPlayer.getDuration()-400))
				{
				j1=mediaPlayer.getDuration();
				j=mediaPlayer.getCurrentPosition();
				}
				else
				{
				j1=mediaPlayer.getDuration();
				j=mediaPlayer.getCurrentPosition();
				}

				// Posts the boundary checks to the main thread, since only that thread may change
				// the text views.
				runOnUiThread(new Runnable() 
				{
				@Override
				public void run() 
				{
				// Same strict interval tests as the auto-play thread; a position such as 31000
				// sitting exactly on t0 changes nothing until the next tick moves past it.
				if(j>t0 && j<t1)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t1 && j<t2)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t2 && j<t3)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t3 && j<t4)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t4 && j<t5)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t5 && j<t6)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t6 && j<t7)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t7 && j<t8)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t8 && j<t9)
				{    
				mantra1.setText("Rameshwaraye Shiva Rameshwaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Rameshwaraye Shiva Rameshwaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t9 && j<t10)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t10 && j<t11)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t11 && j<t12)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t12 && j<t13)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t13 && j<t14)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t14 && j<t15)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t15 && j<t16)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t16 && j<t17)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t17 && j<t18)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t18 && j<t19)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t19 && j<t20)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t20 && j<t21)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t21 && j<t22)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t22 && j<t23)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t23 && j<t24)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t24 && j<t25)
				{
				mantra1.setText("Gangadharaye Shiva Gangadharaye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Gangadharaye Shiva Gangadharaye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t25 && j<t26)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t26 && j<t27)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t27 && j<t28)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t28 && j<t29)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t29 && j<t30)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t30 && j<t31)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t31 && j<t32)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t32 && j<t33)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t33 && j<t34)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t34 && j<t35)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t35 && j<t36)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t36 && j<t37)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t37 && j<t38)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t38 && j<t39)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t39 && j<t40)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t40 && j<t41)
				{
				mantra1.setText("Jatadharaye Shiva Jatadharaye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Jatadharaye Shiva Jatadharaye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t41 && j<t42)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t42 && j<t43)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t43 && j<t44)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t44 && j<t45)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t45 && j<t46)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t46 && j<t47)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t47 && j<t48)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t48 && j<t49)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t49 && j<t50)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t50 && j<t51)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t51 && j<t52)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t52 && j<t53)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t53 && j<t54)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t54 && j<t55)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t55 && j<t56)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t56 && j<t57)
				{
				mantra1.setText("Someshwaraye Shiva Someshwaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Someshwaraye Shiva Someshwaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t57 && j<t58)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t58 && j<t59)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t59 && j<t60)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t60 && j<t61)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t61 && j<t62)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t62 && j<t63)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t63 && j<t64)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t64 && j<t65)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t65 && j<t66)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t66 && j<t67)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t67 && j<t68)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t68 && j<t69)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t69 && j<t70)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t70 && j<t71)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t71 && j<t72)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t72 && j<t73)
				{
				mantra1.setText("Vishweshvaraye Shiva Vishweshvaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Vishweshvaraye Shiva Vishweshvaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t73 && j<t74)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t74 && j<t75)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t75 && j<t76)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t76 && j<t77)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t77 && j<t78)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t78 && j<t79)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t79 && j<t80)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t80 && j<t81)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t81 && j<t82)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t82 && j<t83)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t83 && j<t84)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t84 && j<t85)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t85 && j<t86)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t86 && j<t87)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t87 && j<t88)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t88 && j<t89)
				{
				mantra1.setText("Koteshwaraye Shiva Koteshwaraye");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Koteshwaraye Shiva Koteshwaraye");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t89 && j<t90)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t90 && j<t91)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t91 && j<t92)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t92 && j<t93)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t93 && j<t94)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t94 && j<t95)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t95 && j<t96)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t96 && j<t97)
				{
				mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra2.setText("Har Har Bole Namah Shivaya");
				mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
				mantra4.setText("Har Har Bole Namah Shivaya");
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t97 && j<t98)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t98 && j<t99)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t99 && j<t100)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				if(j>t100 && j<t101)
				{
				mantra1.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra2.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t101 && j<t102)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}
				if(j>t102 && j<t103)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				mantra4.setTextColor(Color.parseColor("#00EEEE"));
				}

				// Beyond t103 the fourth line stays purple until the track ends, restarts or is
				// stopped.
				if(j>t103)
				{
				mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
				mantra2.setTextColor(Color.parseColor("#00EEEE"));
				mantra3.setTextColor(Color.parseColor("#00EEEE"));
				mantra4.setTextColor(Color.parseColor("#FFBBFF"));    //purple
				}
				}
				}
				);
			} 
		}
		} catch (Exception localException) {
		}
		}
		});
		// Started only after start, so its first poll reads a running player.
		T1.start();
		
		}
		else   
		{
		// Stop path: hides B2, releases the player and then sets the field to null, which ends the
		// poll loop at its next check and makes the call and focus callbacks skip resuming. It
		// also resets the count choice to 11, sets d to 0 so the next B2 press pauses, and returns
		// B2 to its disabled pause state.
		B2.setVisibility(View.GONE);
		pausecontinuetext.setVisibility(View.GONE);
		mediaPlayer.release();
		showiad();
		mantra1.setTextColor(Color.parseColor("#00EEEE"));   /// blue
		mantra2.setTextColor(Color.parseColor("#00EEEE"));
		mantra3.setTextColor(Color.parseColor("#00EEEE"));
		mantra4.setTextColor(Color.parseColor("#00EEEE"));
		mantra1.setText("Om Namah Shivaya Om Namah Shivaya");
		mantra2.setText("Har Har Bole Namah Shivaya");
		mantra3.setText("Om Namah Shivaya Om Namah Shivaya");
		mantra4.setText("Har Har Bole Namah Shivaya");
		mpcount=1;	
		repeat3=0;
		one.setEnabled(true);
		two.setEnabled(true);
		three.setEnabled(true);
		one.setTextColor(Color.YELLOW);
		two.setTextColor(Color.CYAN);
		three.setTextColor(Color.CYAN);
		four.setTextColor(Color.CYAN);
		multiple=11;	
  		textView5.setVisibility(View.GONE);
		textView6.setVisibility(View.GONE);
		textView6a.setVisibility(View.GONE);
		// Nulling the field after release is what the poll loop condition and the null checks in
		// the call and focus callbacks depend on.
		mediaPlayer=null;
		repeat=1;
		repeat2=1;
		x=1;
		B2.setEnabled(false);
		B2.setBackgroundResource(R.drawable.pause);
		pausecontinuetext.setText("PAUSE");
	B4.setBackgroundResource(R.drawable.play);
	playstoptext.setText("PLAY");
	// Resetting d means B2's next press pauses, whatever state it was left in before.
	d=0;
    		   }
    		   }
		});	
	
	// Written before runnable2 has formatted any time, so the four parts are still null and the
	// views show that word; they are hidden at this point and runnable2 replaces the text on its
	// first pass.
	textView6.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt); 
	textView6a.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt);
						// Alternates on the parity of d: even pauses and saves the position in i1,
						// odd resumes. B2 is shown and enabled only by the play paths and hidden
						// again at stop and after the last pass, so the handler calls mediaPlayer
						// directly.
						B2.setOnClickListener(new View.OnClickListener() {      
					          @Override
					        public void onClick(View v) {
								// Worked example: d = 0 pauses and becomes 1; d = 1 resumes and
								// becomes 2; d = 2 pauses again.
								if (d % 2 == 0) {
									mediaPlayer.pause();
                                    showiad();
									// i1 gets the position at the moment of pausing, in ms.
									i1 = mediaPlayer.getCurrentPosition();
									B2.setBackgroundResource(R.drawable.play);
									pausecontinuetext.setText("CONTINUE");
									d++;    
                             }else
                                {
                                  mediaPlayer.start();
                                  B2.setBackgroundResource(R.drawable.pause);
                                  pausecontinuetext.setText("PAUSE");					
                                  d++;    
                                }    
					            }    
					          });

                     /// for blinker   //////
						 handler = new Handler();
						 // Reposts itself first using the current Stime2, then shows image[w] on
						 // buttonplay and advances w, so the delay change from runnable2 takes
						 // effect from the next repost.
						 Runnable runnable = new Runnable() {
					        @Override
					        public void run() {
					        	handler.postDelayed(this, Stime2);
					        	buttonplay.setBackgroundResource(image[w]);   // to change image
					        	// w runs from 0 to 21: when it reaches 22 it is set back to 0 in
					        	// the same pass, so image[w] never leaves the 22 entries. For
					        	// example w = 21 shows b21, becomes 22 and is reset to 0.
					        	if(w < 22)
					        	{
					        		w = w + 1;
					        	}
					        	if(w == 22)      // Change if change in number of images
					        	{
					        		w = 0;
					        	}
					        	}
					        };
						 // The first image appears after 2 seconds; each later one follows Stime2.
						 handler.postDelayed(runnable, 2000);	
						 // The field now holds a second Handler, and the blinker's later reposts
						 // go through it as well; both belong to the main thread.
						 handler = new Handler();
						 // Reposts itself with zero delay, so it runs again on every pass through
						 // the main looper's queue, applying the theme background, the count
						 // locks, the blinker delay, the pi values and the clock text.
						 Runnable runnable2 = new Runnable() {
					            @Override
					            public void run() {
					            	handler.postDelayed(this, 0);
					            	relativeLayout1.setBackgroundResource(LLR1);
					            	relativeLayout2.setBackgroundResource(LLR1);
					            	
					            	// Disables count choices the play has already gone past. For
					            	// example repeat2 = 22 disables one and two, while four is
					            	// never disabled here; the completion and stop paths enable
					            	// one to three again.
					            	if(repeat2 >51)
					            	{
					            		one.setEnabled(false);
					            		two.setEnabled(false);
					            		three.setEnabled(false);
					            	}
					            	if(repeat2 >21)
					            	{
					            		one.setEnabled(false);
					            		two.setEnabled(false);
					            	}
					            	if(repeat2 >11)
					            	{
					            		one.setEnabled(false);
					            	}

					            	// Multiplying by 2 and then dividing by 2 in int arithmetic
					            	// returns the same value for the small numbers these fields
					            	// hold, so these lines leave them as they were.
					            	x=x*2/2;
					            	repeat2=repeat2*2/2;
					            	Stime2=Stime2*2/2;
					            	multiple=multiple*2/2;
					            	// Stime2 always follows multiple2, the last five-to-eight
					            	// selection or settings choice, which the blinker uses as its
					            	// next delay.
					            	Stime2=multiple2;
					            	repeat=repeat*2/2;

					    			// Keeps pi1 to pi3 equal to the latest settings values, so the
					    			// next settings launch receives them.
					    			pi1=d5;
					    			pi2=d6;
					    			pi3=d7;	 		
					        	   // Splits j into minutes and seconds: j = 75300 gives 75 whole
					        	   // seconds, that is 1 minute and 15 seconds, shown as 01:15.
					        	   // Minutes above 99 keep all their digits.
					        	   seconds = (j/1000) % 60;
					        	    minutes = ((j/1000) / 60);
					               seconds=seconds*2/2;
					       	       minutes=minutes*2/2;
					       	    // Values below 10 get a leading zero so the clock keeps its mm:ss
					       	    // width, for example 7 seconds shows as 07.
					       	    if(seconds<10)
					       	     {    
					        	    secondsstring="0"+seconds;	
					        	     }	
					        	    else
					        	    {
					        	    	secondsstring=""+seconds;	
					        	    }
					        	    if(minutes<10)
					        	    {    
					        	    	minutesstring="0"+minutes;	
					        	    }	
					        	    else
					        	    {
					        	    	minutesstring=""+minutes;	
					        	    }

									// Same split for the total j1; for example 519000 ms gives 519
									// seconds, shown as 08:39.
									secondst = (j1/1000) % 60;
									minutest = ((j1/1000) / 60);
					               secondst=secondst*2/2;
					       	       minutest=minutest*2/2;
					       	    if(secondst<10)
					       	     {    
					        	    secondsstringt="0"+secondst;	
					        	     }	
					        	    else
					        	    {
					        	    	secondsstringt=""+secondst;	
					        	    }
					        	    if(minutest<10)
					        	    {    
					        	    	minutesstringt="0"+minutest;	
					        	    }	
					        	    else
					        	    {
					        	    	minutesstringt=""+minutest;	
					        	    }         	   

					            	   // Both clock views receive the same elapsed/total text,
					            	   // such as 01:15/08:39.
					            	   textView6.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt);
					            	   textView6a.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt);
					            	}
					            };
						 // Zero delay starts the clock loop on the next pass of the main looper,
						 // after onCreate returns.
						 handler.postDelayed(runnable2, 0);

						 // Registered last, once the player and B4 exist, since the listener reads
						 // both.
						 registerCallStateListener();
		} 

	/**
	 * Subscribes listener to call-state changes only; its onCallStateChanged then receives idle,
	 * ringing and off-hook states.
	 */
	public void registerCallStateListener() {

		TelephonyManager telephony = 
				(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		// listener is the call-state listener declared with the fields.
		telephony.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	/**
	 * Asks before leaving: Yes cancels the notifications, saves the notification choice and kills
	 * the process, No closes the dialog, and Minimise App sends the user to the home screen while
	 * playback carries on as it was.
	 */
	public void onBackPressed() {
		// show_exit_iad has an empty body, so this call changes nothing before the dialog is
		// built.
		show_exit_iad();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to exit?");
		// setCancelable(false) stops back presses and outside taps from dismissing the dialog; one
		// of the three buttons has to be chosen.
		builder.setCancelable(false);
		builder.setTitle(" Exit Application ?");
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// finish is this class's override, so leaveCalled is set before the pause that
				// finishing causes.
				finish();

				if(ekomkarNotificationManager!=null){
					ekomkarNotificationManager.cancel(11);
				}
				// Also cancels every notification posted through the settings activity's static
				// manager whenever that field is set.
				if(preferences.ekomkarNotificationManager!=null) {
					preferences.ekomkarNotificationManager.cancelAll();
				}
				SharedPreferences.Editor editor=userDetails2.edit();
				// d9 stays null unless a settings result arrived, in which case the stored
				// notificationoncreate keeps its earlier value.
				if(d9!=null){
					editor.putBoolean("notificationoncreate", d9);
					editor.commit();
				}
				// killProcess ends the whole process, poll threads and handler runnables included,
				// so nothing after this line runs.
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
				// A home intent with FLAG_ACTIVITY_NEW_TASK brings the launcher forward; it goes
				// through the overridden startActivity, so the coming onPause sees leaveCalled
				// set.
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
	/**
	 * Overridden so that launches made through startActivity here, share, rate and home among
	 * them, mark leaveCalled before onPause runs.
	 */
	public void startActivity(Intent i)
	{            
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
		// Clears the foreground flag, then resets leaveCalled at the end so that each pause is
		// judged only by the launch or finish just before it.
		app_is_in_foreground_mode = false;
		if(!leaveCalled) {
			// settingpressed starts as true and is replaced by d8 when a settings result arrives.
			if(settingpressed) {

			}
		}
		leaveCalled = false; 
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		// Below API 5 the framework has no onBackPressed, so the first back press with no repeat
		// calls it here; on later versions the framework calls it itself and this method only
		// passes the key on.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR  
				&& keyCode == KeyEvent.KEYCODE_BACK  
				&& event.getRepeatCount() == 0) {  
			// Take care of calling this method on earlier versions of   
			// the platform where it doesn't exist.  
			onBackPressed();   
		}   
		return super.onKeyDown(keyCode, event);   
	} 
	/**
	 * Marks leaveCalled before the pause that finishing triggers, then finishes as usual.
	 */
	public void finish() {
		leaveCalled = true;      
		super.finish();  
	}
	/**
	 * Copies d8 into settingpressed; onActivityResult has already done the same just before
	 * calling this.
	 */
	public void updatesettingpressed(){
		settingpressed=d8;
	}

	/**
	 * show_exit_iad and showiad have empty bodies, so the calls made to them change nothing.
	 */
	void show_exit_iad(){

	}	void showiad(){

	}
	/**
	 * Handles only request code 0 with RESULT_OK, the settings screen; any other result, a
	 * cancelled screen included, leaves every setting as it was.
	 */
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
					// Missing ints default to 0, so a result without key1 selects theme 0.
					d5 = passedBundle0.getInt("key1",0);
					d6= passedBundle0.getInt("key2",0);
					d7= passedBundle0.getInt("key3",0);
					// d7 goes into extra.importvaluetime and multiple2 takes whatever
					// extra.exportvaluetime returns; runnable2 then moves it into Stime2, the
					// blinker delay, so this overrides any earlier choice from buttons five to
					// eight.
					extra.importvaluetime(d7);
					multiple2=extra.exportvaluetime();
					interstitial_housead_shown_to_user_in_preferences=passedBundle0.getBoolean("key10",false);

					// Both booleans default to true when their extra is absent.
					d8 = data.getBooleanExtra("key4",true);

					d9 = data.getBooleanExtra("key5", true);
					// A true d9 posts notification 11 again with its own title and ticker,
					// replacing the one from onCreate if that is still shown.
					if (d9) {
						ekomkarNotificationManager = ( NotificationManager ) getSystemService ( NOTIFICATION_SERVICE );
						Intent intent = new Intent ( MyardasActivity.this, MyardasActivity.class );
						PendingIntent pIntent = PendingIntent.getActivity ( MyardasActivity.this, 1, intent, 0 );
						Notification.Builder builder = new Notification.Builder ( MyardasActivity.this );
						builder.setAutoCancel ( false );
						builder.setTicker ( "Shriman Narayan" );
						builder.setContentTitle ( "Shriman Narayan" );
						builder.setContentText ( "(App by Sample Apps)" );
						if ( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
							builder.setSmallIcon ( R.drawable.li1501501 );
							} else {
								builder.setSmallIcon ( R.drawable.li1501501 );
							}

						builder.setContentIntent ( pIntent );
						builder.build (  );
						notification = builder.getNotification (  );
						ekomkarNotificationManager.notify ( 11, notification );
						}
					settingpressed=d8;
					updatesettingpressed();

					// The first switch handles only 0 and the second only 1 to 3; between them
					// they pick three layouts and one drawable per theme, and any other d5 keeps
					// the previous theme.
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
					// LLR1 takes the theme drawable, which runnable2 applies to both mantra panels
					// on its next pass.
					LLR1=LL31;

				}
				break;
		}
	}
	/**
	 * Runnable implementation that toasts j, then re-reads the position once a second until j
	 * reaches the duration; any exception inside the loop body returns. j itself changes only in
	 * the poll threads.
	 */
	public void run(){
		Toast.makeText(MyardasActivity.this, "Value oj j:      " + j + "   ", Toast.LENGTH_SHORT).show();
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
	@Override
	public void onAudioFocusChange(int focusChange) {

		// Focus-loss codes are negative and gains positive, so this single test covers permanent,
		// transient and duck losses; a duck loss also pauses instead of lowering the volume.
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
				// A gain resumes only when a position above zero has been recorded and B4 is
				// checked, so regaining focus after a stop, or before any play, starts nothing.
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
	/**
	 * Gives back audio focus, cancels every notification posted through this manager, then kills
	 * the process, so no poll thread or handler runnable outlives the activity.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mAudioManager.abandonAudioFocus(this);
		
		if (ekomkarNotificationManager!=null) {ekomkarNotificationManager
  			.cancelAll();
	}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
