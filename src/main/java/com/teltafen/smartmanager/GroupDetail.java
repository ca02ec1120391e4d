/*
 * Edits the name and member contacts of one group, identified by the "GroupID" extra on the
 * launching intent. In onCreate, setGroupDetail loads the group and its member rows through
 * SQLiteFetcher into the adapter field. The contact picker result and the reset buttons each
 * replace that adapter, and save reads it back. Save writes the name, replaces every member row
 * for the group and returns to Groups. A header button toggles a popup that navigates to the app's
 * other screens.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.UUID;

public class GroupDetail extends Activity {

	/**
	 * Header navigation popup built at the end of onCreate; quick_Clicked turns each picked action
	 * id into an activity launch.
	 */
	private QuickAction quick;
	/**
	 * True while the header button has the popup shown, so the same button alternates between show
	 * and dismiss.
	 */
	Boolean boolPopupMenu = false;
	ImageButton btnCategory;

	Button btnSelectContacts;
	Button btnSaveGroupDetail;

	ListView lstSelectedGroupContacts;
	/**
	 * Holds the member list currently on screen. Save reads its contacts, while setGroupDetail,
	 * the picker result and both reset handlers each replace it with a new adapter rather than
	 * editing it.
	 */
	AdapterSelctedContact adapter;

	EditText etGroupName;

	LinearLayout llSelectContacts;
	LinearLayout llSaveGroupDetail;

	private AdView adView;

	/**
	 * Id of the group being edited, taken from the launching intent and used for every read and
	 * write on this screen.
	 */
	int GroupId;
	/**
	 * Set in onCreate before setGroupDetail runs, because the adapters built there and in the
	 * handlers take it as their context.
	 */
	Activity context;

	Button btnResetGroupDetail;
	LinearLayout llResetGroupDetail;

	/**
	 * Maps the popup's action ids to screens; each pick starts a new activity without finishing
	 * this one.
	 */
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {
		public void onItemClick(QuickAction source, int pos, int actionId) {
			// The popup closed itself on this pick, so the next header tap opens it again.
			boolPopupMenu = false;
			if (actionId == 1) {
				Intent Home = new Intent(getApplicationContext(), TileHome.class);
				startActivity(Home);
			} else if (actionId == 2) {
				Intent Categories1 = new Intent(getApplicationContext(), Categories.class);
				startActivity(Categories1);
			} else if (actionId == 3) {
				Intent Groups1 = new Intent(getApplicationContext(), Groups.class);
				startActivity(Groups1);
			} else if (actionId == 4) {
				Intent Customization1 = new Intent(getApplicationContext(), Customization.class);
				startActivity(Customization1);
			} else if (actionId == 5) {
				Intent Settings1 = new Intent(getApplicationContext(), Settings.class);
				startActivity(Settings1);
			} else if (actionId == 6) {
				Intent CircularHome1 = new Intent(getApplicationContext(), CircularHome.class);
				startActivity(CircularHome1);
			} else if (actionId == 7) {
				Intent Help1 = new Intent(getApplicationContext(), Help.class);
				startActivity(Help1);
			} else if (actionId == 8) {
				Intent Schedules = new Intent(getApplicationContext(), ScheduleList.class);
				startActivity(Schedules);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_group_detail);

		Bundle extras = getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, so the caller is expected to supply it,
		// as Groups does with each group's id.
		GroupId = extras.getInt("GroupID");
		context = this;

		View HeaderView = findViewById(R.id.Headerlayout);
		TextView tvHeader = (TextView) HeaderView.findViewById(R.id.tvHeaderText);
		btnCategory = (ImageButton) HeaderView.findViewById(R.id.btnHeaderMenu);
		tvHeader.setText("Group Detail");

		btnSelectContacts = (Button) findViewById(R.id.btnSelectContacts);
		btnSaveGroupDetail = (Button) findViewById(R.id.btnSaveGroupDetail);
		btnResetGroupDetail = (Button) findViewById(R.id.btnResetGroup);

		lstSelectedGroupContacts = (ListView) findViewById(R.id.lstGroupContacts);
		etGroupName = (EditText) findViewById(R.id.etGroupName);

		llSelectContacts = (LinearLayout) findViewById(R.id.llSelectContacts);
		llSaveGroupDetail = (LinearLayout) findViewById(R.id.llSaveGroupDetail);
		llResetGroupDetail = (LinearLayout) findViewById(R.id.llResetGroup);

		// Placed after etGroupName and lstSelectedGroupContacts are looked up and context is set,
		// since it writes to both views and builds the adapter with context.
		setGroupDetail();

		// The row layout and the button inside it both start the same contact picker; the request
		// code 0 is not inspected in onActivityResult.
		llSelectContacts.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent ContactPicker = new Intent(getApplicationContext(), ContactsPicker.class);
				startActivityForResult(ContactPicker, 0);
			}
		});

		btnSelectContacts.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent ContactPicker = new Intent(getApplicationContext(), ContactsPicker.class);
				startActivityForResult(ContactPicker, 0);
			}
		});

		llSaveGroupDetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Save rewrites the group in three steps: it stores the trimmed name, deletes
				// every existing member row, then inserts one row per contact in the current
				// adapter, each with a fresh random UUID. For example, three stored members and a
				// picker result of two leave exactly two rows, and saving right after a reset
				// leaves none.
				SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
				fetcher.open();

				fetcher.UpdateGroupNameOnId(GroupId, etGroupName.getText().toString().trim());
				fetcher.deleteAllGroupMasterDetailOnGroupId(GroupId);

				if (adapter != null) {
					ArrayList<ELContact> selContacts = adapter.getAllContacts();
					if (selContacts != null) {
						for (int i = 0; i < selContacts.size(); i++) {
							ELGroupDetail groupdetail = new ELGroupDetail();
							groupdetail.setGroupDetailId(UUID.randomUUID());
							groupdetail.setGroupId(GroupId);
							groupdetail.setStrContact(selContacts.get(i).getStrName());
							groupdetail.setStrContactNo(selContacts.get(i).getStrMobileNumber());
							fetcher.InsertGroupDetail(groupdetail);
						}
					}
				}

				fetcher.close();
				Toast.makeText(getApplicationContext(), "GroupDetail Save Successfully.", Toast.LENGTH_LONG).show();
				// A zero delay posts the navigation to the main thread's queue, so it runs after
				// this click handler returns. A new Groups is started and this screen is finished,
				// so the list there is read again from the database.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						Intent mainIntent = new Intent(GroupDetail.this, Groups.class);
						startActivity(mainIntent);
						finish();
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					}
				}, 0);
			}
		});

		// Runs the same save sequence as the row handler above, so both controls give identical
		// results.
		btnSaveGroupDetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
				fetcher.open();

				fetcher.UpdateGroupNameOnId(GroupId, etGroupName.getText().toString().trim());
				fetcher.deleteAllGroupMasterDetailOnGroupId(GroupId);

				if (adapter != null) {
					ArrayList<ELContact> selContacts = adapter.getAllContacts();
					if (selContacts != null) {
						for (int i = 0; i < selContacts.size(); i++) {
							ELGroupDetail groupdetail = new ELGroupDetail();
							groupdetail.setGroupDetailId(UUID.randomUUID());
							groupdetail.setGroupId(GroupId);
							groupdetail.setStrContact(selContacts.get(i).getStrName());
							groupdetail.setStrContactNo(selContacts.get(i).getStrMobileNumber());
							fetcher.InsertGroupDetail(groupdetail);
						}
					}
				}

				fetcher.close();
				Toast.makeText(getApplicationContext(), "GroupDetail Save Successfully.", Toast.LENGTH_LONG).show();
				new Handler().postDelayed(new Runnable() {
					public void run() {
						Intent mainIntent = new Intent(GroupDetail.this, Groups.class);
						startActivity(mainIntent);
						finish();
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					}
				}, 0);
			}
		});

		// Reset only swaps in an adapter over an empty list; the database is untouched until a
		// save.
		llResetGroupDetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ArrayList<ELContact> EmptyContacts = new ArrayList<ELContact>();
				adapter = new AdapterSelctedContact(context, EmptyContacts);
				lstSelectedGroupContacts.setAdapter(adapter);
			}
		});

		btnResetGroupDetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ArrayList<ELContact> EmptyContacts = new ArrayList<ELContact>();
				adapter = new AdapterSelctedContact(context, EmptyContacts);
				lstSelectedGroupContacts.setAdapter(adapter);
			}
		});

		ActionItem itm1 = new ActionItem(1, "Home", null);
		ActionItem itm2 = new ActionItem(2, "Profiles", null);
		ActionItem itm3 = new ActionItem(3, "Manage Groups", null);
		ActionItem itm4 = new ActionItem(4, "Personalize", null);
		ActionItem itm5 = new ActionItem(5, "Settings", null);
		ActionItem itm7 = new ActionItem(7, "Help", null);
		ActionItem itm8 = new ActionItem(8, "Scheduled Profiles", null);

		// Items are added in the order 1, 2, 3, 4, 8, 5, 7, so Scheduled Profiles is placed after
		// Personalize and before Settings.
		quick = new QuickAction(this, 1);
		quick.addActionItem(itm1);
		quick.addActionItem(itm2);
		quick.addActionItem(itm3);
		quick.addActionItem(itm4);
		quick.addActionItem(itm8);
		quick.addActionItem(itm5);
		quick.addActionItem(itm7);

		quick.setOnActionItemClickListener(quick_Clicked);

		// Toggles the popup by boolPopupMenu; quick_Clicked clears the flag when an item is
		// picked, keeping the flag in step with what is on screen.
		btnCategory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (boolPopupMenu == false) {
					quick.show(v);
					boolPopupMenu = true;
				} else {
					quick.dismiss();
					boolPopupMenu = false;
				}
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	/**
	 * Back does not call super; it leaves the same way a save does, through a new Groups, and
	 * drops any unsaved name or member changes.
	 */
	public void onBackPressed() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Intent mainIntent = new Intent(GroupDetail.this, Groups.class);
				startActivity(mainIntent);
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		}, 0);
	}

	/**
	 * Reads the group and its member rows within one open/close span and closes the fetcher before
	 * touching any view. Each stored row becomes a checked ELContact carrying the saved name and
	 * number, so the list opens showing the current members. A group row must exist for GroupId,
	 * since its name is read directly.
	 */
	private void setGroupDetail() {
		SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
		fetcher.open();
		ELGroup group = fetcher.getGroupOnId(Integer.toString(GroupId));
		ArrayList<ELGroupDetail> selContactDetails = fetcher.getGroupDetailListOnGroupId(GroupId);
		fetcher.close();

		etGroupName.setText(group.getStrGroupName().toString());
		ArrayList<ELContact> Contacts = new ArrayList<ELContact>();
		for (int i = 0; i < selContactDetails.size(); i++) {
			ELContact contact = new ELContact();
			contact.setBoolIsChecked(true);
			contact.setStrMobileNumber(selContactDetails.get(i).getStrContactNo());
			contact.setStrName(selContactDetails.get(i).getStrContact());
			Contacts.add(contact);
		}

		adapter = new AdapterSelctedContact(context, Contacts);
		lstSelectedGroupContacts.setAdapter(adapter);
	}

	/**
	 * Only RESULT_OK is handled. The picker's "selcontacts" list replaces the shown members
	 * outright rather than being merged, and a cancel leaves the current list as it was. Nothing
	 * is written until the user saves.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			ArrayList<ELContact> selContacts = data.getExtras().getParcelableArrayList("selcontacts");
			Log.d("Sel No. Of Contacts", Integer.toString(selContacts.size()));
			adapter = new AdapterSelctedContact(context, selContacts);
			lstSelectedGroupContacts.setAdapter(adapter);
		}
	}

}
