package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's contacts provider (authority com.android.contacts), which the host
 * here does not have. It holds the contacts given to add() and answers, from them, the three
 * queries the app makes: all contacts, the phone numbers of one contact, and a lookup by phone
 * number. It is not in the app's manifest: the start class and the tests register it.
 */
public class ContactsProvider extends ContentProvider {

	private final List<String[]> contacts = new ArrayList<String[]>();

	/**
	 * Adds a contact with its numbers and returns its id.
	 */
	public long add(String name, String... numbers) {
		String[] contact = new String[numbers.length + 1];
		contact[0] = name;
		System.arraycopy(numbers, 0, contact, 1, numbers.length);
		contacts.add(contact);
		return contacts.size();
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String path = uri.getPathSegments().get(0);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < contacts.size(); i++) {
			String[] contact = contacts.get(i);
			String id = Integer.toString(i + 1);
			if (path.equals("contacts")) {
				rows.add(row(id, contact[0], contact.length > 1 ? "1" : "0", null));
			}
			for (int n = 1; n < contact.length; n++) {
				if (path.equals("data") && id.equals(selectionArgs[0])
						|| path.equals("phone_lookup") && PhoneNumberUtils.compare(contact[n], uri.getLastPathSegment())) {
					rows.add(row(id, contact[0], "1", contact[n]));
				}
			}
		}
		if (projection == null) {
			projection = rows.isEmpty() ? new String[] { ContactsContract.Contacts._ID } : rows.get(0).keySet().toArray(new String[0]);
		}
		MatrixCursor cursor = new MatrixCursor(projection);
		for (Map<String, Object> row : rows) {
			Object[] values = new Object[projection.length];
			for (int c = 0; c < projection.length; c++) {
				values[c] = row.get(projection[c]);
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	private static Map<String, Object> row(String id, String name, String hasPhone, String number) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		row.put(ContactsContract.Contacts._ID, id);
		row.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
		row.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, hasPhone);
		row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
		return row;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
