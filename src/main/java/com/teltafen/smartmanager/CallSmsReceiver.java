/*
 * Reacts to incoming SMS and phone-state broadcasts by starting ResolutionService with the other
 * party's number. For an SMS it does so only when SQLiteFetcher reports SMS auto-response as on.
 * For a call it tracks ringing and answering in static flags across separate broadcasts, and
 * treats RINGING followed by IDLE without OFFHOOK as a missed call. The static CallHelper created
 * on RINGING supplies that number at IDLE.
 */
package com.teltafen.smartmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.util.Log;

public class CallSmsReceiver extends BroadcastReceiver {

	/**
	 * Static so the flags outlive a single onReceive call, since each broadcast may reach a new
	 * receiver instance.
	 */
	static boolean ring = false;
	static boolean callReceived = false;
	String callerPhoneNumber ="";
static	CallHelper callhelper;
	
	@Override
	public void onReceive(Context mContext, Intent intent) {
		
		Log.d("CallSmsReceiver","In onReceive");
		if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) 
		{

			final Bundle bundle = intent.getExtras();

			String msg_from="";
			if (bundle != null) {
				try {

					Object[] pdus = (Object[]) bundle.get("pdus");

					final SmsMessage[] msgs = new SmsMessage[pdus.length];

					for (int i = 0; i < msgs.length; i++) {

						msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);

						// After the loop msg_from holds the sender of the last PDU.
						msg_from = msgs[i].getOriginatingAddress();

					}
					
					SQLiteFetcher sFetch = new SQLiteFetcher(mContext);
					sFetch.open();
					Boolean smsautores=sFetch.getSmsAutoResponseStatus();
					Log.d("SmsAutoRes",smsautores.toString());
					sFetch.close();
					
					if(smsautores)
					{
				Intent originIntent=new Intent(mContext,ResolutionService.class);
				originIntent.putExtra("Number", msg_from);
				mContext.startService(originIntent);
					}
					


				} catch (Exception e) {
					Log.e("CallSmsReceiver", "Error in SMS auto response : " + e.toString());
				}
			}
		}
		
		
		// Broadcasts without a state extra end here.
		String state = intent.getStringExtra("state");

		Log.d("CallSmsReceiver","Getting State" );
		if (state == null)
			return;

		if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) 
		{
			Log.d("CallSmsReceiver","Start Ringing" );
			ring = true;
		    callhelper=new CallHelper(mContext);
		    
		    callhelper.start();
		    
			Log.d("CallSmsReceiver","Done Ringing" );
			
		}
		if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
			Log.d("CallSmsReceiver","OFF HOOK" );
			callReceived = true;
		}

		if (state.equals(TelephonyManager.EXTRA_STATE_IDLE))
		{
			Log.d("CallSmsReceiver","IN IDLE" );
			
			Log.d("States","ring-"+Boolean.toString(ring)+" callrecvd-"+Boolean.toString(callReceived));

			// RINGING then IDLE leaves callReceived false and starts the service; RINGING,
			// OFFHOOK, IDLE skips it.
			if (ring == true && callReceived == false)
			{
				Log.d("CallSmsReceiver","IN MISS CALL" );
				//get here if user don't answer or rejects call
				callerPhoneNumber = intent.getExtras()
						.getString("incoming_number");
				// The number read from the broadcast extra is replaced by the one the CallHelper
				// listener captured when the phone rang.
				callerPhoneNumber = callhelper.getcellNumber();
				
				Intent originIntent=new Intent(mContext,ResolutionService.class);
				originIntent.putExtra("Number", callerPhoneNumber);
				mContext.startService(originIntent);
				Log.d("CallSmsReceiver","Done MISS CALL" );
				
				
				
			}
			//reset the flags
			ring = false;
			callReceived = false;			
			Log.d("States","ring-"+Boolean.toString(ring)+" callrecvd-"+Boolean.toString(callReceived));
		}

	}

}
