/*
 * On each broadcast, starts MyardasActivity carrying the received "alarm_message" text plus a
 * "KEY001" extra set to "AlarmActivated"; any exception is caught and reported with a short toast.
 */
package com.alravik.shivmantra;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class AlarmReceiver extends BroadcastReceiver {
    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            // If the intent carries no extras, extras is null and this throws
            // NullPointerException, which lands in the catch below.
            String message = extras.getString("alarm_message");
            Intent intentContentIntent = new Intent(context, MyardasActivity.class);
            intentContentIntent.putExtra("alarm_message" , message);
            intentContentIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Required because a receiver's context is not an Activity.
            intentContentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentContentIntent.putExtra("KEY001", "AlarmActivated");
            context.startActivity(intentContentIntent);
        } catch(Exception e) {
            Toast.makeText(context, "There was an error somewhere, but we still received an alarm", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
