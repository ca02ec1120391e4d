/*
 * Lets the user switch two stored SMS options, auto-response and saving sent messages, and offers
 * the same popup navigation menu as the app's other screens. onCreate binds the views, loads the
 * stored flags into the checkboxes through InitData, builds the menu and then attaches the
 * checkbox listeners. Each checkbox change writes "Y" or "N" for row id 1 through a short-lived
 * SQLiteFetcher. Pressing back starts the home tile screen.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.AdView;

public class Settings extends Activity {
	CheckBox chkSmsAutoRes,chkSaveSentSms;
	ImageButton btnCategory;
	/**
	 * True while the header popup is shown, flipped by the header button and cleared on a menu
	 * pick.
	 */
	Boolean boolPopupMenu = false;
	private QuickAction quick;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_settings);
		View HeaderView = findViewById(R.id.Headerlayout);
		TextView tvHeader = (TextView) HeaderView
				.findViewById(R.id.tvHeaderText);
		btnCategory = (ImageButton) HeaderView
				.findViewById(R.id.btnHeaderMenu);
		chkSmsAutoRes = (CheckBox) findViewById(R.id.chkSMSAutoResponse);
		chkSaveSentSms = (CheckBox) findViewById(R.id.chkSaveSentMsg);
		tvHeader.setText("Settings");
		// Called before the checkbox listeners are attached further down, so the setChecked calls
		// in InitData load the stored state without writing it straight back to the database.
		InitData();

		ActionItem itm1 = new ActionItem(1, "Home", null);
		ActionItem itm2 = new ActionItem(2, "Profiles", null);
		ActionItem itm3 = new ActionItem(3, "Manage Groups", null);
		ActionItem itm4 = new ActionItem(4, "Personalize", null);
		ActionItem itm5 = new ActionItem(5, "Settings", null);
		ActionItem itm7 = new ActionItem(7, "Help", null);
		ActionItem itm8 = new ActionItem(8, "Scheduled Profiles",null);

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
				if (!boolPopupMenu) {
					quick.show(v);
					boolPopupMenu = true;
				} else {
					quick.dismiss();
					boolPopupMenu = false;
				}
			}
		});
		
		// Each toggle opens its own fetcher, stores "Y" for checked or "N" for unchecked against
		// id 1, and closes it again; for example, unticking auto-response writes "N".
		chkSmsAutoRes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
				SQLiteFetcher fetcher = new SQLiteFetcher(Settings.this);
				fetcher.open();
				if(isChecked)
				{fetcher.UpdateSmsAutoResStatusOnId(1, "Y");
				}
				else
				{fetcher.UpdateSmsAutoResStatusOnId(1, "N");
				}
				fetcher.close();
			}
		});
		// Same pattern for the save-sent flag, also on id 1.
		chkSaveSentSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
				SQLiteFetcher fetcher = new SQLiteFetcher(Settings.this);
				fetcher.open();
				if(isChecked)
				{fetcher.UpdateSaveSentSmsStatusOnId(1, "Y");
				}
				else
				{fetcher.UpdateSaveSentSmsStatusOnId(1, "N");
				}
				fetcher.close();
			}
		});
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	/**
	 * Starts TileHome without calling super, so back never finishes this activity; it stays
	 * beneath the new home screen.
	 */
	@Override
	public void onBackPressed() {
		Intent Home = new Intent(getApplicationContext(),
				TileHome.class);
		startActivity(Home);
	}
	@Override
	public void onDestroy()
	{
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	/**
	 * Reads both flags in one database session and closes it before touching the views; both
	 * getters must return non-null, since the if tests unbox them.
	 */
	private void InitData() {
		SQLiteFetcher fetcher = new SQLiteFetcher(Settings.this);
		fetcher.open();
		Boolean smsautores=fetcher.getSmsAutoResponseStatus();
		Boolean savesent=fetcher.getSaveSentSmsStatus();
		fetcher.close();
		if(smsautores)
		{
			chkSmsAutoRes.setChecked(true);
		}
		else
		{
			chkSmsAutoRes.setChecked(false);
		}
		if(savesent)
		{
			chkSaveSentSms.setChecked(true);
		}
		else
		{
			chkSaveSentSms.setChecked(false);
		}
}
	/**
	 * Action ids match the items built in onCreate; id 5 starts this Settings screen again.
	 */
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {

		@Override
		public void onItemClick(QuickAction source, int pos, int actionId) {
			// The popup closed itself on this pick, so the next header tap opens it again.
			boolPopupMenu = false;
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
