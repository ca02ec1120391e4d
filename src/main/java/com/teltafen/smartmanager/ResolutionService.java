/*
 * Answers an incoming caller's number with an automatic text message, picked from stored settings.
 * A start intent carries the number into onStart, which hands it to Resolution. Resolution reads
 * the on/off switch, the selected category and its flags from one SQLiteFetcher, which it opens
 * first and closes last. It asks retrieveContactRecord whether the caller is a saved contact, then
 * chooses a group-specific or default text and sends it through SendSMS, which may copy it into
 * the sent folder via restoreSms.
 */
package com.teltafen.smartmanager;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.util.Log;
import android.widget.Toast;

public class ResolutionService extends Service {

	String tag = "Resolution Service";

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i(tag, "Service Created");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i(tag, "Service Started");
		// A restart by the system brings no intent, and so no number.
		String Number = intent == null ? null : intent.getStringExtra("Number");
		Log.i(tag, "Number - " + Number);
		// Numbers under 10 characters are ignored, which keeps the later last-10-digits substring
		// from going negative.
		if (Number != null && Number.length() >= 10) {
			Log.d("Call Number", Number);
			Resolution(Number);
		}
		// Runs after every start, whether or not a reply went out, so each start handles one
		// number and then ends the service.
		stopSelf();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		Log.i(tag, "Service Destroy");
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.d(tag, "Service OnBind");
		// Returning null means clients cannot bind; the service works only through start intents.
		return null;
	}

	/**
	 * Nothing is sent when the stored status is false. Category flags are matched to "Y" ignoring
	 * case. A known caller found in a group gets that group's customized text for the selected
	 * category. A known caller outside any group, or with groups off, gets the category default
	 * only if the contact flag is set. Unknown callers depend on the unknown flag.
	 */
	private void Resolution(String Number) {
		SQLiteFetcher sfg = new SQLiteFetcher(getApplicationContext());
		sfg.open();
		Boolean SMstatus = sfg.getSmartManagerStatus();
		Boolean SaveSent = sfg.getSaveSentSmsStatus();
		Log.d("SM Status", SMstatus.toString());
		Log.d("Save Sent Status", SaveSent.toString());
		if (SMstatus) {

			int selCatId = sfg.getSelectedCategoryId();
			Log.d("Sel Cat ID", Integer.toString(selCatId));
			ELCategory selCat = sfg.getCategoryOnId(Integer.toString(selCatId),
					getApplicationContext());

			if (retrieveContactRecord(Number)) {
				// got call from contacts
				Log.d("IsPresent", "Present");
				if (selCat.getGroup().compareToIgnoreCase("Y") == 0) {
					// group lookup uses the last 10 digits of the number
					String SelNumber = Number.substring(Number.length() - 10,
							Number.length());
					if (sfg.getIsPresentInGroup(SelNumber)) {
						// The group id and the selected category id together pick the customized
						// text stored for that pair.
						int GroupId = sfg
								.getGroupMasterDetailGroupIdOnMobileNo(SelNumber);
						String Content = sfg
								.getCustomizationContentOnGroupIdandCategoryId(
										GroupId, selCatId);
						SendSMS(Number, Content, SaveSent);
					} else {
						if (selCat.getContact().compareToIgnoreCase("Y") == 0) {
							String Content = sfg
									.getDefaultContentOnCategoryId(selCatId);
							SendSMS(Number, Content, SaveSent);
						}
					}
				} else if (selCat.getContact().compareToIgnoreCase("Y") == 0) {
					String Content = sfg.getDefaultContentOnCategoryId(selCatId);
					SendSMS(Number, Content, SaveSent);
				}

			} else {
				Log.d("IsPresent", "Unknown");
				if (selCat.getUnknown().compareToIgnoreCase("Y") == 0) {
					String Content = sfg.getDefaultContentOnCategoryId(selCatId);
					SendSMS(Number, Content, SaveSent);
				}
			}
		}
		sfg.close();

	}

	/**
	 * Returns true when the phone lookup yields at least one row. Any exception is logged and
	 * counts as not found, so such a caller is handled as unknown. The cursor is closed in the
	 * finally block.
	 */
	private Boolean retrieveContactRecord(String phoneNo) {
		Boolean IsPresent = false;
		try {
			Uri uri = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(phoneNo));
			String[] projection = new String[] {
					ContactsContract.PhoneLookup._ID,
					ContactsContract.PhoneLookup.DISPLAY_NAME };
			String selection = null;
			String[] selectionArgs = null;
			String sortOrder = ContactsContract.PhoneLookup.DISPLAY_NAME
					+ " COLLATE LOCALIZED ASC";
			ContentResolver cr = getApplicationContext().getContentResolver();
			if (cr != null) {
				Cursor resultCur = cr.query(uri, projection, selection,
						selectionArgs, sortOrder);
				try {
					if (resultCur != null) {
						if (resultCur.moveToNext()) {
							IsPresent = true;
							String contactId = resultCur.getString(resultCur
									.getColumnIndex(ContactsContract.PhoneLookup._ID));
							String contactName = resultCur
									.getString(resultCur
											.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
							Log.e("Info", "Contact Id : " + contactId);
							Log.e("Info", "Contact Display Name : "
									+ contactName);
						}
					}
				} finally {
					if (resultCur != null) {
						resultCur.close();
					}
				}
			}

		} catch (Exception ex) {
			Log.e("Error", "Error in loadContactRecord : " + ex.toString());
		}
		return IsPresent;
	}

	private void SendSMS(String strmobile, String strmsg, Boolean savesent) {
		try {

			// The suffix is added before the text is split, so it counts toward the part count and
			// also appears in any saved copy.
			String sent = strmsg + "- Sent Using SmartManager http://link.example/app";
			SmsManager smsManager = SmsManager.getDefault();
			// The text goes in as many parts as its length needs. No sent or delivery intents are
			// passed, so the toast and log run without confirming delivery.
			smsManager.sendMultipartTextMessage(strmobile, null,
					smsManager.divideMessage(sent), null, null);
			Toast.makeText(getApplicationContext(),
					"Auto response sms sent to " + strmobile, Toast.LENGTH_LONG)
					.show();
			Log.d("Message Sent: ", strmobile + " - " + sent);
			if (savesent) {
				restoreSms(strmobile, sent, "sent");
			}

		} catch (Exception ex) {
			Log.e("Error", "Error in Sending Message : " + ex.toString());
		}
	}

	public boolean restoreSms(String address, String body, String folderName) {
		boolean ret = false;
		try {

			ContentValues values = new ContentValues();
			values.put("address", address);
			values.put("body", body);
			getApplicationContext().getContentResolver().insert(
					Uri.parse("content://sms/" + folderName), values);
			ret = true;

		} catch (Exception ex) {
		}
		return ret;
	}

}
