/*
 * Creates and seeds the app's local SQLite database: eight tables for message categories, a status
 * flag per category title, contact groups and their members, per-group message texts, settings,
 * schedules and schedule alarms. The table and column name constants are public so other code can
 * query the same names this class uses in its DDL. Android calls onCreate when the file has no
 * schema yet; it creates every table and then inserts default rows, some of which use literal ids
 * that only match because the tables start empty. Any change of the stored version, up or down,
 * drops all eight tables and runs onCreate again, so the database returns to its seeded state.
 */
package com.teltafen.smartmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Extends SQLiteOpenHelper, which compares DATABASE_VERSION with the version stored in the file
 * when it is opened and calls onCreate, onUpgrade or onDowngrade as needed before handing out the
 * database; the class keeps no other state of its own.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    /**
     * File name in the app's private databases directory; changing it makes the helper create and
     * seed a new file and leaves the old file untouched.
     */
    private static final String DATABASE_NAME = "smartmanager.db";
    /**
     * Raising or lowering this number triggers onUpgrade or onDowngrade on devices that already
     * have the file, and both wipe every table, so any change discards all rows the user has added
     * or edited.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Message categories: each row has a title, the text to send, and three text flags written as
     * 'Y' or 'N' under the names Groups, Contacts and Unknown; every seeded row uses 'N', 'Y',
     * 'N'.
     */
    public static final String TABLE_CATEGORYMASTER = "CategoryMaster";
    /**
     * Several tables use the same column name _id; each table still has its own constant so
     * queries can name the one that belongs to the table they read.
     */
    public static final String CATEGORY_ID = "_id";
    public static final String CATEGORY_TITLE = "Title";
    public static final String CATEGORY_CONTENT = "Content";
    /**
     * The flag columns are declared as text, not integers, so callers compare them against the
     * strings 'Y' and 'N'.
     */
    public static final String CATEGORY_GROUPS = "Groups";
    public static final String CATEGORY_CONTACTS = "Contacts";
    public static final String CATEGORY_UNKNOWN = "Unknown";
    /**
     * One status row per category title; the seed inserts the same fifteen titles in the same
     * order as CategoryMaster, so for seeded rows the _id here equals the matching category _id.
     */
    public static final String TABLE_CATEGORYSTATUS = "CategoryStatus";
    public static final String CATEGORYSTATUS_ID = "_id";
    public static final String CATEGORYSTATUS_TITLE = "Title";
    public static final String CATEGORYSTATUS_STATUS = "Status";
    /**
     * Contact groups; five are seeded, named Group1 to Group5, and take ids 1 to 5 on a fresh
     * table.
     */
    public static final String TABLE_GROUPMASTER = "GroupMaster";
    public static final String GROUP_ID = "_id";
    public static final String GROUP_NAME = "Name";

    /**
     * Members of a group: each row stores a GroupId, a contact name and a contact number, all as
     * text. No rows are seeded.
     */
    public static final String TABLE_GROUPMASTERDETAILS = "GroupMasterDetail";
    public static final String GROUPMASTERDETAILS_ID = "_id";
    public static final String GROUPMASTERDETAILS_GROUPID = "GroupId";
    public static final String GROUPMASTERDETAILS_CONTACT = "Contact";
    public static final String GROUPMASTERDETAILS_CONTACTNO = "ContactNo";

    /**
     * Message text per group and category. GroupId and CategoryId are text columns; the seed
     * writes numeric literals, which SQLite stores as text because of the columns' text affinity.
     */
    public static final String TABLE_GROUPCATEGORIESDETAILS = "GroupCategoryDetail";
    public static final String GROUPCATEGORIESDETAILS_ID = "_id";
    public static final String GROUPCATEGORIESDETAILS_GROUPID = "GroupId";
    public static final String GROUPCATEGORIESDETAILS_CATEGORYID = "CategoryId";
    public static final String GROUPCATEGORIESDETAILS_CONTENT = "Content";

    /**
     * Settings are kept in a single row, seeded with both flags 'N'; nothing in this class inserts
     * a second row.
     */
    public static final String TABLE_SETTING= "Setting";
    public static final String SETTING_ID = "_id";
    public static final String SETTING_SMSAUTORESPONSE = "SmsAutoResponse";
    public static final String SETTING_SAVESENTSMS = "SaveSentSms";

    /**
     * Schedules: CatId is an INTEGER column, while both dates and both times are free text stored
     * in whatever format callers write. No rows are seeded.
     */
    public static final String TABLE_SCHEDULE= "Schedule";
    public static final String SCHEDULE_ID = "_id";
    public static final String SCHEDULE_CatID = "CatId";
    public static final String SCHEDULE_Type = "Type";
    public static final String SCHEDULE_FROMDATE = "FromDate";
    public static final String SCHEDULE_TODATE = "ToDate";
    public static final String SCHEDULE_FROMTIME = "FromTime";
    public static final String SCHEDULE_TOTIME = "ToTime";

    /**
     * Alarms linked to a schedule through ScheduleId. No foreign key is declared, so deleting a
     * schedule row leaves its alarm rows in place unless the caller deletes them as well.
     */
    public static final String TABLE_SCHEDULEALARMS = "ScheduleAlarms";
    public static final String SCHEDULEALARMS_ID = "_id";
    public static final String SCHEDULEALARMS_SCHEDULEID = "ScheduleId";

    /**
     * The DDL is built by concatenating the constants, so renaming a constant also renames the
     * created column. Every column except _id is NOT NULL, so an insert must supply all five
     * values or execSQL throws.
     */
    private static final String CREATE_CATEGORYMASTER= "create table "
            + TABLE_CATEGORYMASTER + "(" + CATEGORY_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + CATEGORY_TITLE + " text not null,"
            + CATEGORY_CONTENT + " text not null,"
            + CATEGORY_GROUPS + " text not null,"
            + CATEGORY_CONTACTS + " text not null,"
            + CATEGORY_UNKNOWN + " text not null);";

    /**
     * AUTOINCREMENT makes SQLite record the highest id used in sqlite_sequence and never hand out
     * an id again after its row is deleted; the other AUTOINCREMENT tables behave the same way.
     */
    private static final String CREATE_CATEGORYSTATUS= "create table "
            + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + CATEGORYSTATUS_TITLE + " text not null,"
            + CATEGORYSTATUS_STATUS + " text not null);";

    /**
     * Here _id is a NOT NULL text column with no primary key and no default, so every insert into
     * this table must supply an _id value itself; SQLite's implicit rowid still exists alongside
     * it.
     */
    private static final String CREATE_GROUPMASTERDETAIL= "create table "
            + TABLE_GROUPMASTERDETAILS + "(" + GROUPMASTERDETAILS_ID + " text not null,"
            + GROUPMASTERDETAILS_GROUPID + " text not null,"
            + GROUPMASTERDETAILS_CONTACT + " text not null,"
            + GROUPMASTERDETAILS_CONTACTNO + " text not null);";

    /**
     * Only a name is stored here; member rows and per-category texts refer to a group through
     * their GroupId columns.
     */
    private static final String CREATE_GROUPMASTER = "create table " + TABLE_GROUPMASTER
            + "(" + GROUP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + GROUP_NAME + " text not null);";


    /**
     * Both settings are text flags; the seed writes 'N' for each.
     */
    private static final String CREATE_SETTING= "create table " + TABLE_SETTING + "(" + SETTING_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SETTING_SMSAUTORESPONSE + " text not null,"
            + SETTING_SAVESENTSMS + " text not null);";


    /**
     * Seeded with one row for each group and category pair, 5 × 15 = 75 rows.
     */
    private static final String CREATE_GROUPCATEGORIESDETAILS= "create table "
            + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + GROUPCATEGORIESDETAILS_GROUPID + " text not null,"
            + GROUPCATEGORIESDETAILS_CATEGORYID + " text not null,"
            + GROUPCATEGORIESDETAILS_CONTENT + " text not null);";

    /**
     * Every column is NOT NULL, so a schedule row needs all six values. CatId is declared INTEGER
     * here, unlike the text id columns of the group tables.
     */
    private static final String CREATE_SCHEDULE= "create table " + TABLE_SCHEDULE  + "(" + SCHEDULE_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SCHEDULE_CatID + " INTEGER not null,"
            + SCHEDULE_Type + " text not null,"
            + SCHEDULE_FROMDATE + " text not null,"
            + SCHEDULE_TODATE + " text not null,"
            + SCHEDULE_FROMTIME + " text not null,"
            + SCHEDULE_TOTIME + " text not null);";

    /**
     * Each alarm row holds only its own id and the id of its schedule.
     */
    private static final String CREATE_SCHEDULEALARMS= "create table " + TABLE_SCHEDULEALARMS  + "(" + SCHEDULEALARMS_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SCHEDULEALARMS_SCHEDULEID + " INTEGER not null);";

    /**
     * Passing null as the cursor factory gives the default cursors. The constructor does not open
     * the file; that happens on the first getReadableDatabase or getWritableDatabase call, which
     * is also when the create, upgrade or downgrade callbacks run.
     */
    public SQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called only from onCreate, after CREATE_GROUPMASTER has run. On an empty table the five
     * inserts receive ids 1 to 5 in this order, and the seeded GroupCategoryDetail rows refer to
     * exactly those ids.
     */
    private void InsertDefaultGroups(SQLiteDatabase db)
    {
        // The id is left out of the column list, so SQLite assigns the next autoincrement value.
        db.execSQL("INSERT INTO " + TABLE_GROUPMASTER + "(" + GROUP_NAME + ") VALUES('Group1')");
        db.execSQL("INSERT INTO " + TABLE_GROUPMASTER + "(" + GROUP_NAME + ") VALUES('Group2')");
        db.execSQL("INSERT INTO " + TABLE_GROUPMASTER + "(" + GROUP_NAME + ") VALUES('Group3')");
        db.execSQL("INSERT INTO " + TABLE_GROUPMASTER + "(" + GROUP_NAME + ") VALUES('Group4')");
        db.execSQL("INSERT INTO " + TABLE_GROUPMASTER + "(" + GROUP_NAME + ") VALUES('Group5')");
    }

    /**
     * Inserts fifteen categories in a fixed order, so they receive ids 1 to 15 on a fresh table.
     * InsertDefaultGroupCategoryDetails refers to them by these ids; for example, id 2 is Driving.
     * Reordering these lines would pair the per-group texts with different category ids.
     */
    private void InsertDefaultCategories(SQLiteDatabase db) {
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Default', 'Thanks For Reaching Me.I am Busy Now.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Driving', 'Thanks For Reaching Me.I am Driving Now.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Dining', 'Thanks For Reaching Me.I am Dining Now.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Exercise', 'Thanks For Reaching Me.I am Exercising Now.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Movies', 'Thanks For Reaching Me.I am in Movie Now.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Meeting', 'Thanks For Reaching Me.I am in Meeting Now.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Custom', 'Thanks For Reaching Me.Cant Talk Right Now.I''ll get back to you shortly', 'N', 'Y', 'N')");
        // The eighth category, titled Schedule, is seeded like the others with id 8, while the
        // Schedule and ScheduleAlarms tables themselves start empty.
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Schedule', 'Thanks For Reaching Me.Currently Busy.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Unwell', 'Thanks For Reaching Me.I am not feeling well.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('On Leave', 'Thanks For Reaching Me.I am on leave.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Low Battery', 'Thanks For Reaching Me.Mobile having low battery.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Taking Rest', 'Thanks For Reaching Me.I am taking rest.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Function', 'Thanks For Reaching Me.I am at function.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Party', 'Thanks For Reaching Me.I am at party.I''ll get back to you shortly', 'N', 'Y', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYMASTER + "(" + CATEGORY_TITLE + ", " + CATEGORY_CONTENT + ", " + CATEGORY_GROUPS + ", " + CATEGORY_CONTACTS + ", " + CATEGORY_UNKNOWN + ") VALUES('Emergency', 'Thanks For Reaching Me.I am in emergency.I''ll get back to you shortly', 'N', 'Y', 'N')");
    }

    /**
     * Inserts the category titles one for one, each with status 'N'. The two tables are tied only
     * by matching title text and insertion order; no column links them.
     */
    private void InsertCategoryStatus(SQLiteDatabase db) {
        // The id is omitted, so these rows get ids 1 to 15 in the same order as the categories.
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Default', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Driving', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Dining', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Exercise', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Movies', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Meeting', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Custom', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Schedule', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Unwell', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('On Leave', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Low Battery', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Taking Rest', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Function', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Party', 'N')");
        db.execSQL("INSERT INTO " + TABLE_CATEGORYSTATUS + "(" + CATEGORYSTATUS_TITLE + ", " + CATEGORYSTATUS_STATUS + ") VALUES('Emergency', 'N')");
    }

    /**
     * Inserts the single settings row; on a fresh table it gets _id 1.
     */
    private void InsertSettingDefault(SQLiteDatabase db) {
        db.execSQL("INSERT INTO " + TABLE_SETTING + "(" + SETTING_SMSAUTORESPONSE + ", " + SETTING_SAVESENTSMS + ") VALUES('N', 'N')");
    }

    /**
     * Builds 75 default rows: for each category id from 1 to 15 it inserts one row for each group
     * id from 1 to 5, copying that category's default text, so every group starts with the same
     * message per category. The ids are literals, not read back, so they point at the seeded rows
     * only because groups and categories were inserted into empty tables.
     */
    private void InsertDefaultGroupCategoryDetails (SQLiteDatabase db)
    {
        // Values are (GroupId, CategoryId, Content). This text is the same as category 1, Default,
        // in InsertDefaultCategories, so changing a category's seed text also needs the same
        // change in its five rows here.
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 1,'Thanks For Reaching Me.I am Busy Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 1,'Thanks For Reaching Me.I am Busy Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 1,'Thanks For Reaching Me.I am Busy Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 1,'Thanks For Reaching Me.I am Busy Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 1,'Thanks For Reaching Me.I am Busy Now.I''ll get back to you shortly')");

        // Block for category 2; the same five-row pattern, groups 1 to 5, repeats for every
        // following category id up to 15.
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 2,'Thanks For Reaching Me.I am Driving Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 2,'Thanks For Reaching Me.I am Driving Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 2,'Thanks For Reaching Me.I am Driving Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 2,'Thanks For Reaching Me.I am Driving Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 2,'Thanks For Reaching Me.I am Driving Now.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 3,'Thanks For Reaching Me.I am Dining Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 3,'Thanks For Reaching Me.I am Dining Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 3,'Thanks For Reaching Me.I am Dining Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 3,'Thanks For Reaching Me.I am Dining Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 3,'Thanks For Reaching Me.I am Dining Now.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 4,'Thanks For Reaching Me.I am Exercising Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 4,'Thanks For Reaching Me.I am Exercising Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 4,'Thanks For Reaching Me.I am Exercising Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 4,'Thanks For Reaching Me.I am Exercising Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 4,'Thanks For Reaching Me.I am Exercising Now.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 5,'Thanks For Reaching Me.I am in Movie Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 5,'Thanks For Reaching Me.I am in Movie Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 5,'Thanks For Reaching Me.I am in Movie Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 5,'Thanks For Reaching Me.I am in Movie Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 5,'Thanks For Reaching Me.I am in Movie Now.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 6,'Thanks For Reaching Me.I am in Meeting Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 6,'Thanks For Reaching Me.I am in Meeting Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 6,'Thanks For Reaching Me.I am in Meeting Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 6,'Thanks For Reaching Me.I am in Meeting Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 6,'Thanks For Reaching Me.I am in Meeting Now.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 7,'Thanks For Reaching Me.Cant Talk Right Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 7,'Thanks For Reaching Me.Cant Talk Right Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 7,'Thanks For Reaching Me.Cant Talk Right Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 7,'Thanks For Reaching Me.Cant Talk Right Now.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 7,'Thanks For Reaching Me.Cant Talk Right Now.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 8,'Thanks For Reaching Me.Currently Busy.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 8,'Thanks For Reaching Me.Currently Busy.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 8,'Thanks For Reaching Me.Currently Busy.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 8,'Thanks For Reaching Me.Currently Busy.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 8,'Thanks For Reaching Me.Currently Busy.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 9,'Thanks For Reaching Me.I am not feeling well.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 9,'Thanks For Reaching Me.I am not feeling well.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 9,'Thanks For Reaching Me.I am not feeling well.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 9,'Thanks For Reaching Me.I am not feeling well.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 9,'Thanks For Reaching Me.I am not feeling well.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 10,'Thanks For Reaching Me.I am on leave.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 10,'Thanks For Reaching Me.I am on leave.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 10,'Thanks For Reaching Me.I am on leave.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 10,'Thanks For Reaching Me.I am on leave.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 10,'Thanks For Reaching Me.I am on leave.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 11,'Thanks For Reaching Me.Mobile having low battery.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 11,'Thanks For Reaching Me.Mobile having low battery.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 11,'Thanks For Reaching Me.Mobile having low battery.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 11,'Thanks For Reaching Me.Mobile having low battery.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 11,'Thanks For Reaching Me.Mobile having low battery.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 12,'Thanks For Reaching Me.I am taking rest.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 12,'Thanks For Reaching Me.I am taking rest.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 12,'Thanks For Reaching Me.I am taking rest.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 12,'Thanks For Reaching Me.I am taking rest.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 12,'Thanks For Reaching Me.I am taking rest.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 13,'Thanks For Reaching Me.I am at function.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 13,'Thanks For Reaching Me.I am at function.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 13,'Thanks For Reaching Me.I am at function.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 13,'Thanks For Reaching Me.I am at function.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 13,'Thanks For Reaching Me.I am at function.I''ll get back to you shortly')");

        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 14,'Thanks For Reaching Me.I am at party.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 14,'Thanks For Reaching Me.I am at party.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 14,'Thanks For Reaching Me.I am at party.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 14,'Thanks For Reaching Me.I am at party.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 14,'Thanks For Reaching Me.I am at party.I''ll get back to you shortly')");

        // Last block, category 15, Emergency. After it the table holds 75 rows, with ids 1 to 75
        // on a fresh table.
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(1, 15,'Thanks For Reaching Me.I am in emergency.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(2, 15,'Thanks For Reaching Me.I am in emergency.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(3, 15,'Thanks For Reaching Me.I am in emergency.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(4, 15,'Thanks For Reaching Me.I am in emergency.I''ll get back to you shortly')");
        db.execSQL("INSERT INTO " + TABLE_GROUPCATEGORIESDETAILS + "(" + GROUPCATEGORIESDETAILS_GROUPID + ", " + GROUPCATEGORIESDETAILS_CATEGORYID + "," + GROUPCATEGORIESDETAILS_CONTENT + ") VALUES(5, 15,'Thanks For Reaching Me.I am in emergency.I''ll get back to you shortly')");


    }

    /**
     * Runs when the database file has no schema yet, and again from onUpgrade and onDowngrade
     * after the tables are dropped. SQLiteOpenHelper runs it inside a transaction, so if any
     * statement throws, none of the created tables or seeded rows are kept.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {

        // All tables are created before any seed method runs. Their order among themselves does
        // not matter, because no foreign keys are declared.
        database.execSQL(CREATE_CATEGORYMASTER);
        database.execSQL(CREATE_CATEGORYSTATUS);
        database.execSQL(CREATE_GROUPMASTER);
        database.execSQL(CREATE_GROUPMASTERDETAIL);
        database.execSQL(CREATE_GROUPCATEGORIESDETAILS);
        database.execSQL(CREATE_SETTING);
        database.execSQL(CREATE_SCHEDULE);
        database.execSQL(CREATE_SCHEDULEALARMS);

        // Seeding order: groups, categories, category statuses, per-group texts, then settings.
        // The per-group rows use literal ids, so they depend only on the first two tables starting
        // empty, not on being inserted after them.
        InsertDefaultGroups(database);
        InsertDefaultCategories(database);
        InsertCategoryStatus(database);
        InsertDefaultGroupCategoryDetails(database);
        InsertSettingDefault(database);

    }

    /**
     * Runs when DATABASE_VERSION is higher than the stored version. It ignores both version
     * numbers and rebuilds everything, so any upgrade deletes all user data and restores the
     * seeded defaults.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when a table is missing from the older schema.
        // Dropping an AUTOINCREMENT table also removes its sqlite_sequence entry, so the recreated
        // tables number from 1 again, as the literal ids in the seed expect.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORYMASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORYSTATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUPMASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUPMASTERDETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUPCATEGORIESDETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTING);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULEALARMS);

        // Recreates and reseeds all tables in the transaction the helper opened for the upgrade,
        // so a failure here leaves the old tables and version in place.
        onCreate(db);
    }

    /**
     * Without this override, SQLiteOpenHelper throws when the stored version is higher than
     * DATABASE_VERSION. Here a downgrade is handled the same way as an upgrade: drop everything
     * and rebuild.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Same drop list as onUpgrade. A table added later must be listed in both methods as well
        // as in onCreate; otherwise it keeps its old rows, or its create statement fails because
        // the table still exists.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORYMASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORYSTATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUPMASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUPMASTERDETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUPCATEGORIESDETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTING);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULEALARMS);

        // Rebuilds the schema and default rows for the lower version inside the helper's
        // transaction, as in onUpgrade.
        onCreate(db);
    }

}
