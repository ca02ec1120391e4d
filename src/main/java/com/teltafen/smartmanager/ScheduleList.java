/*
 * Lists the stored schedules and offers a popup menu for moving to the app's other screens.
 * onCreate binds the shared header views, builds the QuickAction menu, fills the list through
 * InitSchedules and makes the header button toggle the popup. The boolPopupMenu flag records
 * whether the popup is open, and both the header click handler and the menu listener update it. A
 * menu pick starts the activity matching the item's action id.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;

public class ScheduleList extends Activity {

	Activity _context;
	ImageButton btnCategory;
	TextView tvHeader;
	private QuickAction quick;
	/**
	 * True while the header popup is shown; it decides whether the next header tap shows or
	 * dismisses it.
	 */
	Boolean boolPopupMenu = false;
	ListView lstSchedules;
	AdapterSchedule adapter;
	ArrayList<ELSchedule> schedules = new ArrayList<ELSchedule>();
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_schedule_list);
		_context = this;
		View HeaderView = findViewById(R.id.Headerlayout);
		tvHeader = (TextView) HeaderView.findViewById(R.id.tvHeaderText);
		btnCategory = (ImageButton) HeaderView
				.findViewById(R.id.btnHeaderMenu);
		lstSchedules = (ListView) findViewById(R.id.lstSchedules);
		tvHeader.setText("Scheduled Profiles");

		ActionItem itm1 = new ActionItem(1, "Home", null);
		ActionItem itm2 = new ActionItem(2, "Profiles", null);
		ActionItem itm3 = new ActionItem(3, "Manage Groups", null);
		ActionItem itm4 = new ActionItem(4, "Personalize", null);
		ActionItem itm5 = new ActionItem(5, "Settings", null);
		ActionItem itm7 = new ActionItem(7, "Help", null);
		ActionItem itm8 = new ActionItem(8, "Scheduled Profiles",null);
		
		// Items are added in display order, so Scheduled Profiles (id 8) sits between Personalize
		// and Settings; the click listener goes by action id, not position, so reordering here
		// needs no change there.
		quick = new QuickAction(this, 1);
		quick.addActionItem(itm1);
		quick.addActionItem(itm2);
		quick.addActionItem(itm3);
		quick.addActionItem(itm4);
		quick.addActionItem(itm8);
		quick.addActionItem(itm5);
		quick.addActionItem(itm7);
		quick.setOnActionItemClickListener(quick_Clicked);
		
		// Runs after lstSchedules is found above, since InitSchedules sets its adapter.
		InitSchedules();
		
		btnCategory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!boolPopupMenu) {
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
	public void onDestroy()
	{
		// Releases an ad view only if one was set; the null check keeps destroy from being called
		// when none was.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	/**
	 * Reads the schedule list in one open/close of the database, then hands the returned list to a
	 * new AdapterSchedule; the field is replaced rather than filled, so the initial empty list is
	 * discarded.
	 */
	private void InitSchedules() {
		SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
		fetcher.open();
		this.schedules= fetcher.getScheduleList();
		fetcher.close();
		adapter=new AdapterSchedule(_context, schedules);
		lstSchedules.setAdapter(adapter);
	}
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {

		@Override
		public void onItemClick(QuickAction source, int pos, int actionId) {
			// The popup closed itself on this pick, so the next header tap opens it again.
			boolPopupMenu = false;
			// Each action id maps to one activity; picking Scheduled Profiles (8) here starts this
			// screen's own class again.
			if (actionId == 1) {
				Intent Home = new Intent(getApplicationContext(),
						TileHome.class);
				startActivity(Home);
			} else if (actionId == 2) {
				Intent Categories = new Intent(getApplicationContext(),
						Categories.class);
				startActivity(Categories);
			} else if (actionId == 3) {
				Intent Groups = new Intent(getApplicationContext(),
						Groups.class);
				startActivity(Groups);
			} else if (actionId == 4) {
				Intent Customization = new Intent(getApplicationContext(),
						Customization.class);
				startActivity(Customization);
			} else if (actionId == 5) {
				Intent Settings = new Intent(getApplicationContext(),
						Settings.class);
				startActivity(Settings);
			} else if (actionId == 6) {
				Intent CircularHome = new Intent(getApplicationContext(),
						CircularHome.class);
				startActivity(CircularHome);
			} else if (actionId == 7) {
				Intent Help = new Intent(getApplicationContext(),
						Help.class);
				startActivity(Help);
			}
			else if (actionId == 8) {
				Intent Schedules = new Intent(getApplicationContext(),
						ScheduleList.class);
				startActivity(Schedules);
			}
		}
	};

}
