/*
 * Shows every stored group in a list and opens the tapped one in GroupDetail for editing.
 * getGroupsList loads the groups through SQLiteFetcher once, in onCreate, and keeps them in the
 * groups field. The item-click handler indexes that field by position to find the id to pass on.
 * The header button toggles the same navigation popup that GroupDetail builds. This screen
 * finishes itself when opening a group, and GroupDetail returns by starting a new Groups, so each
 * return reads the database again and shows any renamed group.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;

public class Groups extends Activity {

	private QuickAction quick;
	/**
	 * True while the header popup is showing; quick_Clicked resets it when an item is picked.
	 */
	Boolean boolPopupMenu = false;
	ImageButton btnCategory;
	ListView lstGroups;
	private AdView adView;

	/**
	 * Filled by getGroupsList and shared with the item-click handler; the adapter is built on this
	 * same list, so row position pos matches groups.get(pos).
	 */
	ArrayList<ELGroup> groups;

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
		setContentView(R.layout.activity_groups);

		View HeaderView = findViewById(R.id.Headerlayout);
		TextView tvHeader = (TextView) HeaderView.findViewById(R.id.tvHeaderText);
		btnCategory = (ImageButton) HeaderView.findViewById(R.id.btnHeaderMenu);
		tvHeader.setText("Manage Groups");

		ActionItem itm1 = new ActionItem(1, "Home", null);
		ActionItem itm2 = new ActionItem(2, "Profiles", null);
		ActionItem itm3 = new ActionItem(3, "Manage Groups", null);
		ActionItem itm4 = new ActionItem(4, "Personalize", null);
		ActionItem itm5 = new ActionItem(5, "Settings", null);
		ActionItem itm7 = new ActionItem(7, "Help", null);
		ActionItem itm8 = new ActionItem(8, "Scheduled Profiles", null);

		quick = new QuickAction(this, 1);
		quick.addActionItem(itm1);
		quick.addActionItem(itm2);
		quick.addActionItem(itm3);
		quick.addActionItem(itm4);
		quick.addActionItem(itm8);
		quick.addActionItem(itm5);
		quick.addActionItem(itm7);

		quick.setOnActionItemClickListener(quick_Clicked);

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

		lstGroups = (ListView) findViewById(R.id.lstGroups);
		// getGroupsList both sets the groups field and returns it, so the adapter and the click
		// handler work from one list in one order.
		AdapterGroup adapter = new AdapterGroup(Groups.this, getGroupsList());
		lstGroups.setAdapter(adapter);

		lstGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// pos is final so the posted runnable can read it. The group's id travels in the
			// "GroupID" extra that GroupDetail reads with getInt. This screen is finished so that
			// GroupDetail's save or back starts a fresh Groups.
			public void onItemClick(AdapterView<?> parent, View view, final int pos, long Id) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						Intent GroupDetail = new Intent(Groups.this, GroupDetail.class);
						GroupDetail.putExtra("GroupID", groups.get(pos).getGroupId());
						startActivity(GroupDetail);
						finish();
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				}, 0);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Back does not call super and does not finish; it starts TileHome on top, leaving this screen
	 * in the back stack.
	 */
	public void onBackPressed() {
		Intent Home = new Intent(getApplicationContext(), TileHome.class);
		startActivity(Home);
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	/**
	 * Opens the database only for this read and closes it before returning.
	 */
	private ArrayList<ELGroup> getGroupsList() {
		SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
		fetcher.open();
		groups = fetcher.getGroupList();
		fetcher.close();
		return groups;
	}
}
