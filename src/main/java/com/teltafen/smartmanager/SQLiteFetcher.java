package com.teltafen.smartmanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps one SQLiteDatabase for the app's tables. Reads either collect every cursor row into a list
 * or keep the last matching row. When nothing matches they return an empty list, "", 0, false or a
 * blank object.
 */
public class SQLiteFetcher {

	//<editor-fold defaultstate="collapsed" desc="Table Column name declaration">
	// Database fields
	private SQLiteDatabase database;
	private SQLiteHelper dbHelper;
	
	// Define the Category table columns
	private String[] CategoryMaster_Columns = { "_id", "Title" ,"Content", "Groups", "Contacts", "Unknown" };
	
	// Define the Group table columns
	private String[] GroupMaster_Columns = { "_id", "Name" };
	
	// Define the Group Detail table columns
	private String[] GroupMasterDetail_Columns = { "_id", "GroupId", "Contact", "ContactNo" };

	// Define the Group Category Detail table columns
	private String[] GroupCategoryDetail_Columns = { "_id", "GroupId", "CategoryId", "Content" };

	// Define the Category Status table columns
	private String[] CategoryStatus_Columns = { "_id", "Title", "Status" };

	// Define the Setting table columns
	private String[] Settings_Columns = { "_id", "SmsAutoResponse", "SaveSentSms" };

	// Define the Schedule table columns
	private String[] Schedule_Columns = { "_id", "CatId", "Type", "FromDate", "FromTime", "ToDate", "ToTime" };

	// Define the Schedule Alarms table columns
	private String[] ScheduleAlarms_Columns = { "_id", "ScheduleId" };
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="SQLiteFetcher declaration">
	public SQLiteFetcher(Context context) {
		// Only the helper is created here. database stays null until open is called.
		dbHelper = new SQLiteHelper(context);
	}

	/**
	 * open must run before any query, insert, update or delete, because every one of them goes
	 * through database.
	 */
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * After close, open must be called again before this object is used further.
	 */
	public void close() {
		dbHelper.close();
	}

	public void deleteAllCategoryMaster()
	{
		database.delete("CategoryMaster", null, null);
	}
	
	public void deleteAllGroupCategoryDetail()
	{
		database.delete("GroupCategoryDetail", null, null);
	}

	public void deleteAllGroupMaster()
	{
		database.delete("GroupMaster", null, null);
	}
	
	public void deleteAllGroupMasterDetail()
	{
		database.delete("GroupMasterDetail", null, null);
	}
	
	/**
	 * Removes every contact of the group. The GroupMaster row itself stays.
	 */
	public void deleteAllGroupMasterDetailOnGroupId(int Id)
	{
		database.delete("GroupMasterDetail","GroupId='" + Id + "'", null);
	}
	
	/**
	 * Only the Schedule row is removed. Its rows in ScheduleAlarms stay until
	 * deleteScheduleDetailsOnScheduleId is called with the same id.
	 */
	public void deleteScheduleOnId(int Id)
	{
		database.delete("Schedule","_id='" + Id + "'", null);
	}
	
	public void deleteScheduleDetailsOnScheduleId(int ScheduleId)
	{
		database.delete("ScheduleAlarms","ScheduleId='" + ScheduleId + "'", null);
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="Cursor to Set to Objects">

	private ELCategory cursorToCategory(Cursor cursor, Context _context) {
		ELCategory category = new ELCategory();

		int iId = cursor.getColumnIndex("_id");
		int iTITLE = cursor.getColumnIndex("Title");
		int iCONTENT = cursor.getColumnIndex("Content");
		int iGROUP = cursor.getColumnIndex("Groups");
		int iCONTACT = cursor.getColumnIndex("Contacts");
		int iUNKNOWN = cursor.getColumnIndex("Unknown");

		category.setCategoryId(cursor.getInt(iId));
		category.setStrCategoryTitle(cursor.getString(iTITLE));
		category.setContent(cursor.getString(iCONTENT));
		category.setGroup(cursor.getString(iGROUP));
		category.setContact(cursor.getString(iCONTACT));
		category.setUnknown(cursor.getString(iUNKNOWN));
		// Icons are bound to the fixed _id values 1 to 15. Any other id leaves the category
		// without an icon.
		if (cursor.getInt(iId) == 1) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.defaultcat));
		}
		else if (cursor.getInt(iId) == 2) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.driving));
		}
		else if (cursor.getInt(iId) == 3) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.dining));
		}
		else if (cursor.getInt(iId) == 4) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.exercising));
		}
		else if (cursor.getInt(iId) == 5) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.movie));
		}
		else if (cursor.getInt(iId) == 6) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.meeting));
		}
		else if (cursor.getInt(iId) == 7) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.custom));
		}
		else if (cursor.getInt(iId) == 8) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.schedule));
		}
		else if (cursor.getInt(iId) == 9) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.unwell));
		}
		else if (cursor.getInt(iId) == 10) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.onleave));
		}
		else if (cursor.getInt(iId) == 11) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.lowbattery));
		}
		else if (cursor.getInt(iId) == 12) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.takingrest));
		}
		else if (cursor.getInt(iId) == 13) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.atfunction));
		}
		else if (cursor.getInt(iId) == 14) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.inparty));
		}
		else if (cursor.getInt(iId) == 15) {
			category.setCategoryIcon(_context.getResources().getDrawable(R.drawable.emergency));
		}

		return category;
	}
	
	private ELGroup cursorToGroup(Cursor cursor) {
		ELGroup group = new ELGroup();

		int iId = cursor.getColumnIndex("_id");
		int iNAME = cursor.getColumnIndex("Name");

		group.setGroupId(cursor.getInt(iId));
		group.setStrGroupName(cursor.getString(iNAME));

		return group;
	}

	private ELSchedule cursorToSchedule(Cursor cursor) {
		ELSchedule schedule = new ELSchedule();

		int iId = cursor.getColumnIndex("_id");
		int iCatId = cursor.getColumnIndex("CatId");
		int iType = cursor.getColumnIndex("Type");
		int iFromDate = cursor.getColumnIndex("FromDate");
		int iFromTime = cursor.getColumnIndex("FromTime");
		int iToDate = cursor.getColumnIndex("ToDate");
		int iToTime = cursor.getColumnIndex("ToTime");
		// Title is a CategoryMaster column, so this mapper needs the joined query of
		// getScheduleList. A plain Schedule query has no Title column.
		int iCatTitle = cursor.getColumnIndex("Title");

		schedule.setId(cursor.getInt(iId));
		schedule.setCatID(cursor.getInt(iCatId));
		schedule.setType(cursor.getString(iType));
		schedule.setFromDate(cursor.getString(iFromDate));
		schedule.setFromTime(cursor.getString(iFromTime));
		schedule.setToDate(cursor.getString(iToDate));
		schedule.setToTime(cursor.getString(iToTime));
		schedule.setCategoryName(cursor.getString(iCatTitle));

		return schedule;
	}

	private ELScheduleAlarm cursorToScheduleAlarm(Cursor cursor) {
		ELScheduleAlarm schedulealarm = new ELScheduleAlarm();

		int iId = cursor.getColumnIndex("_id");
		int iSId = cursor.getColumnIndex("ScheduleId");

		schedulealarm.setAlarmID(cursor.getInt(iId));
		schedulealarm.setScheduleID(cursor.getInt(iSId));

		return schedulealarm;
	}
	
	private ELGroupDetail cursorToGroupDetail(Cursor cursor) {
		ELGroupDetail groupdetail = new ELGroupDetail();

		int iId = cursor.getColumnIndex("_id");
		int iGroupId = cursor.getColumnIndex("GroupId");
		int iContact = cursor.getColumnIndex("Contact");
		int iContactNo = cursor.getColumnIndex("ContactNo");

		groupdetail.setGroupId(cursor.getInt(iGroupId));
		// GroupMasterDetail ids are stored as UUID text, as InsertGroupDetail writes them. A row
		// whose _id is not in UUID form makes fromString throw IllegalArgumentException.
		groupdetail.setGroupDetailId(UUID.fromString(cursor.getString(iId)));
		groupdetail.setStrContact(cursor.getString(iContact));
		groupdetail.setStrContactNo(cursor.getString(iContactNo));

		return groupdetail;
	}

	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="List of values from database">
	/*****
	 * This will return the list of categories which are defined in database
	 *****/
	public ArrayList<ELCategory> getCategoryList(Context _context) {
		ArrayList<ELCategory> categories = new ArrayList<ELCategory>();

		//getting all records from the table
		Cursor cursor = database.query("CategoryMaster", CategoryMaster_Columns, null, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ELCategory category = cursorToCategory(cursor,_context);
				categories.add(category);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();
		//Remove Schedule from the Category List
		Integer  schedulepos = null;
		// Every title must be non-null here, or compareToIgnoreCase throws. If several titles
		// match "Schedule" in any letter case, only the last matching index is kept and removed.
		for(int i = 0; i < categories.size(); i++)
		{
			if(categories.get(i).getStrCategoryTitle().compareToIgnoreCase("Schedule") == 0)
			{
				schedulepos = i;
			}
		}
		if(schedulepos != null)
		{
			// intValue() is needed so remove(int) drops the entry by position. Passing the Integer
			// itself would choose remove(Object), find no equal element and leave Schedule in the
			// list. Example: with Schedule at index 7 of 15 categories, 14 are returned.
			categories.remove(schedulepos.intValue());
		}
		return categories;
	}
	
	/*****
	 * This will return the list of groups which are used in the database
	 *****/
	public ArrayList<ELGroup> getGroupList() {
		ArrayList<ELGroup> groups = new ArrayList<ELGroup>();

		//getting all records from the table
		Cursor cursor = database.query("GroupMaster", GroupMaster_Columns, null, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ELGroup group = cursorToGroup(cursor);
				groups.add(group);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();
		return groups;
	}

	/*****
	 * This will return the list of schedules which are used and defined by user.
	 *****/
	public ArrayList<ELSchedule> getScheduleList() {
		ArrayList<ELSchedule> schedules = new ArrayList<ELSchedule>();

		// The inner join leaves out any schedule whose CatId has no matching category.
		String Query = "SELECT schedule._id, schedule.CatId, schedule.Type, schedule.FromDate, schedule.FromTime, schedule.ToDate,schedule.ToTime,  category.Title FROM Schedule schedule INNER JOIN CategoryMaster category ON schedule.CatId = category._id";

		//getting all records from the table
		Cursor cursor = database.rawQuery(Query, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ELSchedule schedule = cursorToSchedule(cursor);
				schedules.add(schedule);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return schedules;
	}

	/*****
	 * This will return the list of schedules alarms on schedule id.
	 *****/
	public ArrayList<ELScheduleAlarm> getScheduleAlarmsOnId(int ScheduleId) {
		ArrayList<ELScheduleAlarm> schedulealarms = new ArrayList<ELScheduleAlarm>();

		//getting all records from the table
		Cursor cursor = database.query("ScheduleAlarms", ScheduleAlarms_Columns, "ScheduleId='" + ScheduleId + "'", null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ELScheduleAlarm alarm = cursorToScheduleAlarm(cursor);
				schedulealarms.add(alarm);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return schedulealarms;
	}

	/*****
	 * This will return the list of group details on group id.
	 *****/
	public ArrayList<ELGroupDetail> getGroupDetailListOnGroupId(int GroupId) {
		ArrayList<ELGroupDetail> groupdetails = new ArrayList<ELGroupDetail>();

		//getting all records from the table
		Cursor cursor = database.query("GroupMasterDetail", GroupMasterDetail_Columns, "GroupId='" + GroupId + "'", null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ELGroupDetail groupdetail = cursorToGroupDetail(cursor);
				groupdetails.add(groupdetail);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();
		return groupdetails;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="Get values from database">
	/*****
	 * This will return the Group object on specified id of Group. 
	 *****/
	public ELGroup getGroupOnId(String Id) {
		// When no row matches, the empty ELGroup created here is returned rather than null. If
		// several rows match, the last one is kept.
		ELGroup group = new ELGroup();

		//getting all records from the table
		Cursor cursor = database.query("GroupMaster", GroupMaster_Columns, "_id=?", new String[] { String.valueOf(Id) }, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				group = cursorToGroup(cursor);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();
		return group;
	}

	/*****
	 * This will return the maximum id of schedule.
	 *****/
	public int getSchedulerMaxId()
	{
		int id = 1;
		// An aggregate MAX always yields exactly one row, so getCount is 1 even when Schedule is
		// empty, and the value read then is the NULL maximum rather than a row id.
		Cursor mCursor = database.rawQuery("SELECT MAX(_id) AS _id FROM Schedule", null);
		try
		{

			if(mCursor.getCount() > 0) 
			{
				mCursor.moveToFirst();
				id = mCursor.getInt(0);
			}
		}
		catch (Exception e) 
		{
			System.out.println(e.getMessage());
		}
		mCursor.close();
		return id;
	}

	/*****
	 * This will return the maximum id of schedule alarm.
	 *****/
	public int getSchedulerAlarmMaxId()
	{
		int id = 1;
		// As in getSchedulerMaxId, MAX gives one row even when ScheduleAlarms is empty.
		Cursor mCursor = database.rawQuery("SELECT MAX(_id) AS _id FROM ScheduleAlarms", null);
		try
		{
			if(mCursor.getCount() > 0)
			{
				mCursor.moveToFirst();
				id = mCursor.getInt(0);
			}
		}
		catch (Exception e) 
		{
			System.out.println(e.getMessage());
		}
		mCursor.close();
		return id;
	}

	/*****
	 * This will return the content of category on specified group id and category id. 
	 *****/
	public String getCustomizationContentOnGroupIdandCategoryId(int GroupId, int CategoryId) {
		// The result is an empty string, not null, when no GroupCategoryDetail row exists for the
		// pair. With several rows, the last one's Content wins.
		String content = "";

		Cursor cursor = database.query("GroupCategoryDetail", GroupCategoryDetail_Columns, "GroupId=" + GroupId + " AND CategoryId=" + CategoryId, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				int iContent = cursor.getColumnIndex("Content");
				content = cursor.getString(iContent);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return content;
	}
	
	/*****
	 * This will return the title of category on specified category id. 
	 *****/
	public String getCustomTitleOnId(int Id) {
		// Stays empty when no category has this Id.
		String title  = "";
		
		//getting all records from the table
		Cursor cursor = database.query("CategoryMaster", CategoryMaster_Columns, "_id=" + Id, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				
				int iTitle = cursor.getColumnIndex("Title");

				title = cursor.getString(iTitle);

				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return title;
	}

	/*****
	 * This will return the content of category on specified category id. 
	 *****/
	public String getDefaultContentOnCategoryId(int CategoryId) {
		String content = "";

		Cursor cursor = database.query("CategoryMaster", CategoryMaster_Columns, "_id=" + CategoryId, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				int iContent = cursor.getColumnIndex("Content");
				content = cursor.getString(iContent);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return content;
	}

	/*****
	 * This will return the group id of specified number. 
	 *****/
	public int getGroupMasterDetailGroupIdOnMobileNo(String Number) {
		// Stays 0 when the number is in no group. A number listed in several groups gets the
		// GroupId of the last row the cursor returns. Matching is on the exact ContactNo text, so
		// differently formatted numbers do not match.
		int GroupId = 0;

		//getting all records from the table
		Cursor cursor = database.query("GroupMasterDetail", GroupMasterDetail_Columns, "ContactNo=?", new String[] { String.valueOf(Number) }, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				int iGroupId = cursor.getColumnIndex("GroupId");
				GroupId = cursor.getInt(iGroupId);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return GroupId;
	}
	
	/*****
	 * This will return the category on specified id. 
	 *****/
	public ELCategory getCategoryOnId(String Id, Context _context) {
		ELCategory category = new ELCategory();

		//getting all records from the table
		Cursor cursor = database.query("CategoryMaster", CategoryMaster_Columns, "_id=?", new String[] { String.valueOf(Id) }, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				category = cursorToCategory(cursor,_context);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return category;
	}

	/*****
	 * This will return the smart manager status i.e. true/false. 
	 *****/
	public Boolean getSmartManagerStatus() {
		Boolean Status = false;

		//getting all records from the table
		Cursor cursor = database.query("CategoryStatus", CategoryStatus_Columns, "Status='Y'", null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Status = true;
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return Status;
	}

	/*****
	 * This will return the smart manager sms auto response status i.e. true/false. 
	 *****/
	public Boolean getSmsAutoResponseStatus() {
		Boolean Status = false;

		//getting all records from the table
		Cursor cursor = database.query("Setting", Settings_Columns, "SmsAutoResponse='Y'", null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Status = true;
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return Status;
	}
	
	/*****
	 * This will return the smart manager sms save sent sms status i.e. true/false. 
	 *****/
	public Boolean getSaveSentSmsStatus() {
		Boolean Status = false;

		//getting all records from the table
		Cursor cursor = database.query("Setting", Settings_Columns, "SaveSentSms='Y'", null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Status = true;
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return Status;
	}
	
	/*****
	 * This will return the Boolean value indicates that specified mobile no is present in any group or not. 
	 *****/
	public Boolean getIsPresentInGroup(String Number) {
		// True as soon as any GroupMasterDetail row has this exact ContactNo.
		Boolean Status = false;
		//getting all records from the table
		Cursor cursor = database.query("GroupMasterDetail", GroupMasterDetail_Columns, "ContactNo=?", new String[] { String.valueOf(Number) }, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Status = true;
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return Status;
	}

	/*****
	 * This will return the id of currently selected category. 
	 *****/
	public int getSelectedCategoryId() {
		int Id = 0;

		//getting all records from the table
		Cursor cursor = database.query("CategoryStatus", CategoryStatus_Columns, "Status='Y'", null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				// This is the CategoryStatus _id of the row marked Y, or 0 when none is. If more
				// than one row is Y, the last one returned wins.
				int iId = cursor.getColumnIndex("_id");
				Id = cursor.getInt(iId);
				cursor.moveToNext();
			}
		}
		// Make sure to close the cursor
		cursor.close();

		return Id;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="Update records in database">
	
	/*****
	 * This will update the records in database for specified group.
	 *****/
	public int UpdateGroupNameOnId(int Id, String Name)
	{
		ContentValues values = new ContentValues();
		values.put("Name", Name);
		// update returns the number of rows changed, so 0 means no group has that Id.
		int result = database.update("GroupMaster", values, "_id='" + Id +"'", null);
		return result;
	}

	/*****
	 * This will update the records in database for specified category.
	 *****/
	public int UpdateCategoryStatusOnId(int Id, String Status)
	{
		// Every status is reset to N first, so when Status is Y this row ends up as the only
		// selected one, which getSelectedCategoryId reads. If Id matches no row, every row stays
		// N.
		ContentValues defvalues = new ContentValues();
		defvalues.put("Status", "N");
		database.update("CategoryStatus", defvalues, null, null);

		ContentValues values = new ContentValues();
		values.put("Status", Status);

		// Only this second update's count is returned, so 0 means no row had this Id even though
		// the reset above has already run.
		int result = database.update("CategoryStatus", values, "_id='" + Id +"'", null);
		return result;
	}

	/*****
	 * This will update the records in database for specified Settings.
	 *****/
	public int UpdateSmsAutoResStatusOnId(int Id, String Status)
	{
		ContentValues values = new ContentValues();
		values.put("SmsAutoResponse", Status);

		// There is no WHERE clause, so every Setting row gets the new value.
		int result = database.update("Setting", values, null, null);
		return result;
	}

	/*****
	 * This will update the records in database for specified Sent sms status in Settings.
	 *****/
	public int UpdateSaveSentSmsStatusOnId(int Id, String Status)
	{
		ContentValues values = new ContentValues();
		values.put("SaveSentSms", Status);

		// As with SmsAutoResponse, every Setting row is updated.
		int result = database.update("Setting", values, null, null);
		return result;
	}

	/*****
	 * This will update the records in database for specified Group and Category.
	 *****/
	public int UpdateCustomizationContentOnGroupIdandCategoryId(int GroupId, int CategoryId, String Content)
	{
		ContentValues values = new ContentValues();
		values.put("Content", Content);

		// Both ids are ints, so they go into the clause unquoted. Every row for the pair gets the
		// same Content.
		int result = database.update("GroupCategoryDetail", values, "GroupId=" + GroupId + " AND CategoryId=" + CategoryId, null);
		return result;
	}

	/*****
	 * This will update the records in database for specified Category.
	 *****/
	public int UpdateCategoryTitleOnId(int Id, String Title)
	{
		ContentValues values = new ContentValues();
		values.put("Title", Title);

		int result = database.update("CategoryMaster", values, "_id='" + Id +"'", null);
		return result;
	}
	
	/*****
	 * This will update the records in database on specified category id.
	 *****/
	public int UpdateCategoryOnId(int Id, ELCategory category)
	{
		// Title is not written here. UpdateCategoryTitleOnId changes it separately.
		ContentValues values = new ContentValues();
		values.put("Content", category.getContent());
		values.put("Groups", category.getGroup());
		values.put("Contacts", category.getContact());
		values.put("Unknown", category.getUnknown());

		int result = database.update("CategoryMaster", values, "_id='" + Id +"'", null);
		return result;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="Insert records in database">
	
	/*****
	 * This will insert the records in database for specified Group Detail.
	 *****/
	public long InsertGroupDetail(ELGroupDetail groupdetail)
	{
		ContentValues values = new ContentValues();
		
		// The id is supplied here as UUID text rather than left to SQLite, which is the form
		// cursorToGroupDetail expects when reading it back.
		values.put("_id", groupdetail.getGroupDetailId().toString());
		values.put("GroupId", groupdetail.getGroupId());
		values.put("Contact", groupdetail.getStrContact());
		values.put("ContactNo", groupdetail.getStrContactNo());
		
		long Result = database.insert("GroupMasterDetail", null, values);
		return Result;
	}

	/*****
	 * This will insert the schedule in database for specified Category.
	 *****/
	public long InsertSchedule(int CatID, String Type, String FromDate, String FromTime, String ToDate, String ToTime)
	{
		ContentValues values = new ContentValues();

		values.put("CatId", CatID);
		values.put("Type", Type);
		values.put("FromDate", FromDate);
		values.put("FromTime", FromTime);
		values.put("ToDate", ToDate);
		values.put("ToTime", ToTime);

		// insert returns the new row id, or -1 when the insert fails. _id is not set here, so the
		// table supplies it.
		long Result = database.insert("Schedule", null, values);
		return Result;
	}
	
	/*****
	 * This will insert the schedule alarm in database for specified schedule.
	 *****/
	public long InsertScheduleAlarm(int ScheduleID)
	{
		ContentValues values = new ContentValues();

		values.put("ScheduleId", ScheduleID);

		// Returns the new alarm row id, or -1 on failure.
		long Result = database.insert("ScheduleAlarms", null, values);

		return Result;
	}
	
	//</editor-fold>
}
