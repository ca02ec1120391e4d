/*
 * Lets the user choose a schedule type and a time window, checks that window against the schedules
 * SQLiteFetcher lists, then saves it and arms start and end alarms. The click handler reads the
 * spinner and pickers, builds "yyyy-MM-dd" and "HH:mm:ss" strings, rejects past or reversed
 * windows and asks isAlarmUp for a clash. With no clash, it inserts one schedule row and two alarm
 * rows (four for Weekend) through SQLiteFetcher. It then gives AlarmManager one PendingIntent per
 * alarm row, each aimed at ToggleScheduler with Status true for a start and false for an end. The
 * CatID from the launching Intent goes into the schedule row and into every alarm's extras.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Every field is assigned in onCreate before either click listener can run, so the listeners use
 * the fields without checks. All scheduling work happens inside the layout's click listener.
 */
public class ScheduleTask extends Activity {

	/**
	 * Lists the five ELScheduleType items from getScheduleTypes. Its position drives picker
	 * visibility, and the type string of its selected item picks the scheduling branch.
	 */
	Spinner spnrScheduleType;
	Button btnscheduletask;
	/**
	 * The date pickers only matter for Once. For the other types they are hidden, yet their values
	 * are still read and built into FromDate and ToDate on every click.
	 */
	DatePicker dpFromDate;
	/**
	 * The time pickers stay visible for every type and supply the hour and minute of both the
	 * start and the end alarms.
	 */
	TimePicker tpFromTime;
	DatePicker dpToDate;
	TimePicker tpToTime;
	/**
	 * Holds the click handler that does validation, clash checking, saving and alarm setup.
	 */
	LinearLayout llAddScheduleTask;
	/**
	 * Category id read from the launching Intent; written into the schedule row and into every
	 * alarm's extras.
	 */
	int CatID;
	/**
	 * The activity itself, kept so the anonymous listeners and isAlarmUp can show toasts and open
	 * the database without qualifying this.
	 */
	Context _context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the framework throws;
		// this call hides the title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_schedule_task);
		
		_context = this;
		dpFromDate = (DatePicker)findViewById(R.id.dpFromDate);
		tpFromTime = (TimePicker)findViewById(R.id.tpFromTime);
		dpToDate = (DatePicker)findViewById(R.id.dpToDate);
		tpToTime = (TimePicker)findViewById(R.id.tpToTime);
		spnrScheduleType = (Spinner)findViewById(R.id.spnrScheduleType);
		btnscheduletask = (Button)findViewById(R.id.btnAddScheduleTask);
		llAddScheduleTask = (LinearLayout)findViewById(R.id.llAddScheduleTask);
		
		// The activity must be started with extras holding an int "CatID". With no extras at all,
		// getExtras returns null and the next line throws; extras that lack the key give 0.
		Bundle bundle = getIntent().getExtras();
		CatID = bundle.getInt("CatID");
        
		// The adapter's item order fixes the spinner positions that the selection switch below
		// depends on.
		AdapterScheduleType scheduletypeadapter = new AdapterScheduleType(this, getScheduleTypes());
		spnrScheduleType.setAdapter(scheduletypeadapter);
		spnrScheduleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Positions follow the list order from getScheduleTypes: 0 Once, 1 Today, 2
				// Tomorrow, 3 Daily, 4 Weekend. Only Once needs calendar dates, so only Once shows
				// the date pickers. Changing the list order means changing these cases too.
				switch (position) {
				case 0:// "Once":
					dpFromDate.setVisibility(View.VISIBLE);
					dpToDate.setVisibility(View.VISIBLE);
					break;
				case 1:// "Today":
					dpFromDate.setVisibility(View.GONE);
					dpToDate.setVisibility(View.GONE);
					break;
				case 2:// "Tomorrow":
					dpFromDate.setVisibility(View.GONE);
					dpToDate.setVisibility(View.GONE);
					break;
				case 3:// "Daily":
					dpFromDate.setVisibility(View.GONE);
					dpToDate.setVisibility(View.GONE);
					break;
				case 4:// "Weekend":
					dpFromDate.setVisibility(View.GONE);
					dpToDate.setVisibility(View.GONE);
					break;
				}
			}

			// Left empty, so the pickers keep whatever visibility the last selection gave them.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		
		// Scheduling runs on clicks of llAddScheduleTask; the Add button inside it passes its clicks on.
		llAddScheduleTask.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				// The adapter holds ELScheduleType objects, so the cast holds. The type string
				// read from it is compared case-insensitively in every later branch.
				final ELScheduleType selType = (ELScheduleType) spnrScheduleType
						.getSelectedItem();
				String Type = selType.getType();
				String FromDate,FromTime,ToDate,ToTime;
				
				// calendar starts at now and is formatted twice: first for TodayDate, then for
				// TomorrowDate after one day is added. Adding the day rolls the month and year as
				// needed, so the last day of a month formats to the first of the next. After these
				// lines calendar holds tomorrow, not now.
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(System.currentTimeMillis());

				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String TodayDate = df.format(calendar.getTime());
				calendar.add(Calendar.DATE, 1);
				String TomorrowDate = df.format(calendar.getTime());
				
				// DatePicker months run 0 to 11, the same base Calendar.MONTH uses. They therefore
				// go into the calendars unchanged but get +1 when formatted into strings.
				Integer fromdateday = dpFromDate.getDayOfMonth();
				Integer fromdatemonth = dpFromDate.getMonth();
				Integer fromdateyear = dpFromDate.getYear();
				
				// getCurrentHour returns 0 to 23 whatever the display mode, matching HOUR_OF_DAY
				// and the "HH" parse pattern used later.
				Integer fromdatehour = tpFromTime.getCurrentHour();
				Integer fromdatemin = tpFromTime.getCurrentMinute();
				
				Integer todateday = dpToDate.getDayOfMonth();
				Integer todatemonth = dpToDate.getMonth();
				Integer todateyear = dpToDate.getYear();
				
				Integer todatehour = tpToTime.getCurrentHour();
				Integer todatemin = tpToTime.getCurrentMinute();
				
				// Today's window lies on the current date, whatever the hidden date pickers still hold.
				if(Type.compareToIgnoreCase("Today") == 0) {
					Calendar todaycalendar = Calendar.getInstance();
					// The chained assignment puts the same boxed value into both the from and the
					// to fields, so Today's window starts and ends on the current date.
					fromdateyear = todateyear = todaycalendar.get(Calendar.YEAR);
					fromdatemonth = todatemonth = todaycalendar.get(Calendar.MONTH);
					fromdateday = todateday = todaycalendar.get(Calendar.DATE);
				}
				
				// Builds "yyyy-MM-dd" with the month made one-based and both parts zero-padded;
				// month index 2 and day 5 give "-03-05" after the year.
				FromDate = fromdateyear.toString() + "-" + checkDigit(fromdatemonth+1) + "-" + checkDigit(fromdateday);
				// Seconds are always "00", so a picker at 9 and 5 gives "09:05:00", matching the
				// "HH:mm:ss" part of the pattern isAlarmUp parses.
				FromTime = checkDigit(fromdatehour) + ":" + checkDigit(fromdatemin) + ":" + "00";

				ToDate = todateyear.toString() + "-" + checkDigit(todatemonth+1) + "-" + checkDigit(todateday);
				ToTime = checkDigit(todatehour) + ":" + checkDigit(todatemin) + ":" + "00";
				
				// Only the date, hour and minute are set, so SECOND and MILLISECOND keep the
				// values of the moment getInstance ran.
				Calendar userfromcalendar = Calendar.getInstance();
				userfromcalendar.set(Calendar.MONTH, fromdatemonth);
				userfromcalendar.set(Calendar.YEAR, fromdateyear);
				userfromcalendar.set(Calendar.DATE, fromdateday);
				userfromcalendar.set(Calendar.HOUR_OF_DAY, fromdatehour);
				userfromcalendar.set(Calendar.MINUTE, fromdatemin);
				
				// Same construction for the end of the window, again keeping the creation moment's
				// seconds and milliseconds.
				Calendar usertocalendar = Calendar.getInstance();
				usertocalendar.set(Calendar.MONTH, todatemonth);
				usertocalendar.set(Calendar.YEAR, todateyear);
				usertocalendar.set(Calendar.DATE, todateday);
				usertocalendar.set(Calendar.HOUR_OF_DAY, todatehour);
				usertocalendar.set(Calendar.MINUTE, todatemin);
				
				// currentcalendar is taken after the two window calendars. A window starting in
				// the current minute carries seconds captured a moment earlier, so it compares as
				// no later than now. Unless both fall in the same millisecond, it is reported as
				// past.
				Calendar currentcalendar = Calendar.getInstance();
				currentcalendar.setTimeInMillis(System.currentTimeMillis());
				
				// Only "Once" and "Today" schedules must lie in the future
				if((Type.compareToIgnoreCase("Once") == 0 || Type.compareToIgnoreCase("Today") == 0)
						&& (userfromcalendar.before(currentcalendar) || usertocalendar.before(currentcalendar))) {
					// The toast leaves the activity open, so the user can correct the pickers and
					// tap again. finish is reached only past both checks.
					Toast.makeText(_context, "Please select future date time", Toast.LENGTH_LONG).show();
				}
				else {
					
					// Compares the end with the start of the window as built from the pickers. For
					// Tomorrow, Daily and Weekend the hidden date pickers still take part, so with
					// equal picker dates this is a pure time check. From 10:00 to 09:00 is
					// rejected; from 10:00 to 10:00 passes, because the to calendar was created
					// later and so never compares as before.
					if(usertocalendar.before(userfromcalendar)) {
						Toast.makeText(_context, "Please select To DateTime after From DateTime", Toast.LENGTH_LONG).show();
					}
					else {
						
						// The local shares the method's name; Java keeps variable and method names
						// apart, so the calls below still reach the method.
						Boolean isAlarmUp;
						//Check if any task is scheduled between this period. If it is then show error message else set alarm.
						if(Type.compareToIgnoreCase("Tomorrow") == 0) {
							// Both ends get TomorrowDate, so the window lies within one day and
							// spans the two picked times.
							isAlarmUp = isAlarmUp(Type,TomorrowDate,FromTime,TomorrowDate,ToTime);
						}
						else if(Type.compareToIgnoreCase("Today") == 0) {
							isAlarmUp = isAlarmUp(Type,TodayDate,FromTime,TodayDate,ToTime);
						}
						else if(Type.compareToIgnoreCase("Once") == 0) {
							// Once is the only type whose window spans the picked dates, so its
							// window may cross midnight or several days.
							isAlarmUp = isAlarmUp(Type,FromDate,FromTime,ToDate,ToTime);
						}
						else {
							// Daily and Weekend arrive here with the picker strings. isAlarmUp's
							// branches for those types take their dates from the stored row or
							// from today, never from FromDate or ToDate.
							isAlarmUp = isAlarmUp(Type,FromDate,FromTime,ToDate,ToTime);
						}
						
						// Nothing is written or armed unless isAlarmUp reported no clash.
						if(!isAlarmUp){
						
							if(Type.compareToIgnoreCase("Once") == 0){
								
								// Each branch opens the database for its inserts and closes it
								// before touching AlarmManager.
								SQLiteFetcher dbFetcher = new SQLiteFetcher(getApplicationContext());
								dbFetcher.open();
								// Stores the picked dates and times. getSchedulerMaxId then yields
								// the id of this new row, which every alarm row and every extra
								// below refers to as SId.
								dbFetcher.InsertSchedule(CatID,"Once",FromDate,FromTime,ToDate,ToTime);
								int maxId = dbFetcher.getSchedulerMaxId();
								Log.d("Type","Once");
								Log.d("FromDate - FromTime",FromDate + " - " + FromTime);
								Log.d("ToDate - ToTime",ToDate + " - " + ToTime);
								
								//Insert From Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								// The max id is read straight after each insert, so it belongs to
								// the row just added. Reading it only after the second insert
								// would return the end row instead.
								int FromAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("FromAlarmID",Integer.toString(FromAlarmID));
								
								//Insert To Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int ToAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("ToAlarmID",Integer.toString(ToAlarmID));
								
								dbFetcher.close();

								// The start alarm carries Status true and the end alarm below
								// carries false. Both carry the schedule id, their own alarm id
								// and the category.
								Intent fromIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle frombundle = new Bundle();
								frombundle.putInt("SId", maxId);
								frombundle.putInt("Id", FromAlarmID);
								frombundle.putBoolean("Status", true);
								frombundle.putInt("CatID",CatID);
								fromIntent.putExtras(frombundle);
								// The alarm id serves as the request code. PendingIntent matching
								// ignores extras, so without distinct codes both intents to
								// ToggleScheduler would resolve to one PendingIntent. With flags
								// 0, a match that already exists is returned as is, keeping its
								// earlier extras.
								PendingIntent pendingIntentFrom = PendingIntent.getService(getApplicationContext(), FromAlarmID, fromIntent, 0);
								
								Intent toIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle tobundle = new Bundle();
								tobundle.putInt("SId", maxId);
								tobundle.putInt("Id", ToAlarmID);
								tobundle.putBoolean("Status", false);
								tobundle.putInt("CatID",CatID);
								toIntent.putExtras(tobundle);
								PendingIntent pendingIntentTo = PendingIntent.getService(getApplicationContext(), ToAlarmID, toIntent, 0);
								
								// Registering a PendingIntent that matches one already set with
								// AlarmManager replaces the earlier alarm; distinct request codes
								// keep these apart.
								AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
								
								// Rebuilt the same way as userfromcalendar, so the alarm times are
								// the validated picker dates and times, with seconds and
								// milliseconds taken from now.
								Calendar fromcalendar = Calendar.getInstance();
								fromcalendar.set(Calendar.MONTH, fromdatemonth);
								fromcalendar.set(Calendar.YEAR, fromdateyear);
								fromcalendar.set(Calendar.DATE, fromdateday);
								fromcalendar.set(Calendar.HOUR_OF_DAY, fromdatehour);
								fromcalendar.set(Calendar.MINUTE, fromdatemin);
								
								Calendar tocalendar = Calendar.getInstance();
								tocalendar.set(Calendar.MONTH, todatemonth);
								tocalendar.set(Calendar.YEAR, todateyear);
								tocalendar.set(Calendar.DATE, todateday);
								tocalendar.set(Calendar.HOUR_OF_DAY, todatehour);
								tocalendar.set(Calendar.MINUTE, todatemin);
								
								// One-shot wall-clock alarms that wake the device. Once fires a
								// single time at the start and a single time at the end.
								alarmManager.set(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),pendingIntentFrom);
								alarmManager.set(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),pendingIntentTo);
								
								Log.d("Current Time In Millis",Long.toString(System.currentTimeMillis()));
								Log.d("From Time In Millis",Long.toString(fromcalendar.getTimeInMillis()));
								Log.d("To Time In Millis",Long.toString(tocalendar.getTimeInMillis()));
								
								// Shown before finish closes the activity, which happens at the
								// end of this whole chain.
								Toast.makeText(_context, "Scheduler Set Successfully.", Toast.LENGTH_LONG).show();
							}
							else if(Type.compareToIgnoreCase("Today") == 0){

								SQLiteFetcher dbFetcher = new SQLiteFetcher(getApplicationContext());
								dbFetcher.open();
								// Today stores the current date for both ends, regardless of the
								// date pickers.
								dbFetcher.InsertSchedule(CatID,"Today",TodayDate,FromTime,TodayDate,ToTime);
								int maxId = dbFetcher.getSchedulerMaxId();
								Log.d("Type","Today");
								Log.d("FromDate - FromTime",TodayDate + " - " + FromTime);
								Log.d("ToDate - ToTime",TodayDate + " - " + ToTime);
								
								//Insert From Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int FromAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("FromAlarmID",Integer.toString(FromAlarmID));
								
								//Insert To Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int ToAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("ToAlarmID",Integer.toString(ToAlarmID));
								
								dbFetcher.close();

								Intent fromIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle frombundle = new Bundle();
								frombundle.putInt("SId", maxId);
								frombundle.putInt("Id", FromAlarmID);
								frombundle.putBoolean("Status", true);
								frombundle.putInt("CatID",CatID);
								fromIntent.putExtras(frombundle);
								PendingIntent pendingIntentFrom = PendingIntent.getService(getApplicationContext(), FromAlarmID, fromIntent, 0);
								
								Intent toIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle tobundle = new Bundle();
								tobundle.putInt("SId", maxId);
								tobundle.putInt("Id", ToAlarmID);
								tobundle.putBoolean("Status", false);
								tobundle.putInt("CatID",CatID);
								toIntent.putExtras(tobundle);
								PendingIntent pendingIntentTo = PendingIntent.getService(getApplicationContext(), ToAlarmID, toIntent, 0);
								
								AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
								
								// Starts from now and replaces only the hour and minute, so the
								// alarms fall on today at the picked times. The earlier future
								// check has already rejected picked times before now.
								Calendar fromcalendar = Calendar.getInstance();
								fromcalendar.setTimeInMillis(System.currentTimeMillis());
								fromcalendar.set(Calendar.HOUR_OF_DAY, fromdatehour);
								fromcalendar.set(Calendar.MINUTE, fromdatemin);
								
								Calendar tocalendar = Calendar.getInstance();
								tocalendar.setTimeInMillis(System.currentTimeMillis());
								tocalendar.set(Calendar.HOUR_OF_DAY, todatehour);
								tocalendar.set(Calendar.MINUTE, todatemin);
								
								alarmManager.set(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),pendingIntentFrom);
								alarmManager.set(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),pendingIntentTo);
								
								Log.d("Current Time In Millis",Long.toString(System.currentTimeMillis()));
								Log.d("From Time In Millis",Long.toString(fromcalendar.getTimeInMillis()));
								Log.d("To Time In Millis",Long.toString(tocalendar.getTimeInMillis()));
								
								Toast.makeText(_context, "Scheduler Set Successfully.", Toast.LENGTH_LONG).show();
							
							}else if(Type.compareToIgnoreCase("Tomorrow") == 0){
								
								SQLiteFetcher dbFetcher = new SQLiteFetcher(getApplicationContext());
								dbFetcher.open();
								// Tomorrow stores TomorrowDate for both ends; the hidden date
								// pickers play no part here.
								dbFetcher.InsertSchedule(CatID,"Tomorrow",TomorrowDate,FromTime,TomorrowDate,ToTime);
								int maxId = dbFetcher.getSchedulerMaxId();
								Log.d("Type","Tomorrow");
								Log.d("FromDate - FromTime",TomorrowDate + " - " + FromTime);
								Log.d("ToDate - ToTime",TomorrowDate + " - " + ToTime);
								
								//Insert From Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int FromAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("FromAlarmID",Integer.toString(FromAlarmID));
								
								//Insert To Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int ToAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("ToAlarmID",Integer.toString(ToAlarmID));

								dbFetcher.close();

								Intent fromIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle frombundle = new Bundle();
								frombundle.putInt("SId", maxId);
								frombundle.putInt("Id", FromAlarmID);
								frombundle.putBoolean("Status", true);
								frombundle.putInt("CatID",CatID);
								fromIntent.putExtras(frombundle);
								PendingIntent pendingIntentFrom = PendingIntent.getService(getApplicationContext(), FromAlarmID, fromIntent, 0);
								
								Intent toIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle tobundle = new Bundle();
								tobundle.putInt("SId", maxId);
								tobundle.putInt("Id", ToAlarmID);
								tobundle.putBoolean("Status", false);
								tobundle.putInt("CatID",CatID);
								toIntent.putExtras(tobundle);
								PendingIntent pendingIntentTo = PendingIntent.getService(getApplicationContext(), ToAlarmID, toIntent, 0);

								AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
								
								// Adding a day before setting the time keeps the picked hour and
								// minute intact. At 23:30 with picks of 08:00 to 10:00, the alarms
								// land on the next calendar day at those times.
								Calendar fromcalendar = Calendar.getInstance();
								fromcalendar.setTimeInMillis(System.currentTimeMillis());
								fromcalendar.add(Calendar.DATE, 1);
								fromcalendar.set(Calendar.HOUR_OF_DAY, fromdatehour);
								fromcalendar.set(Calendar.MINUTE, fromdatemin);
								
								Calendar tocalendar = Calendar.getInstance();
								tocalendar.setTimeInMillis(System.currentTimeMillis());
								tocalendar.add(Calendar.DATE, 1);
								tocalendar.set(Calendar.HOUR_OF_DAY, todatehour);
								tocalendar.set(Calendar.MINUTE, todatemin);

								alarmManager.set(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),pendingIntentFrom);
								alarmManager.set(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),pendingIntentTo);
								
								Log.d("Current Time In Millis",Long.toString(System.currentTimeMillis()));
								Log.d("From Time In Millis",Long.toString(fromcalendar.getTimeInMillis()));
								Log.d("To Time In Millis",Long.toString(tocalendar.getTimeInMillis()));
								
								Toast.makeText(_context, "Scheduler Set Successfully.", Toast.LENGTH_LONG).show();
							
							}else if(Type.compareToIgnoreCase("Daily") == 0){
								
								SQLiteFetcher dbFetcher = new SQLiteFetcher(getApplicationContext());
								dbFetcher.open();
								// Daily stores empty date strings. isAlarmUp never parses a stored
								// Daily row's dates, only its times.
								dbFetcher.InsertSchedule(CatID,"Daily","",FromTime,"",ToTime);
								int maxId = dbFetcher.getSchedulerMaxId();
								Log.d("Type","Daily");
								Log.d("FromDate - FromTime","NA" + " - " + FromTime);
								Log.d("ToDate - ToTime","NA" + " - " + ToTime);
								
								//Insert From Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int FromAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("FromAlarmID",Integer.toString(FromAlarmID));
								
								//Insert To Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int ToAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("ToAlarmID",Integer.toString(ToAlarmID));
								
								dbFetcher.close();

								Intent fromIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle frombundle = new Bundle();
								frombundle.putInt("SId", maxId);
								frombundle.putInt("Id", FromAlarmID);
								frombundle.putBoolean("Status", true);
								frombundle.putInt("CatID",CatID);
								fromIntent.putExtras(frombundle);
								PendingIntent pendingIntentFrom = PendingIntent.getService(getApplicationContext(), FromAlarmID, fromIntent, 0);
								
								Intent toIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle tobundle = new Bundle();
								tobundle.putInt("SId", maxId);
								tobundle.putInt("Id", ToAlarmID);
								tobundle.putBoolean("Status", false);
								tobundle.putInt("CatID",CatID);
								toIntent.putExtras(tobundle);
								PendingIntent pendingIntentTo = PendingIntent.getService(getApplicationContext(), ToAlarmID, toIntent, 0);
								
								AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
								
								// Start and end sit on today at the picked times until the check
								// below moves them.
								Calendar fromcalendar = Calendar.getInstance();
								fromcalendar.setTimeInMillis(System.currentTimeMillis());
								fromcalendar.set(Calendar.HOUR_OF_DAY, fromdatehour);
								fromcalendar.set(Calendar.MINUTE, fromdatemin);
								
								Calendar tocalendar = Calendar.getInstance();
								tocalendar.setTimeInMillis(System.currentTimeMillis());
								tocalendar.set(Calendar.HOUR_OF_DAY, todatehour);
								tocalendar.set(Calendar.MINUTE, todatemin);
								
								// A from time that is already past today starts tomorrow, as the
								// weekend branches move on to the next day.
								if(!Calendar.getInstance().before(fromcalendar)){
									// "Not before" counts equality as past, so a start equal to
									// now also moves. With now at 18:00 and picks of 08:00 to
									// 10:00, the first firing is tomorrow at 08:00; with picks of
									// 20:00 to 22:00 it stays on today.
									fromcalendar.add(Calendar.DATE, 1);
									tocalendar.add(Calendar.DATE, 1);
								}
								
								// Both alarms repeat every INTERVAL_DAY (86,400,000 ms), starting
								// from the next window at the chosen times.
								alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntentFrom);
								alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntentTo);
								
								Log.d("Current Time In Millis",Long.toString(System.currentTimeMillis()));
								Log.d("From Time In Millis",Long.toString(fromcalendar.getTimeInMillis()));
								Log.d("To Time In Millis",Long.toString(tocalendar.getTimeInMillis()));
								
								Toast.makeText(_context, "Scheduler Set Successfully.", Toast.LENGTH_LONG).show();
							
							}else if(Type.compareToIgnoreCase("Weekend") == 0){
								
								SQLiteFetcher dbFetcher = new SQLiteFetcher(getApplicationContext());
								dbFetcher.open();
								// Weekend stores empty dates like Daily. Its row needs four
								// alarms: one start and one end for Saturday, and one of each for
								// Sunday.
								dbFetcher.InsertSchedule(CatID,"Weekend","",FromTime,"",ToTime);
								int maxId = dbFetcher.getSchedulerMaxId();
								Log.d("Type","Weekend");
								Log.d("FromDate - FromTime","NA" + " - " + FromTime);
								Log.d("ToDate - ToTime","NA" + " - " + ToTime);
								
								//Insert Saturday From Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int SatFromAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("SatFromAlarmID",Integer.toString(SatFromAlarmID));
								
								//Insert Saturday To Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int SatToAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("SatToAlarmID",Integer.toString(SatToAlarmID));
								
								//Insert Sunday From Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int SunFromAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("SunFromAlarmID",Integer.toString(SunFromAlarmID));
								
								//Insert Sunday To Time Alarm Row
								dbFetcher.InsertScheduleAlarm(maxId);
								int SunToAlarmID = dbFetcher.getSchedulerAlarmMaxId();
								Log.d("SunToAlarmID",Integer.toString(SunToAlarmID));
								
								dbFetcher.close();

								// Four intents with four distinct alarm ids as request codes, so
								// each weekly alarm has its own PendingIntent. The start ones
								// carry Status true and the end ones false.
								Intent satfromIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle satfrombundle = new Bundle();
								satfrombundle.putInt("SId", maxId);
								satfrombundle.putInt("Id", SatFromAlarmID);
								satfrombundle.putBoolean("Status", true);
								satfrombundle.putInt("CatID",CatID);
								satfromIntent.putExtras(satfrombundle);
								PendingIntent pendingIntentSatFrom = PendingIntent.getService(getApplicationContext(), SatFromAlarmID, satfromIntent, 0);

								Intent sattoIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle sattobundle = new Bundle();
								sattobundle.putInt("SId", maxId);
								sattobundle.putInt("Id", SatToAlarmID);
								sattobundle.putBoolean("Status", false);
								sattobundle.putInt("CatID",CatID);
								sattoIntent.putExtras(sattobundle);
								PendingIntent pendingIntentSatTo = PendingIntent.getService(getApplicationContext(), SatToAlarmID, sattoIntent, 0);
								
								Intent sunfromIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle sunfrombundle = new Bundle();
								sunfrombundle.putInt("SId", maxId);
								sunfrombundle.putInt("Id", SunFromAlarmID);
								sunfrombundle.putBoolean("Status", true);
								sunfrombundle.putInt("CatID",CatID);
								sunfromIntent.putExtras(sunfrombundle);
								PendingIntent pendingIntentSunFrom = PendingIntent.getService(getApplicationContext(), SunFromAlarmID, sunfromIntent, 0);

								Intent suntoIntent = new Intent(getApplicationContext(), ToggleScheduler.class);		
								Bundle suntobundle = new Bundle();
								suntobundle.putInt("SId", maxId);
								suntobundle.putInt("Id", SunToAlarmID);
								suntobundle.putBoolean("Status", false);
								suntobundle.putInt("CatID",CatID);
								suntoIntent.putExtras(suntobundle);
								PendingIntent pendingIntentSunTo = PendingIntent.getService(getApplicationContext(), SunToAlarmID, suntoIntent, 0);
								
								AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
								
								// Both calendars begin on today at the picked times. The branches
								// below move them forward to the first Saturday and Sunday
								// firings.
								Calendar fromcalendar = Calendar.getInstance();
								fromcalendar.setTimeInMillis(System.currentTimeMillis());
								fromcalendar.set(Calendar.HOUR_OF_DAY, fromdatehour);
								fromcalendar.set(Calendar.MINUTE, fromdatemin);
								
								Calendar tocalendar = Calendar.getInstance();
								tocalendar.setTimeInMillis(System.currentTimeMillis());
								tocalendar.set(Calendar.HOUR_OF_DAY, todatehour);
								tocalendar.set(Calendar.MINUTE, todatemin);
								
								// Assigned inside the Saturday and Sunday branches, to compare the
								// current moment with today's start time.
								Calendar nowcalendar;
								
								// Today's weekday decides the order. On a weekend day, that day's
								// alarms may still be set for today; on any weekday, both days are
								// pushed to the coming weekend.
								if(fromcalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || fromcalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ){
								
									if(fromcalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
										
										nowcalendar = Calendar.getInstance();
										calendar.setTimeInMillis(System.currentTimeMillis());
										
										// Saturday with the start time already reached: today's
										// Saturday slot is gone, so Sunday's alarms go first, one
										// day ahead, and Saturday's come six days after that.
										if(!nowcalendar.before(fromcalendar)){
											
											fromcalendar.add(Calendar.DATE, 1);
											tocalendar.add(Calendar.DATE, 1);
											// INTERVAL_DAY times 7 is 604,800,000 ms, so each of
											// the four alarms repeats weekly from its first
											// firing.
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunTo);
											
											// The do-while always advances at least once. From
											// Sunday it takes six steps to reach Saturday, moving
											// start and end in lockstep.
											do{
												fromcalendar.add(Calendar.DATE, 1);
												tocalendar.add(Calendar.DATE, 1);											
											}while(fromcalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
											
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatTo);
											
										}else{
											
											// Saturday with the start still ahead: today's
											// Saturday alarms are set, then the calendars step one
											// day for Sunday's.
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatTo);
											fromcalendar.add(Calendar.DATE, 1);
											tocalendar.add(Calendar.DATE, 1);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunTo);
											
										}
									
									}else if(fromcalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
										
										nowcalendar = Calendar.getInstance();
										calendar.setTimeInMillis(System.currentTimeMillis());
										
										// Sunday with the start still ahead: today's Sunday alarms
										// come first, then the calendars walk six days to the next
										// Saturday.
										if(nowcalendar.before(fromcalendar)){
											
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunTo);
											
											do{
												fromcalendar.add(Calendar.DATE, 1);
												tocalendar.add(Calendar.DATE, 1);											
											}while(fromcalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
											
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatTo);
											
										}else{
											
											// Sunday with the start already reached: the calendars
											// walk six days to Saturday for its alarms. One more
											// day gives next Sunday's alarms, seven days from
											// today.
											do{
												fromcalendar.add(Calendar.DATE, 1);
												tocalendar.add(Calendar.DATE, 1);											
											}while(fromcalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
											
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatTo);
											fromcalendar.add(Calendar.DATE, 1);
											tocalendar.add(Calendar.DATE, 1);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunFrom);
											alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunTo);
											
										}
										
									}
									
								}else{
									
									// Monday to Friday: the loop stops at the next Saturday, for
									// example three steps from Wednesday or one from Friday, and
									// Sunday follows one day later.
									do{
										fromcalendar.add(Calendar.DATE, 1);
										tocalendar.add(Calendar.DATE, 1);											
									}while(fromcalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
									
									alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatFrom);
									alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSatTo);
									fromcalendar.add(Calendar.DATE, 1);
									tocalendar.add(Calendar.DATE, 1);
									alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,fromcalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunFrom);
									alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,tocalendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7,pendingIntentSunTo);
											
								}
								
								// These log whichever start and end values the branch set last.
								Log.d("Current Time In Millis",Long.toString(System.currentTimeMillis()));
								Log.d("From Time In Millis",Long.toString(fromcalendar.getTimeInMillis()));
								Log.d("To Time In Millis",Long.toString(tocalendar.getTimeInMillis()));
								
								Toast.makeText(_context, "Scheduler Set Successfully.", Toast.LENGTH_LONG).show();
							
							}
							
						}
						else{
							// The clash message is followed by finish below, so the activity
							// closes without saving; only the two validation toasts keep it open.
							Toast.makeText(_context, "Oops! Another profile scheduled during the same period", Toast.LENGTH_LONG).show();
						}
						
						// Reached after a successful save or after a clash, closing the form
						// either way.
						finish();
						
					}
					
				}
				
			}
			
		});

		// Clicks on the button are passed to the layout, so both share one handler.
		btnscheduletask.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// performClick calls the layout's listener at once on the UI thread, so the
				// database work and alarm setup run inside this click.
				llAddScheduleTask.performClick();
			}
		});
	}

	/**
	 * Returning true makes the inflated menu show; it holds whatever R.menu.schedule_task defines.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.schedule_task, menu);
		return true;
	}
	
	/**
	 * Zero-pads to two digits so the built strings match the fixed-width patterns: 7 gives "07", 0
	 * gives "00", and 12 stays "12".
	 */
	public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * Wraps a Date in a Calendar of the default time zone and locale.
     */
    private Calendar dateToCalendar(Date date) {
    	Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns the instant the calendar holds.
     */
    private Date calendarToDate(Calendar calendar) {
    	return calendar.getTime();
    }
	
	/**
	 * Returns true as soon as any listed schedule clashes with the new window, and false if none
	 * does or if any parse fails. It dispatches on the stored row's type first, then on the new
	 * Type; Once, Today and Tomorrow rows all use the same tests. One-off windows are compared
	 * directly. Recurring ones are replayed one day at a time across the other window and tested
	 * on each day, or compared once on today's date when both recur.
	 */
	private Boolean isAlarmUp(String Type, String FromDate, String FromTime, String ToDate, String ToTime) {
		// Starts false, and every clash returns true at once, so the flag is still false whenever
		// the loop ends or the catch runs.
		Boolean isAlarmUp = false;
		
		try {
			// Uses the activity as context, and opens the database just long enough to read the
			// whole list, closing it before any comparison.
			SQLiteFetcher dbFetcher = new SQLiteFetcher(_context);
			dbFetcher.open();
			ArrayList<ELSchedule> schedulealarms = dbFetcher.getScheduleList();
			dbFetcher.close();
			
			// Rows are checked in list order, and the first clash ends the method. A row whose
			// type matches none of the five names is passed over.
			for(int z=0; z< schedulealarms.size(); z++){
			
				ELSchedule selSchedule = schedulealarms.get(z);
				
				// A stored Once, Today or Tomorrow row has real dates at both ends, so its window
				// is parsed straight from the row.
				if(selSchedule.getType().compareToIgnoreCase("Once") == 0) {
					
					if(Type.compareToIgnoreCase("Once") == 0 || Type.compareToIgnoreCase("Today") == 0 || Type.compareToIgnoreCase("Tomorrow") == 0) {
					
						// Every parse uses "yyyy-MM-dd HH:mm:ss". A string that does not match it
						// throws ParseException and ends the scan through the catch below.
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						// Every calendar here comes from getInstance, so equals in the tests
						// compares instants under the same calendar settings.
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						// The new window uses the passed dates, so Today and Tomorrow windows
						// arrive here already placed on their own day.
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ToDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						// The five tests flag a clash when any endpoint of one window equals an
						// endpoint of the other or lies strictly inside it. With a stored window
						// of 10:00 to 12:00, a new 11:00 to 13:00 hits the second test. A new
						// 12:00 to 13:00 hits the first, since touching ends count. A new 09:00 to
						// 13:00 hits the fourth, and a new 13:00 to 14:00 passes all five.
						if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						
					}else if(Type.compareToIgnoreCase("Daily") == 0) {
										
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						// The new times are placed on the stored from-date, the first day a daily
						// window could meet the stored one.
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						// Example: a stored window from day 1 at 22:00 to day 3 at 06:00, and
						// daily 05:00 to 07:00. Day 1's copy ends before the stored start. Day 2's
						// copy starts inside the stored window, so the second test reports it.
						while(selFromCalendar.compareTo(toCalendar) <= 0)
						{
							
							if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							
							// Start and end move together one day at a time, and the loop ends
							// once the start passes the stored end, so it runs once per day the
							// stored window spans.
							selFromCalendar.add(Calendar.DATE, 1);
							selToCalendar.add(Calendar.DATE, 1);
							
						}
						
					}else if(Type.compareToIgnoreCase("Weekend") == 0) {
					
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						while(selFromCalendar.compareTo(toCalendar) <= 0)
						{
				
							// Weekdays are skipped without testing, yet the calendars still
							// advance below.
							if(selFromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || selFromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
							
								if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								
							}
							
							selFromCalendar.add(Calendar.DATE, 1);
							selToCalendar.add(Calendar.DATE, 1);
							
						}
					
					}
					
				}
				else if(selSchedule.getType().compareToIgnoreCase("Today") == 0) {
					
					if(Type.compareToIgnoreCase("Once") == 0 || Type.compareToIgnoreCase("Today") == 0 || Type.compareToIgnoreCase("Tomorrow") == 0) {
						
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ToDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
					
					}else if(Type.compareToIgnoreCase("Daily") == 0) {
						
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						while(selFromCalendar.compareTo(toCalendar) <= 0)
						{
							
							if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							
							selFromCalendar.add(Calendar.DATE, 1);
							selToCalendar.add(Calendar.DATE, 1);
							
						}
					
					}else if(Type.compareToIgnoreCase("Weekend") == 0) {
					
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						while(selFromCalendar.compareTo(toCalendar) <= 0)
						{
				
							if(selFromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || selFromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
							
								if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								
							}
							
							selFromCalendar.add(Calendar.DATE, 1);
							selToCalendar.add(Calendar.DATE, 1);
							
						}
					
					}
					
				}
				else if(selSchedule.getType().compareToIgnoreCase("Tomorrow") == 0) {
				
					if(Type.compareToIgnoreCase("Once") == 0 || Type.compareToIgnoreCase("Today") == 0 || Type.compareToIgnoreCase("Tomorrow") == 0) {
						
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ToDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
					
					}else if(Type.compareToIgnoreCase("Daily") == 0) {
					
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						while(selFromCalendar.compareTo(toCalendar) <= 0)
						{
							
							if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							
							selFromCalendar.add(Calendar.DATE, 1);
							selToCalendar.add(Calendar.DATE, 1);
							
						}
					
					}else if(Type.compareToIgnoreCase("Weekend") == 0) {
					
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getToDate() + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(selSchedule.getFromDate() + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						while(selFromCalendar.compareTo(toCalendar) <= 0)
						{
				
							if(selFromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || selFromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
							
								if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								
							}
							
							selFromCalendar.add(Calendar.DATE, 1);
							selToCalendar.add(Calendar.DATE, 1);
							
						}
					
					}
					
				}
				else if(selSchedule.getType().compareToIgnoreCase("Daily") == 0) {
				
					if(Type.compareToIgnoreCase("Once") == 0 || Type.compareToIgnoreCase("Today") == 0 || Type.compareToIgnoreCase("Tomorrow") == 0) {
						
						// The stored daily times are placed on the new window's start date and
						// walked forward until the stored start passes the new end.
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ToDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						// Example: a new Once from day 1 at 22:00 to day 3 at 08:00, with stored
						// daily 07:00 to 09:00. Day 1's copy ends before 22:00. Day 2's copy lies
						// inside the new window, so the test that the stored start is strictly
						// inside the new window reports it.
						while(fromCalendar.compareTo(selToCalendar) <= 0)
						{
							
							if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
							{
								isAlarmUp = true;
								return isAlarmUp;
							}
							
							// Only the stored window moves here; the new window stays fixed.
							fromCalendar.add(Calendar.DATE, 1);
							toCalendar.add(Calendar.DATE, 1);
							
						}
					
					}else if(Type.compareToIgnoreCase("Daily") == 0) {
									
						// This calendar is local to the branch and separate from the click
						// handler's.
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(System.currentTimeMillis());
	
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
						String TodayDate = df.format(calendar.getTime());
						
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
					
					}else if(Type.compareToIgnoreCase("Weekend") == 0) {
					
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(System.currentTimeMillis());
	
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
						String TodayDate = df.format(calendar.getTime());

						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
					
					}
					
				}
				else if(selSchedule.getType().compareToIgnoreCase("Weekend") == 0) {
					
					if(Type.compareToIgnoreCase("Once") == 0 || Type.compareToIgnoreCase("Today") == 0 || Type.compareToIgnoreCase("Tomorrow") == 0) {
						
						// The stored times go on the new window's start date, then step forward
						// until their start passes the new end.
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(FromDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ToDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						while(fromCalendar.compareTo(selToCalendar) <= 0)
						{

							// On weekdays the tests are skipped, but the stored window still
							// advances below.
							if(fromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || fromCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
								
								if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
								else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
								{
									isAlarmUp = true;
									return isAlarmUp;
								}
									
							}

							fromCalendar.add(Calendar.DATE, 1);
							toCalendar.add(Calendar.DATE, 1);
							
						}
					
					}else if(Type.compareToIgnoreCase("Daily") == 0) {
					
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(System.currentTimeMillis());
	
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
						String TodayDate = df.format(calendar.getTime());
						
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
					
					}else if(Type.compareToIgnoreCase("Weekend") == 0) {
									
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(System.currentTimeMillis());
	
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
						String TodayDate = df.format(calendar.getTime());
						
						Date fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getFromTime());
						Calendar fromCalendar = Calendar.getInstance();
						fromCalendar.setTime(fromDate);
						
						Date toDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + selSchedule.getToTime());
						Calendar toCalendar = Calendar.getInstance();
						toCalendar.setTime(toDate);
						
						Date selFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + FromTime);
						Calendar selFromCalendar = Calendar.getInstance();
						selFromCalendar.setTime(selFromDate);
						
						Date selToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(TodayDate + " " + ToTime);
						Calendar selToCalendar = Calendar.getInstance();
						selToCalendar.setTime(selToDate);
						
						if(selFromCalendar.equals(fromCalendar) || selFromCalendar.equals(toCalendar) || selToCalendar.equals(fromCalendar)  || selToCalendar.equals(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selFromCalendar.after(fromCalendar) && selFromCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(selToCalendar.after(fromCalendar) && selToCalendar.before(toCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(fromCalendar.after(selFromCalendar) && fromCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
						else if(toCalendar.after(selFromCalendar) && toCalendar.before(selToCalendar))
						{
							isAlarmUp = true;
							return isAlarmUp;
						}
					
					}
					
				}
				
			}
			
		} catch(Exception ex) {
			// Any exception, a ParseException among them, ends the scan here. The trace is printed
			// and the method returns false.
			ex.printStackTrace();
		}
		
		// Reached when the loop finds no clash, or after the catch.
		return isAlarmUp;
	}
	
	/**
	 * Builds the spinner's five entries. Their order fixes the positions the selection switch
	 * uses, and their type strings are what the click handler matches.
	 */
	private ArrayList<ELScheduleType> getScheduleTypes() {
		ArrayList<ELScheduleType> Types = new ArrayList<ELScheduleType>();
		
		ELScheduleType Once = new ELScheduleType();
		Once.setID("1");
		Once.setType("Once");
		
		ELScheduleType Today = new ELScheduleType();
		Today.setID("2");
		Today.setType("Today");
		
		ELScheduleType Tomorrow = new ELScheduleType();
		Tomorrow.setID("3");
		Tomorrow.setType("Tomorrow");
		
		ELScheduleType Daily = new ELScheduleType();
		Daily.setID("4");
		Daily.setType("Daily");
		
		ELScheduleType Weekend = new ELScheduleType();
		Weekend.setID("5");
		Weekend.setType("Weekend");
		
		Types.add(Once);
		Types.add(Today);
		Types.add(Tomorrow);
		Types.add(Daily);
		Types.add(Weekend);
		
		return Types;
	}
	
}
