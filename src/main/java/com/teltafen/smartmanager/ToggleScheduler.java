/*
 * Runs one scheduled profile switch per start: it reads the category and schedule ids from the
 * intent, sets the category on or off in the database, and stops itself.
 */
package com.teltafen.smartmanager;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class ToggleScheduler extends Service {

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("ToggleService","SmartManager Service Created");
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i("ToggleService","SmartManager Service Strated");
	}
	@Override
	public int  onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		Log.i("ToggleService","SmartManager Service OnStartCommand");
		try
		{
			// A missing int extra reads as 0 and a missing Status as false; a null intent throws
			// and lands in the catch below, skipping the update.
			Bundle b = intent.getExtras(); 
			int Id=b.getInt("Id");
			int CatID=b.getInt("CatID");
			boolean Status=b.getBoolean("Status");
			int SId=b.getInt("SId");
			
			Log.d("Toggle Service Details","Id: "+Integer.toString(Id)+"Status: "+Boolean.toString(Status)+" CatID: "+Integer.toString(CatID));
			
			SQLiteFetcher fetcher=new SQLiteFetcher(getApplicationContext());
			fetcher.open();
			if(Status)
			{
				fetcher.UpdateCategoryStatusOnId(CatID, "Y");
			}
			else
			{fetcher.UpdateCategoryStatusOnId(CatID, "N");
			// Only when switching off: the schedule row and its details are removed by SId, so a
			// switch-on leaves the schedule stored.
			fetcher.deleteScheduleOnId(SId);
			fetcher.deleteScheduleDetailsOnScheduleId(SId);
			}
			fetcher.close();
			
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		
		}
		// Stops after every start, whether or not the update succeeded.
		stopSelf();
		return Service.START_STICKY;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("ToggleService","SmartManager Service Destroy");
	}

}
