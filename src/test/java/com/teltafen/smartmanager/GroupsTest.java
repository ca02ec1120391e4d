/*
 * Exercises the group screens against the seeded database and a contacts provider that setUp fills
 * with five numbers in differing formats. ContactsPicker lists those contacts and returns the
 * checked ones to GroupDetail as a parcelable list under selcontacts. GroupDetail writes its
 * listed members to the database only when saved. The picker's selection is a static list shared
 * by every picker, so setUp clears it, and a second picker in the same test still returns the
 * first one's picks. The helpers turn adapter items, stored rows or the picker's result into
 * name-and-number strings for comparison.
 */
package com.teltafen.smartmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;

import com.android.providers.contacts.ContactsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups list, a group's detail, and picking members from the phone's contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

	@Before
	public void contacts() {
		ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		// The numbers come with spaces, a dash, a plus sign, a 00 prefix, three digits only and
		// plain ten digits, so each normalising rule gets a case.
		contacts.add("Zed", "+91 98765-43210");
		contacts.add("amy", "0044 20 7946 0958");
		contacts.add("Bob", "123");
		contacts.add("Cat", "5550001111");
		contacts.add("Zoe", "+15551234567");
		// The picker loads the contacts in an AsyncTask; here it runs at once.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The selection is static and outlives each picker, so it is emptied before every test.
		AdapterContactPicker.selList.clear();
	}

	static List<String> members(int groupId) {
		SQLiteFetcher fetcher = new SQLiteFetcher(RuntimeEnvironment.getApplication());
		fetcher.open();
		List<String> members = new ArrayList<String>();
		// Reads what is stored for the group, not what a screen shows, as name then number.
		for (ELGroupDetail detail : fetcher.getGroupDetailListOnGroupId(groupId)) {
			members.add(detail.getStrContact() + " " + detail.getStrContactNo());
		}
		fetcher.close();
		return members;
	}

	static List<String> shown(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ELContact contact = (ELContact) list.getAdapter().getItem(i);
			names.add(contact.getStrName() + " " + contact.getStrMobileNumber());
		}
		return names;
	}

	static ContactsPicker picker(Intent intent) {
		// Idling after setup lets the contact load post its results before the list is read.
		ContactsPicker picker = Robolectric.buildActivity(ContactsPicker.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	static void check(ContactsPicker picker, int position) {
		ListView list = picker.findViewById(R.id.lstAllContacts);
		// The ListView makes no row views until populated, and without this getChildAt returns
		// null. Positions count rows in the list as currently sorted and filtered.
		shadowOf(list).populateItems();
		// Clicking the box of a row that is already checked unchecks it and removes it from the
		// selection.
		list.getChildAt(position).findViewById(R.id.chkIsChecked).performClick();
	}

	/** Taps Add and gives the contacts the picker returns. */
	static List<String> added(ContactsPicker picker) {
		picker.findViewById(R.id.btnAddToGroup).performClick();
		ShadowActivity shadow = shadowOf(picker);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		// The picker returns its picks under the extra selcontacts, in the order they were
		// checked.
		ArrayList<ELContact> picked = shadow.getResultIntent().getParcelableArrayListExtra("selcontacts");
		List<String> result = new ArrayList<String>();
		for (ELContact contact : picked) {
			result.add(contact.getStrName() + " " + contact.getStrMobileNumber());
		}
		return result;
	}

	@Test
	public void groupsListsTheSeededGroupsAndOpensTheTappedOne() {
		Groups groups = Robolectric.buildActivity(Groups.class).setup().get();
		ListView list = groups.findViewById(R.id.lstGroups);
		// Five groups are seeded. The third row is Group3, and tapping position 2 opens
		// GroupDetail with GroupID 3.
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Group3", ((ELGroup) list.getAdapter().getItem(2)).getStrGroupName());
		shadowOf(list).performItemClick(2);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(groups).getNextStartedActivity();
		assertEquals(GroupDetail.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("GroupID", 0));
	}

	@Test
	public void pickerSortsFiltersAndReturnsCheckedLongNumbersTrimmed() {
		// Cat is checked, then unchecked; Bob's number is too short; Zoe's has a one-digit country code.
		ContactsPicker picker = picker(new Intent(RuntimeEnvironment.getApplication(), ContactsPicker.class));
		ListView list = picker.findViewById(R.id.lstAllContacts);
		// The list is sorted by name ignoring case, and every non-digit is stripped from the
		// numbers; for example +91 98765-43210 is listed as 919876543210.
		assertEquals(List.of("amy 00442079460958", "Bob 123", "Cat 5550001111", "Zed 919876543210", "Zoe 15551234567"), shown(list));

		((EditText) picker.findViewById(R.id.etSearchContactName)).setText("B");
		// Typing B leaves only the three-digit contact; clearing the field brings all five back.
		assertEquals(List.of("Bob 123"), shown((ListView) picker.findViewById(R.id.lstAllContacts)));
		((EditText) picker.findViewById(R.id.etSearchContactName)).setText("");

		// Checks all five rows, then unchecks the third, so four stay checked.
		check(picker, 0);
		check(picker, 1);
		check(picker, 2);
		check(picker, 3);
		check(picker, 4);
		check(picker, 2);
		// The three-digit number is dropped, and each other number comes back as its last ten
		// digits. For example, 00442079460958 gives 2079460958 and 919876543210 gives 9876543210.
		assertEquals(List.of("amy 2079460958", "Zed 9876543210", "Zoe 5551234567"), added(picker));
		// Tapping Add finishes the picker.
		assertTrue(picker.isFinishing());

		// Cat, unchecked in the first picker, can be picked in the next one.
		picker = picker(new Intent(RuntimeEnvironment.getApplication(), ContactsPicker.class));
		// The earlier three picks are still in the static selection, so checking the third row
		// adds it at the end.
		check(picker, 2);
		assertEquals(List.of("amy 2079460958", "Zed 9876543210", "Zoe 5551234567", "Cat 5550001111"), added(picker));
	}

	@Test
	public void groupDetailTakesPickedMembersAndSavesExactlyTheListedOnes() {
		GroupDetail detail = Robolectric.buildActivity(GroupDetail.class,
				new Intent(RuntimeEnvironment.getApplication(), GroupDetail.class).putExtra("GroupID", 2)).setup().get();
		// GroupID 2 loads its seeded name and has no members.
		assertEquals("Group2", ((EditText) detail.findViewById(R.id.etGroupName)).getText().toString());
		ListView list = detail.findViewById(R.id.lstGroupContacts);
		assertEquals(0, list.getAdapter().getCount());

		detail.findViewById(R.id.btnSelectContacts).performClick();
		// Select Contacts starts the picker for a result. The picker is built from that same
		// intent, and its result is handed back with receiveResult.
		ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
		ContactsPicker picker = picker(request.intent);
		// In the sorted list, positions 0 and 3 are the 00-prefixed number and the +91 number.
		check(picker, 0);
		check(picker, 3);
		picker.findViewById(R.id.btnAddToGroup).performClick();
		shadowOf(detail).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		list = detail.findViewById(R.id.lstGroupContacts);
		// The members arrive trimmed to ten digits.
		assertEquals(List.of("amy 2079460958", "Zed 9876543210"), shown(list));

		shadowOf(list).populateItems();
		// The delete icon removes that row's member from the list only; the database is untouched
		// until save.
		list.getChildAt(0).findViewById(R.id.imgDelContact).performClick();
		assertEquals(List.of("Zed 9876543210"), shown(list));

		((EditText) detail.findViewById(R.id.etGroupName)).setText(" Friends ");
		// Saving trims the name and replaces the group's stored members with exactly the listed
		// ones.
		detail.findViewById(R.id.btnSaveGroupDetail).performClick();
		assertEquals(List.of("Zed 9876543210"), members(2));
		assertEquals("GroupDetail Save Successfully.", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		// After the toast, the screen opens Groups and finishes.
		assertEquals(Groups.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		assertTrue(detail.isFinishing());

		GroupDetail again = Robolectric.buildActivity(GroupDetail.class,
				new Intent(RuntimeEnvironment.getApplication(), GroupDetail.class).putExtra("GroupID", 2)).setup().get();
		assertEquals("Friends", ((EditText) again.findViewById(R.id.etGroupName)).getText().toString());
		assertEquals(List.of("Zed 9876543210"), shown((ListView) again.findViewById(R.id.lstGroupContacts)));
		// Reset empties the list but not the database; the stored member stays until the group is
		// saved.
		again.findViewById(R.id.btnResetGroup).performClick();
		assertEquals(0, ((ListView) again.findViewById(R.id.lstGroupContacts)).getAdapter().getCount());
		assertEquals(List.of("Zed 9876543210"), members(2));
		// The layout around the save button also saves, storing the now empty list.
		again.findViewById(R.id.llSaveGroupDetail).performClick();
		assertEquals(List.of(), members(2));
	}
}
