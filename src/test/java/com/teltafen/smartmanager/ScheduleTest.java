/*
 * Robolectric tests that drive the ScheduleTask screen through its type spinner, date and time
 * pickers and Add button. They then check four things: the toast, whether the screen finished, the
 * row counts of the Schedule and ScheduleAlarms tables, and the alarms that Robolectric's shadow
 * AlarmManager holds. The intents carried by those alarms are also fed to ToggleScheduler, and the
 * profile's stored status is checked. Each test builds its moments from the now field, so they are
 * relative to the real clock. Each test also relies on starting with no schedules, as the zero and
 * one row counts show.
 */
package com.teltafen.smartmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Scheduling a profile, the alarms' effect, and the list of schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	/** The app reads the real clock, so every picked moment is taken from it. */
	final Calendar now = Calendar.getInstance();

	/**
	 * Opens a fresh SQLiteHelper on the application and counts the table's rows with
	 * queryNumEntries. It closes the helper again so that no connection stays open between checks.
	 */
	static long rows(String table) {
		SQLiteHelper helper = new SQLiteHelper(RuntimeEnvironment.getApplication());
		long count = DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), table);
		helper.close();
		return count;
	}

	/**
	 * Returns the alarms that the shadow AlarmManager recorded. The tests read index 0 as a
	 * schedule's start alarm and index 1 as its end alarm.
	 */
	static List<ScheduledAlarm> alarms() {
		AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		return shadowOf(manager).getScheduledAlarms();
	}

	/**
	 * The saved intent of the alarm's PendingIntent is what the alarm would deliver, so the tests
	 * can check its target class and extras.
	 */
	static Intent toggleIntent(ScheduledAlarm alarm) {
		return shadowOf(alarm.operation).getSavedIntent();
	}

	/** Picks the type and the from and to moments, then taps the Add button. */
	static ScheduleTask schedule(int catId, int type, Calendar from, Calendar to) {
		// setup() takes the activity through create, start and resume with the CatID extra set.
		// The spinner position picks the type: the list test shows 0 as Once and 3 as Daily.
		ScheduleTask task = Robolectric.buildActivity(ScheduleTask.class,
				new Intent(RuntimeEnvironment.getApplication(), ScheduleTask.class).putExtra("CatID", catId)).setup().get();
		((Spinner) task.findViewById(R.id.spnrScheduleType)).setSelection(type);
		// Both moments must be on the pickers before the click, because the Add button's
		// validation reads them.
		pick(task, R.id.dpFromDate, R.id.tpFromTime, from);
		pick(task, R.id.dpToDate, R.id.tpToTime, to);
		// The click runs the checks and, on success, stores the rows and sets the alarms. The
		// outcome shows up as a toast and in whether the activity finishes.
		task.findViewById(R.id.btnAddScheduleTask).performClick();
		return task;
	}

	/**
	 * The DatePicker takes a 0-based month, the same as Calendar.MONTH. Seconds are never set, so
	 * a schedule is exact only to the minute.
	 */
	static void pick(ScheduleTask task, int date, int time, Calendar at) {
		((DatePicker) task.findViewById(date)).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DATE));
		((TimePicker) task.findViewById(time)).setCurrentHour(at.get(Calendar.HOUR_OF_DAY));
		((TimePicker) task.findViewById(time)).setCurrentMinute(at.get(Calendar.MINUTE));
	}

	Calendar hoursFromNow(int hours) {
		// The code clones now so that the shared field stays unchanged for later helpers in the
		// same test.
		Calendar at = (Calendar) now.clone();
		// add rolls the date over. For example, 26 hours later lands on the next day, so the date
		// pickers matter as well as the times.
		at.add(Calendar.HOUR_OF_DAY, hours);
		return at;
	}

	/** Tomorrow at 00:mm: a time of day that today has passed, on a later date. */
	Calendar tomorrowAt(int minute) {
		// For example, tomorrowAt(1) gives 00:01 on the next date. That time of day has passed
		// today, except in the first minute after midnight.
		Calendar at = (Calendar) now.clone();
		at.add(Calendar.DATE, 1);
		at.set(Calendar.HOUR_OF_DAY, 0);
		at.set(Calendar.MINUTE, minute);
		return at;
	}

	@Test
	public void onceStoresTheScheduleAndSetsItsStartAndEndAlarms() {
		// Both moments lie more than a day ahead, so a start that honoured only the time pickers
		// would fail the trigger checks.
		Calendar from = hoursFromNow(26), to = hoursFromNow(28);
		ScheduleTask task = schedule(6, 0, from, to);

		assertEquals("Scheduler Set Successfully.", ShadowToast.getTextOfLatestToast());
		assertTrue(task.isFinishing());
		assertEquals(1, rows("Schedule"));
		// A Once schedule gives one Schedule row and two alarm rows, one for the start and one for
		// the end.
		assertEquals(2, rows("ScheduleAlarms"));
		List<ScheduledAlarm> set = alarms();
		assertEquals(2, set.size());
		ScheduledAlarm start = set.get(0), end = set.get(1);
		// Both sides are divided down to whole minutes because the pickers drop seconds. For
		// example, a from at 10:15:42 and a trigger at 10:15:00 give the same minute count.
		assertEquals(from.getTimeInMillis() / 60000, start.getTriggerAtMs() / 60000);
		assertEquals(to.getTimeInMillis() / 60000, end.getTriggerAtMs() / 60000);
		assertEquals(ToggleScheduler.class.getName(), toggleIntent(start).getComponent().getClassName());
		// Each default is the opposite of the expected value, so a missing Status extra fails the
		// check.
		assertTrue(toggleIntent(start).getBooleanExtra("Status", false));
		assertFalse(toggleIntent(end).getBooleanExtra("Status", true));
		assertEquals(6, toggleIntent(end).getIntExtra("CatID", 0));
		// These values fit the first schedule row and the second alarm row in a database that
		// starts empty.
		assertEquals(1, toggleIntent(end).getIntExtra("SId", 0));
		assertEquals(2, toggleIntent(end).getIntExtra("Id", 0));
	}

	@Test
	public void refusedSchedulesStoreNothing() {
		// A start two hours in the past is refused, and the screen stays open for another try.
		ScheduleTask past = schedule(2, 0, hoursFromNow(-2), hoursFromNow(1));
		assertEquals("Please select future date time", ShadowToast.getTextOfLatestToast());
		assertFalse(past.isFinishing());

		// An end before the start is refused with its own message.
		ScheduleTask backwards = schedule(2, 0, hoursFromNow(5), hoursFromNow(3));
		assertEquals("Please select To DateTime after From DateTime", ShadowToast.getTextOfLatestToast());
		assertFalse(backwards.isFinishing());

		// Today checks its times on today's date, not on the dates the hidden pickers hold.
		ScheduleTask today = schedule(2, 1, tomorrowAt(0), tomorrowAt(1));
		assertEquals("Please select future date time", ShadowToast.getTextOfLatestToast());
		assertFalse(today.isFinishing());
		assertEquals(0, rows("Schedule"));

		// This schedule, from 4 to 8 hours ahead, is accepted. The next one, from 6 to 10 hours
		// ahead, overlaps it and is refused.
		schedule(2, 0, hoursFromNow(4), hoursFromNow(8));
		schedule(3, 0, hoursFromNow(6), hoursFromNow(10));
		assertEquals("Oops! Another profile scheduled during the same period", ShadowToast.getTextOfLatestToast());
		// Clearing the toasts keeps the next assertion from passing on the previous message.
		ShadowToast.reset();
		// A Daily schedule from 5 to 6 hours ahead falls inside the stored 4 to 8 hour span, so it
		// is refused too.
		schedule(3, 3, hoursFromNow(5), hoursFromNow(6));
		assertEquals("Oops! Another profile scheduled during the same period", ShadowToast.getTextOfLatestToast());
		// After the refusals only the first accepted schedule and its two alarms remain.
		assertEquals(1, rows("Schedule"));
		assertEquals(2, rows("ScheduleAlarms"));
		assertEquals(2, alarms().size());
	}

	@Test
	public void weekendSetsWeeklyAlarmsOnSaturdayAndSunday() {
		schedule(4, 4, hoursFromNow(1), hoursFromNow(3));
		assertEquals("Scheduler Set Successfully.", ShadowToast.getTextOfLatestToast());
		List<Integer> days = new ArrayList<Integer>();
		for (ScheduledAlarm alarm : alarms()) {
			// Every weekend alarm repeats weekly, every seven days.
			assertEquals(7 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
			// The weekday of each first trigger is read in the default time zone, the same one the
			// pickers used.
			Calendar first = Calendar.getInstance();
			first.setTimeInMillis(alarm.getTriggerAtMs());
			days.add(first.get(Calendar.DAY_OF_WEEK));
		}
		// SUNDAY is 1 and SATURDAY is 7, so the sorted list is two Sundays and then two Saturdays:
		// a start and an end alarm for each day.
		days.sort(null);
		assertEquals(List.of(Calendar.SUNDAY, Calendar.SUNDAY, Calendar.SATURDAY, Calendar.SATURDAY), days);
		assertEquals(4, rows("ScheduleAlarms"));
	}

	@Test
	public void dailyWhoseTimesHavePassedTodayStartsTomorrow() {
		// 00:00 and 00:01 have already passed today, so the first triggers are expected on
		// tomorrow's date.
		Calendar from = tomorrowAt(0), to = tomorrowAt(1);
		schedule(2, 3, from, to);
		assertEquals("Scheduler Set Successfully.", ShadowToast.getTextOfLatestToast());
		List<ScheduledAlarm> set = alarms();
		assertEquals(from.getTimeInMillis() / 60000, set.get(0).getTriggerAtMs() / 60000);
		assertEquals(to.getTimeInMillis() / 60000, set.get(1).getTriggerAtMs() / 60000);
	}

	@Test
	public void alarmsSwitchTheProfileOnThenOffAndEndTheSchedule() {
		schedule(5, 0, hoursFromNow(1), hoursFromNow(2));
		List<ScheduledAlarm> set = alarms();

		// Runs the service with the start alarm's intent, as the alarm would fire it. The flags
		// are 0 and the start id is 1.
		Robolectric.buildService(ToggleScheduler.class, toggleIntent(set.get(0))).create().startCommand(0, 1);
		// Profile 5 is now on, but the schedule row stays because its end is still to come.
		assertEquals("Y", TileHomeTest.status(5));
		assertEquals(1, rows("Schedule"));

		// The end alarm switches the profile off and removes the schedule together with its alarm
		// rows.
		Robolectric.buildService(ToggleScheduler.class, toggleIntent(set.get(1))).create().startCommand(0, 2);
		assertEquals("N", TileHomeTest.status(5));
		assertEquals(0, rows("Schedule"));
		assertEquals(0, rows("ScheduleAlarms"));
	}

	@Test
	public void listShowsSchedulesAndDeleteCancelsAlarmsAndRows() {
		Calendar from = hoursFromNow(30), to = hoursFromNow(31);
		schedule(6, 0, from, to);
		// A Daily schedule is accepted with times that passed hours ago, unlike a Once schedule.
		// This gives four alarms in all.
		schedule(2, 3, hoursFromNow(-3), hoursFromNow(-2));
		assertEquals(4, alarms().size());

		ScheduleList screen = Robolectric.buildActivity(ScheduleList.class).setup().get();
		ListView list = screen.findViewById(R.id.lstSchedules);
		// The list has two rows, with the Once schedule first.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		// Category 6 is shown by its profile name.
		assertEquals("Meeting", ((TextView) row.findViewById(R.id.tvCategory)).getText().toString());
		assertEquals("Once", ((TextView) row.findViewById(R.id.tvType)).getText().toString());
		// The row shows the date, the hour and the minute, with seconds fixed at 00. For example,
		// a from at 14:07:39 shows as its date followed by 14:07:00.
		assertEquals(String.format("%tF %<tH:%<tM:00", from), ((TextView) row.findViewById(R.id.tvFromDateRow)).getText().toString());
		assertEquals(String.format("%tF %<tH:%<tM:00", to), ((TextView) row.findViewById(R.id.tvToDateRow)).getText().toString());
		assertEquals("Daily", ((TextView) list.getChildAt(1).findViewById(R.id.tvType)).getText().toString());

		// Deleting the first row asks for confirmation. The positive button confirms it, and
		// idling the main looper runs any work the click posted.
		row.findViewById(R.id.imgDelete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Only the Once schedule went: its two rows and alarms are gone, and the adapter shrinks
		// to one row.
		assertEquals(1, rows("Schedule"));
		assertEquals(2, rows("ScheduleAlarms"));
		assertEquals(2, alarms().size());
		assertEquals(1, list.getAdapter().getCount());
		// Each remaining alarm belongs to the Daily schedule and repeats every day.
		for (ScheduledAlarm alarm : alarms()) {
			assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		}
	}
}
