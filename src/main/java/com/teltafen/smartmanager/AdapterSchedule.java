/*
 * Lists saved ELSchedule records, each row showing start and end date with time, the type, the
 * category and a delete icon. Deleting asks for confirmation, then cancels every alarm of that
 * schedule through AlarmManager and removes the schedule and its detail rows through
 * SQLiteFetcher. It then reloads the list from the database.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterSchedule extends ArrayAdapter<ELSchedule>
{
	private final Activity context;
	/**
	 * Not final, because refreshListView replaces it with a freshly loaded list. getCount is
	 * overridden to read this field, so the row count follows the replacement.
	 */
	private ArrayList<ELSchedule> list;
	static class ViewHolder 
	{
		protected TextView FromDate;
		protected TextView ToDate;
		protected TextView Type;
		protected TextView Category;
		protected ImageView Delete;
	}
	
	public AdapterSchedule (Activity context, ArrayList<ELSchedule> list) {
		super(context, R.layout.schedules_row, list);
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() 
	{
		// Logs the count on every call, and the framework calls this often during layout.
		Log.d("Count", Integer.toString(list.size()));
		return list.size();
	}
	
 	/**
 	 * Opens the database, loads the whole schedule list, closes it, and then notifies the view so
 	 * every visible row is rebound against the new list.
 	 */
 	public void refreshListView(Context _context) 
	{
		SQLiteFetcher fetcher = new SQLiteFetcher(_context);
		fetcher.open();
		
		list = fetcher.getScheduleList();
		fetcher.close();
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			LayoutInflater inflator = context.getLayoutInflater();
			convertView = inflator.inflate(R.layout.schedules_row, null);
			viewHolder = new ViewHolder();
			viewHolder.FromDate = (TextView) convertView.findViewById(R.id.tvFromDateRow);
			viewHolder.ToDate= (TextView) convertView.findViewById(R.id.tvToDateRow);
			viewHolder.Category = (TextView) convertView.findViewById(R.id.tvCategory);
			viewHolder.Type = (TextView) convertView.findViewById(R.id.tvType);
			viewHolder.Delete= (ImageView) convertView.findViewById(R.id.imgDelete);
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.tvFromDateRow, viewHolder.FromDate);
			convertView.setTag(R.id.tvToDateRow, viewHolder.ToDate);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Tags the start-date view with the position currently bound to this row.
		viewHolder.FromDate.setTag(position);
		viewHolder.FromDate.setText(list.get(position).getFromDate() + " " + list.get(position).getFromTime());
		viewHolder.ToDate.setText(list.get(position).getToDate() + " " + list.get(position).getToTime());
		viewHolder.Type.setText(list.get(position).getType());
		viewHolder.Category.setText(list.get(position).getCategoryName());
		// A new listener is installed on every bind, capturing this call's final position. A
		// recycled row's icon therefore always deletes the schedule it currently shows.
		viewHolder.Delete.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
				// Setting Dialog Title
				alertDialog.setTitle("Delete");
				// Setting Dialog Message
				alertDialog.setMessage("Are you sure you want to Delete?");
				// On pressing Delete button
				alertDialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog,int which) 
					{
						SQLiteFetcher fetcher = new SQLiteFetcher(context);
						fetcher.open();
						
						// Loads all alarms stored for this schedule's id, so that each one can be
						// cancelled before the rows are deleted.
						ArrayList<ELScheduleAlarm> Alarms = fetcher.getScheduleAlarmsOnId(list.get(position).getId());
						AlarmManager alarmManager;
						alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
						// Alarms alternate: even index switches on, odd index switches off
						for (int i = 0; i < Alarms.size(); i++)
						{
							ELScheduleAlarm selAlarm = Alarms.get(i);
							if( i % 2 == 0)
							{
								Intent fromIntent = new Intent(context, ToggleScheduler.class);
								Bundle frombundle = new Bundle();
								frombundle.putInt("Id", selAlarm.getAlarmID());
								frombundle.putBoolean("Status", true);
								frombundle.putInt("CatID", list.get(position).getCatID());
								fromIntent.putExtras(frombundle);
								// AlarmManager.cancel finds a pending intent by its request code
								// and an Intent match that ignores extras. The alarm id used as
								// request code, and the ToggleScheduler service target, select the
								// alarm, and the extras do not.
								PendingIntent pendingIntentFrom = PendingIntent.getService(context, selAlarm.getAlarmID(), fromIntent, 0);
								try
								{
									alarmManager.cancel(pendingIntentFrom);
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}
							}
							else
							{
								Intent toIntent = new Intent (context, ToggleScheduler.class);
								Bundle tobundle = new Bundle();
								tobundle.putInt("Id", selAlarm.getAlarmID());
								tobundle.putBoolean("Status", false);
								tobundle.putInt("CatID", list.get(position).getCatID());
								toIntent.putExtras(tobundle);
								PendingIntent pendingIntentTo = PendingIntent.getService(context, selAlarm.getAlarmID(), toIntent, 0);
								try
								{
									alarmManager.cancel(pendingIntentTo);
								}
								catch(Exception e)
								{
									e.printStackTrace();
								}
							}
						}
						// The schedule and its detail rows are deleted only after all of its
						// alarms have been cancelled, while the alarm ids can still be read.
						fetcher.deleteScheduleOnId(list.get(position).getId());
						fetcher.deleteScheduleDetailsOnScheduleId(list.get(position).getId());
						fetcher.close();
						// Reloading shifts the positions of the rows that follow, and the rebind
						// installs new delete listeners with the corrected positions.
						refreshListView(context);
					}
				});
				// on pressing cancel button
				alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
				{
					// Does nothing; pressing the button still closes the dialog, and nothing is
					// deleted.
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						
					}
				});
				// Showing Alert Message
				alertDialog.show();
			}
		});
		return convertView;
	}
	
}
