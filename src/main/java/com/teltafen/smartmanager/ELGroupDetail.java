/*
 * Holds one entry of a group: a UUID for the entry, a contact name and number, and an int group
 * id, each with a plain getter and setter and no other logic.
 */
package com.teltafen.smartmanager;

import java.util.UUID;

public class ELGroupDetail {
	
	private UUID GroupDetailId;	
	private String strContact;
	private String strContactNo;
	private int GroupId;
	
	public UUID getGroupDetailId() {
		return GroupDetailId;
	}
	public void setGroupDetailId(UUID groupDetailId) {
		GroupDetailId = groupDetailId;
	}
	public String getStrContact() {
		return strContact;
	}
	public void setStrContact(String strContact) {
		this.strContact = strContact;
	}
	public String getStrContactNo() {
		return strContactNo;
	}
	public void setStrContactNo(String strContactNo) {
		this.strContactNo = strContactNo;
	}
	public int getGroupId() {
		return GroupId;
	}
	public void setGroupId(int groupId) {
		GroupId = groupId;
	}
}
