/*
 * Records the number of the latest ringing call. start registers a call-state listener with
 * TelephonyManager, the listener copies the incoming number into cellNumber on RINGING, and
 * getcellNumber reads it back. stop unregisters the listener and needs start to have run first,
 * since tm is only set there.
 */
package com.teltafen.smartmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class CallHelper 
{
	private TelephonyManager tm;
	private String cellNumber = "";
	
	private CallStateListener callStateListener;
	private OutgoingReceiver outgoingReceiver;
	
	private Context ctx;

	public CallHelper(Context ctx) {
		this.ctx = ctx;
		callStateListener = new CallStateListener();
		outgoingReceiver = new OutgoingReceiver();
	}
	
	/**
	 * Empty until this instance's listener has seen a ringing state.
	 */
	public String getcellNumber()
	{
		return cellNumber;
	}

	public void start() {
		tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		tm.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	
	public void stop() {
		tm.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
	}

	public class OutgoingReceiver extends BroadcastReceiver 
	{
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			// Shows the dialed number from the broadcast extra in a long toast.
			String number = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
			Toast.makeText(ctx, "Outgoing: " + number, Toast.LENGTH_LONG).show();
		}
	}

	private class CallStateListener extends PhoneStateListener 
	{
		@Override
		public void onCallStateChanged(int state, String incomingNumber) 
		{
			switch (state) 
			{
				case TelephonyManager.CALL_STATE_RINGING:
					cellNumber = incomingNumber;
					break;
			}
		}
	}
}
