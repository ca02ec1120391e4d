package com.teltafen.smartmanager;

/**
 * One choice of the schedule type spinner: an id and the type name (Once, Today, Tomorrow, Daily,
 * Weekend).
 */
public class ELScheduleType {
	
	private String ID;
	private String Type;
	
	public void setID(String iD) {
		ID = iD;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
}
