package com.teltafen.smartmanager;

/**
 * One saved schedule: its id, the profile (CatID) it switches, its type, the from and to date and
 * time strings, and the profile's title from the joined query.
 */
public class ELSchedule {
	
	private int Id;
	private int CatID;
	private String Type;
	private String FromDate;
	private String FromTime;
	private String ToDate;
	private String ToTime;
	private String CategoryName;
	
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getCatID() {
		return CatID;
	}
	public void setCatID(int catID) {
		CatID = catID;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public String getFromDate() {
		return FromDate;
	}
	public void setFromDate(String fromDate) {
		FromDate = fromDate;
	}
	public String getFromTime() {
		return FromTime;
	}
	public void setFromTime(String fromTime) {
		FromTime = fromTime;
	}
	public String getToDate() {
		return ToDate;
	}
	public void setToDate(String toDate) {
		ToDate = toDate;
	}
	public String getToTime() {
		return ToTime;
	}
	public void setToTime(String toTime) {
		ToTime = toTime;
	}
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
}
