/*
 * Pairs an alarm id with a schedule id as plain int fields with getters and setters.
 */
package com.teltafen.smartmanager;

public class ELScheduleAlarm {
	
	int AlarmID;
	int ScheduleID;
	
	public int getAlarmID() {
		return AlarmID;
	}
	public void setAlarmID(int alarmID) {
		AlarmID = alarmID;
	}
	public int getScheduleID() {
		return ScheduleID;
	}
	public void setScheduleID(int scheduleID) {
		ScheduleID = scheduleID;
	}

}
