/*
 * Holds a group's numeric id, which Customization uses as a lookup key, and its display name.
 */
package com.teltafen.smartmanager;

public class ELGroup {
	
	private int GroupId;
	private String strGroupName;
	
	public int getGroupId() {
		return GroupId;
	}
	public void setGroupId(int groupId) {
		GroupId = groupId;
	}
	public String getStrGroupName() {
		return strGroupName;
	}
	public void setStrGroupName(String strGroupName) {
		this.strGroupName = strGroupName;
	}
	
}
