/*
 * Lists profile categories read through SQLiteFetcher, opens CategoryDetail for the tapped one,
 * and offers a header popup menu for moving between the app's screens. The header button toggles
 * the QuickAction popup, and boolPopupMenu tracks whether it is showing. A tap on a list row reads
 * the category list again to get the chosen id, then starts the detail screen and finishes this
 * one.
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

public class Categories extends Activity {

	ListView lstCategories;
	ImageButton btnCategory;	
	private AdView adView;
	private QuickAction quick;
	int selPosition = 0;
	/**
	 * Decides whether the next header tap shows or dismisses the popup.
	 */
	Boolean boolPopupMenu = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_categories);
		lstCategories = (ListView) findViewById(R.id.lstCategories);
		View HeaderView = findViewById(R.id.Headerlayout);
		TextView tvHeader = (TextView) HeaderView
				.findViewById(R.id.tvHeaderText);
		btnCategory = (ImageButton) HeaderView
				.findViewById(R.id.btnHeaderMenu);
		tvHeader.setText("Profiles");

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
		InitMenu();
		AdapterCategory adptCategory = new AdapterCategory(Categories.this,
				getCategoryList());
		lstCategories.setAdapter(adptCategory);
		lstCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adptview, View v, int pos,
					long Id) {
				selPosition = pos;
				// Posting with zero delay runs the navigation after the click handler returns,
				// from the main thread's queue.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						Intent mainIntent = new Intent(Categories.this,
								CategoryDetail.class);
						// The list is fetched again from the database rather than taken from the
						// adapter, so the chosen id depends on both reads returning the same
						// order; pos 2 picks the third category of the fresh list.
						mainIntent.putExtra("CatID",
								getCategoryList().get(selPosition)
										.getCategoryId());
						Categories.this.startActivity(mainIntent);
						// This screen is closed as the detail screen opens.
						Categories.this.finish();
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_left);
					}
				}, 0);

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No items are added here; the header popup serves as the menu.
		return true;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back always opens TileHome, and because super is not called this activity is not
		// finished and stays beneath it.
		Intent Home = new Intent(getApplicationContext(), TileHome.class);
		startActivity(Home);
	}

	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {

		@Override
		public void onItemClick(QuickAction source, int pos, int actionId) {
			// The popup closed itself on this pick, so the next header tap opens it again.
			boolPopupMenu = false;
			// Action ids are the numbers given to ActionItem in InitMenu; picking "Help" gives 7
			// and opens Help.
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

	private void InitMenu() {
		ActionItem itmHome = new ActionItem(1, "Home", null);
		ActionItem itmCategories = new ActionItem(2, "Profiles", null);
		ActionItem itmGroups = new ActionItem(3, "Manage Groups", null);
		ActionItem itmCustomize = new ActionItem(4, "Personalize", null);
		ActionItem itmSettings = new ActionItem(5, "Settings", null);
		ActionItem Help = new ActionItem(7, "Help", null);
		ActionItem Schedule = new ActionItem(8, "Scheduled Profiles", null);
		// Items are added in this order, putting Scheduled Profiles (8) ahead of Settings (5).
		quick = new QuickAction(this, 1);
		quick.addActionItem(itmHome);
		quick.addActionItem(itmCategories);
		quick.addActionItem(itmGroups);
		quick.addActionItem(itmCustomize);
		quick.addActionItem(Schedule);
		quick.addActionItem(itmSettings);
		quick.addActionItem(Help);
		quick.setOnActionItemClickListener(quick_Clicked);
	}

	/**
	 * Opens the database, reads all categories and closes it again; it runs once to fill the
	 * adapter and once more on each row tap.
	 */
	private ArrayList<ELCategory> getCategoryList() {
		SQLiteFetcher sFetch = new SQLiteFetcher(getApplicationContext());
		sFetch.open();

		ArrayList<ELCategory> categFetch = sFetch.getCategoryList(getApplicationContext());
		sFetch.close();
		return categFetch;
	}

}
