package com.alravik.shivmantra;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyardasActivity extends Activity implements Runnable, AudioManager.OnAudioFocusChangeListener {
	
	// Pauses playback while a call rings or is active, resumes it when the call ends
	private PhoneStateListener listener = new PhoneStateListener() {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// 0, 1 and 2 match TelephonyManager's idle, ringing and off-hook states. Idle resumes
			// playback only when j is above zero, B4 is checked and a player exists, so a call
			// ending never starts a track that was not in use.
			if (state == 0) {
				try {
					if (MyardasActivity.this.j > 0 && MyardasActivity.this.B4.isChecked()
							&& MyardasActivity.this.mediaPlayer != null) {
						MyardasActivity.this.mediaPlayer.start();
					}
				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				}
			} else if (state == 1) {
				try {
					if (MyardasActivity.this.mediaPlayer != null && MyardasActivity.this.mediaPlayer.isPlaying()) {
						MyardasActivity.this.mediaPlayer.pause();
					}
				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				}
			} else {
				try {
					// Off-hook gets the same guard as ringing. Any other state value leaves
					// playback untouched.
					if (state == 2 && MyardasActivity.this.mediaPlayer != null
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
	int d5;
	int d6;
	int d7 = 1;
	boolean interstitial_housead_shown_to_user_in_preferences = false;
	private Boolean notificationoncreate1;
	
	ToggleButton B1;

	LinearLayout L1;
	LinearLayout L2;
	LinearLayout layout2;
	LinearLayout layout21;
	LinearLayout layout3;
	LinearLayout layout310;
	LinearLayout layoutmain;
	ToggleButton B4;
	ToggleButton B5;

	Button morebutton;
	MediaPlayer mediaPlayer = null;
	Button B2;
	int i;
	int i1;
	int j;
	int j1;
	private Thread T1;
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
	public int minutes;
	public int seconds;

	public int minutest;
	public int secondst;
	public TextView Extratext;
	private SharedPreferences userDetails2;
	public int pi1;
	public int pi2;
	public int pi3;
	Boolean d8=true;
	Boolean d9;
	
	int c=0;
	String La= "manoj";
	private AudioManager mAudioManager;

	int p=3;
	/**
	 * Holds 22 drawables, so valid indexes run from 0 to 21. Any index taken from a counter must
	 * stay in that range.
	 */
	int[] image = {R.drawable.b0,R.drawable.b1,R.drawable.b2,
			R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b6,R.drawable.b7,R.drawable.b8
			,R.drawable.b9,R.drawable.b10,R.drawable.b11,R.drawable.b12,R.drawable.b13,R.drawable.b14
			,R.drawable.b15,R.drawable.b16,R.drawable.b17,R.drawable.b18,R.drawable.b19 
			,R.drawable.b20,R.drawable.b21};
			int w=0;
			
			Handler handler;
			Handler handler2;
			
			int d=0;
			int e=0;
			
			/**
			 * t0 to t103 rise strictly, mostly in steps of about 4000 to 5500. For example, t1 -
			 * t0 = 6000 and t2 - t1 = 4300. Keep the order if values are edited, because a lookup
			 * that walks them in sequence depends on it.
			 */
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
			/**
			 * t104 is 0, so unlike the values above it, it does not continue the rising sequence.
			 */
			int t104=0;
			
			
			public int Stime2=3000;
			public int LL1 = R.layout.shape19;
			public int LL12 = R.layout.shape9;
			public int LL13 = R.layout.shape119;
			public int LLR1 = R.layout.shape4relative;
			public int LL31 = R.drawable.blue1;
	
	public int rev = 0;
	public int multiple = 11;
	public int multiple2 = 3000;

	public int repeat = 1;
	public int x = 1;

	public int repeat2 = 1;
	public int repeat3 = 0;
	public int mpcount = 1;
	public int menuint = 0;
	public int countershiva=0;
	public Boolean settingpressed=true;

	public String secondsstring=null;
	public String minutesstring=null;
	public String secondsstringt=null;
	public String minutesstringt=null;

	String repeatstring = null;
	Notification notification;
	private boolean leaveCalled = false;

	private FirebaseAnalytics mFirebaseAnalytics;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Gives up the focus this activity holds as the OnAudioFocusChangeListener, so other apps
		// regain audio.
		mAudioManager.abandonAudioFocus(this);
		
		// Ends the whole app process, not just this activity, so every other component and thread
		// stops with it.
		android.os.Process.killProcess(android.os.Process.myPid());
		if (ekomkarNotificationManager!=null) {ekomkarNotificationManager
  			.cancelAll();
	}
	}

}
