/*
 * Edits a personalized message for one group under one profile category, stored through
 * SQLiteFetcher. Two spinners are filled from the database; changing either one loads the saved
 * text for the current group and category pair into the edit box. Saving, from either the button
 * or its surrounding layout, writes the trimmed text for that pair and opens TileHome. A counter
 * shows the text length against 90, and the header button toggles a QuickAction menu that jumps to
 * other screens.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;

public class Customization extends Activity{
	Spinner spnrCategories;
	Spinner spnrGroups;
	EditText etCustomizeText;
	TextView tvCustomizeTextLength;
	Button btnSaveCustomization;
	LinearLayout llSaveCustomization;
	
	 private AdView adView;
	
	ImageButton btnCategory;
	/**
	 * True while the header popup is shown; the header tap handler and quick_Clicked both update
	 * it.
	 */
	Boolean boolPopupMenu=false;
	
	/**
	 * Header popup menu; quick_Clicked matches its items by action id.
	 */
	private QuickAction quick;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_customization);
		View HeaderView = findViewById(R.id.Headerlayout);	    
	    TextView tvHeader = (TextView)HeaderView.findViewById(R.id.tvHeaderText);
	    btnCategory = (ImageButton)HeaderView.findViewById(R.id.btnHeaderMenu);
		spnrGroups = (Spinner)findViewById(R.id.spnrGroups);
		spnrCategories = (Spinner)findViewById(R.id.spnrCategories);
		etCustomizeText = (EditText)findViewById(R.id.etCustomizeText);
		tvCustomizeTextLength = (TextView)findViewById(R.id.tvCustomizeTextLength);
		btnSaveCustomization = (Button)findViewById(R.id.btnSaveCustomization);
		llSaveCustomization = (LinearLayout)findViewById(R.id.llSaveCustomization);
		
		TextView tvCustomizationDesc = (TextView)findViewById(R.id.tvcustomizationdesctext);
		String CustDesc = "This feature allows to personalize your message to specific group under chosen profile.<br/>" 
								+ " For example: For a group called “Friends”, you can personalize your message under “Driving” " 
								+ "profile saying “Dear Friend”, Thanks for Reaching Me. I am in Driving Now. I'll get back to you shortly.";
		tvCustomizationDesc.setText(Html.fromHtml(CustDesc));
		
		tvHeader.setText("Personalize");
		// Both spinners are filled once from the database; their items are the ELCategory and
		// ELGroup objects the listeners cast back.
		AdapterCategorySpinner categoryadapter = new AdapterCategorySpinner(this, getCategoryList());
		AdapterGroupSpinner groupadapter = new AdapterGroupSpinner(this, getGroups());	    
		spnrCategories.setAdapter(categoryadapter);
		spnrGroups.setAdapter(groupadapter);
		
		// Shows the counter before any typing, e.g. "0/90" while the box is empty.
		InitData();
		
		// Reads both spinners' current selections, not just the one that changed, so the loaded
		// text belongs to the visible pair. The fetcher is opened and closed around each single
		// lookup.
		spnrCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    	     @Override
    	     public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
    	         ELGroup selGroup = (ELGroup)spnrGroups.getSelectedItem();
    	         ELCategory selCategory = (ELCategory)spnrCategories.getSelectedItem();
    	    
    	         SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
    	         fetcher.open();
    	         String content = fetcher.getCustomizationContentOnGroupIdandCategoryId(selGroup.getGroupId(), selCategory.getCategoryId());    	         
    	         fetcher.close();
    	         
    	         Log.d("Group and Category IDs", Integer.toString(selGroup.getGroupId())+"  "+Integer.toString(selCategory.getCategoryId()));
    	         etCustomizeText.setText(content);
    	     }
    	
    	     @Override
    	     public void onNothingSelected(AdapterView<?> parentView) {
    	     }
    	
    	 });
		
		// Same lookup as the category listener, so a group change reloads the text for the new
		// pair.
		spnrGroups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    	     @Override
    	     public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
    	    	 ELGroup selGroup = (ELGroup)spnrGroups.getSelectedItem();
    	         ELCategory selCategory = (ELCategory)spnrCategories.getSelectedItem();
    	    
    	         SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
    	         fetcher.open();
    	         String content = fetcher.getCustomizationContentOnGroupIdandCategoryId(selGroup.getGroupId(), selCategory.getCategoryId());    	         
    	         fetcher.close();
    	         
    	         Log.d("Group and Category IDs", Integer.toString(selGroup.getGroupId())+"  "+Integer.toString(selCategory.getCategoryId()));
    	         etCustomizeText.setText(content);
    	     }
    	
    	     @Override
    	     public void onNothingSelected(AdapterView<?> parentView) {
    	     }
    	
    	 });
		
		
		// The layout and the button run the same save, so a tap anywhere in the save area works.
		// The text is trimmed before storing, e.g. "  Dear Friend " is saved as "Dear Friend".
		llSaveCustomization.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ELGroup selGroup = (ELGroup) spnrGroups.getSelectedItem();
				ELCategory selCategory = (ELCategory) spnrCategories.getSelectedItem();
				
				SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
	    		fetcher.open();
				fetcher.UpdateCustomizationContentOnGroupIdandCategoryId(selGroup.getGroupId(), 
						selCategory.getCategoryId(), etCustomizeText.getText().toString().trim());
				fetcher.close();
				
				// TileHome is started on top; this activity is not finished here.
				Intent Home = new Intent(getApplicationContext(),TileHome.class);								
				startActivity(Home);
			}
		});

		// Same save and navigation as the layout listener above.
		btnSaveCustomization.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ELGroup selGroup = (ELGroup) spnrGroups.getSelectedItem();
				ELCategory selCategory = (ELCategory) spnrCategories.getSelectedItem();
				
				SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
	    		fetcher.open();
				fetcher.UpdateCustomizationContentOnGroupIdandCategoryId(selGroup.getGroupId(), 
						selCategory.getCategoryId(), etCustomizeText.getText().toString().trim());
				fetcher.close();
				
				Intent Home = new Intent(getApplicationContext(),TileHome.class);								
				startActivity(Home);
			}
		});
		
		etCustomizeText.addTextChangedListener(new TextWatcher() {
	        @Override
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
	        	// Recomputed from the whole text on each change, e.g. "Hi there" shows "8/90".
	        	tvCustomizeTextLength.setText(etCustomizeText.getText().toString().length()+"/90");
	        }
	        
	        @Override
	        public void beforeTextChanged(CharSequence s, int start, int count,int after) {
	        }      
	        @Override
	        public void afterTextChanged(Editable s) {            
	        }
	    });
		
		
	    // quick_Clicked dispatches on these ids; display order comes from the addActionItem calls
	    // below, which put Scheduled Profiles (8) before Settings (5).
	    final ActionItem itm1 = new ActionItem(1, "Home", null);
        final ActionItem itm2 = new ActionItem(2, "Profiles", null);
        final ActionItem itm3 = new ActionItem(3 , "Manage Groups", null);
        final ActionItem itm4 = new ActionItem(4, "Personalize", null);
        final ActionItem itm5 = new ActionItem(5, "Settings", null);
        final ActionItem itm7 = new ActionItem(7, "Help", null);
        final ActionItem itm8 = new ActionItem(8, "Scheduled Profiles", null);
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
			public void onClick(View v) 
			{
				// boolPopupMenu tracks whether the popup is open, so each tap toggles it.
				if(!boolPopupMenu){
					quick.show(v);
					boolPopupMenu = true;
				}
				else{
					quick.dismiss();
					boolPopupMenu = false;
				}
			}
		});
	}
	
	/**
	 * Maps each action id to the screen it starts; the ids are distinct, so a pick starts at most
	 * one screen. Picking Personalize (4) starts another instance of this same activity.
	 */
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {
		
		@Override
		public void onItemClick(QuickAction source, int pos, int actionId) {
			// The popup closed itself on this pick, so the next header tap opens it again.
			boolPopupMenu = false;
			if (actionId == 1) {
				Intent Home = new Intent(getApplicationContext(),TileHome.class);
				startActivity(Home);
			} 
	        
			if (actionId == 2) {
				Intent Categories = new Intent(getApplicationContext(),Categories.class);
				startActivity(Categories);
	
			}
	
			if (actionId == 3) {
				Intent Groups = new Intent(getApplicationContext(),Groups.class);
				startActivity(Groups);
	
			}
	
			if (actionId == 4) {
				Intent Customization = new Intent(getApplicationContext(),Customization.class);
				startActivity(Customization);
	
			}
	
			if (actionId == 5) {
				Intent Settings = new Intent(getApplicationContext(),Settings.class);
				startActivity(Settings);
	
			}
			if (actionId == 6) {
				Intent CircularHome = new Intent(getApplicationContext(),CircularHome.class);
				startActivity(CircularHome);
			}

			if (actionId == 7) {
				Intent Help = new Intent(getApplicationContext(),Help.class);
				startActivity(Help);
			}

			if (actionId == 8) {
				Intent Schedules = new Intent(getApplicationContext(),ScheduleList.class);
				startActivity(Schedules);
	
			}
		}
	};
	
	/**
	 * Opens the database only for this read; the list feeds the group spinner.
	 */
	private ArrayList<ELGroup> getGroups(){
    	SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
 		fetcher.open();
 		ArrayList<ELGroup> groups = fetcher.getGroupList();
 		fetcher.close();
 		return groups;
	}
    
    /**
     * Writes the same length text as the watcher, once at start.
     */
    private void InitData(){
    	tvCustomizeTextLength.setText(etCustomizeText.getText().toString().length()+"/90");
    }
    
    /**
     * Same open, read, close pattern as getGroups; the category read also takes the application
     * context.
     */
    private ArrayList<ELCategory> getCategoryList(){
    	SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
 		fetcher.open();
 		ArrayList<ELCategory> categories = fetcher.getCategoryList(getApplicationContext());
 		fetcher.close();
 		return categories;
    }
	
	/**
	 * Returns true without inflating any menu resource.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	/**
	 * Starts TileHome instead of calling super, so Back does not close this screen by itself.
	 */
	@Override
	public void onBackPressed() {    	
	    	Intent Home= new Intent(getApplicationContext(), TileHome.class);
	    	startActivity(Home);
	    }
	
	/**
	 * Destroys the ad view when one is set, before the activity's own teardown.
	 */
	@Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
