/*
 * Shows and edits one profile record, picked by the "CatID" integer extra. onCreate binds the
 * views, loads the record from SQLite into a text field and three target checkboxes, and builds
 * the header popup menu, in that order, because the loaders and listeners use the bound fields.
 * Saving reads the text and checkboxes into an ELCategory, writes it back through SQLiteFetcher by
 * id, and returns to the Categories screen when the update reports a positive result. The "all"
 * checkbox drives the other three, and a counter shows the message length out of 90.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;

public class CategoryDetail extends Activity {

	ImageButton btnCategory;
	/**
	 * Tracks whether the header popup is showing, so the header button alternates between show and
	 * dismiss; the item-click listener resets it to false.
	 */
	Boolean boolPopupMenu = false;
	TextView tvSelCategory;
	TextView tvTextToSendLength;
	EditText etSelectedCategory;
	EditText etCategoryDetailText;
	CheckBox chkAll,chkContact,chkGroup,chkUnknown;
	Button btnSaveCategoryDetail;
	Button btnScheduleTaskCategoryDetail;
	/**
	 * Id of the profile on screen, read once in onCreate and reused for loading, saving and
	 * opening the schedule screen.
	 */
	int CatID;
	LinearLayout llCategoryScheduleTask;
	LinearLayout llCategoryDetailSave;
	
	 private AdView adView;
	     
	     
	 	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	         
		 super.onCreate(savedInstanceState);
		 
		 requestWindowFeature(Window.FEATURE_NO_TITLE); 
		 
		 
		setContentView(R.layout.activity_category_detail);
		
		
		 Bundle extras = getIntent().getExtras(); 

	          // Bundle.getInt yields 0 when the key is absent, so the launching screen must put
	          // "CatID" for the right record to load.
	          CatID = extras.getInt("CatID");
		
		// InitView must come first, since InitData and every listener below read the fields it
		// assigns; InitMenu must run before the header button can be tapped, because the click
		// handler uses quick.
		InitView();
		InitData(CatID);	
		InitMenu();
		
		btnCategory.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The flag, not the popup itself, decides the action, so it must stay in step with
				// the popup's real state.
				if(!boolPopupMenu)
				   {
					   quick.show(v);
					   boolPopupMenu = true;
				   }
				   else
				   {
					   quick.dismiss();  
					   boolPopupMenu = false;					   
				   }
			}
		});

		chkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// Checking "all" forces the three boxes on and locks them; unchecking unlocks them
				// and also clears all three, so the earlier per-box picks are not restored.
				if(isChecked){
					
					chkGroup.setChecked(true);					
					chkContact.setChecked(true);
					chkUnknown.setChecked(true);
					
					chkContact.setEnabled(false);
					chkGroup.setEnabled(false);
					chkUnknown.setEnabled(false);
				}
				else{
					
					chkContact.setEnabled(true);
					chkGroup.setEnabled(true);
					chkUnknown.setEnabled(true);
					
					chkGroup.setChecked(false);
					chkContact.setChecked(false);
					chkUnknown.setChecked(false);
				}
				
			}			
		});
		
		// This row and the button set up further down both open ScheduleTask with the same profile
		// id.
		llCategoryScheduleTask.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent ScheduleTask  = new Intent(getApplicationContext(),ScheduleTask.class);
				ScheduleTask.putExtra("CatID", CatID);
				startActivity(ScheduleTask);
			}
		});
		
		llCategoryDetailSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				// Builds the record to store: "all" writes "Y" to every flag; otherwise each box
				// maps to "Y" or "N", e.g. contact and unknown ticked with group clear gives
				// contact "Y", group "N", unknown "Y".
				ELCategory category = new ELCategory();
				
				category.setContent(etCategoryDetailText.getText().toString().trim());			
				
				if(chkAll.isChecked()){
					category.setGroup("Y");
					category.setUnknown("Y");
					category.setContact("Y");
				}
				else{
					
					if(chkContact.isChecked()){
						category.setContact("Y");
					}
					else{
						category.setContact("N");
					}
					
					if(chkGroup.isChecked()){
						category.setGroup("Y");
					}
					else{
						category.setGroup("N");
					}
					
					if(chkUnknown.isChecked()){
						category.setUnknown("Y");
					}
					else{
						category.setUnknown("N");
					}
				}				
				
				// The database is opened just for this save and closed right after both updates.
				SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());				
				fetcher.open();
				int result = fetcher.UpdateCategoryOnId(CatID, category);
				
				// Only profile 7 has its title saved from the editable field; for other ids that
				// field is hidden by InitData and the stored title is left as is.
				if(CatID == 7)
				{
					fetcher.UpdateCategoryTitleOnId(CatID, etSelectedCategory.getText().toString().trim());
				}
					
				fetcher.close();			
				
				// result is the value returned by UpdateCategoryOnId; when it is 0 or less no
				// toast is shown and the screen stays open with the user's edits.
				if (result > 0) {
					Toast.makeText(getApplicationContext(), "Category Details Saved Successfully.", Toast.LENGTH_LONG).show();

					// With a delay of 0, the runnable runs on a later pass of the main looper,
					// after this click handler has returned.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							// Go back to the profile list
							Intent mainIntent = new Intent(CategoryDetail.this, Categories.class);
							// Starting Categories and then finishing takes this screen off the
							// back stack; overridePendingTransition after finish gives the
							// slide-right exit.
							startActivity(mainIntent);

							// close this activity
							finish();	
							
							
									overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		
						}
					}, 0);
				}
				
			}
		});
		
		
		// Same action as the schedule row above.
		btnScheduleTaskCategoryDetail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				
				Intent ScheduleTask  = new Intent(getApplicationContext(),ScheduleTask.class);
				ScheduleTask.putExtra("CatID", CatID);
				startActivity(ScheduleTask);
			}
		});
		
		
       // Repeats the save logic of the row listener above step for step, so a change to how flags
       // or titles are stored must be made in both places.
       btnSaveCategoryDetail.setOnClickListener(new View.OnClickListener() {			
		
			@Override
			public void onClick(View arg0) {

				ELCategory category = new ELCategory();
				
				category.setContent(etCategoryDetailText.getText().toString().trim());			
				
				if(chkAll.isChecked()){
					category.setGroup("Y");
					category.setUnknown("Y");
					category.setContact("Y");
				}
				else{
					
					if(chkContact.isChecked()){
						category.setContact("Y");
					}
					else{
						category.setContact("N");
					}
					
					if(chkGroup.isChecked()){
						category.setGroup("Y");
					}
					else{
						category.setGroup("N");
					}
					
					if(chkUnknown.isChecked()){
						category.setUnknown("Y");
					}
					else{
						category.setUnknown("N");
					}
				}				
				
				SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());			
				fetcher.open();
				int result = fetcher.UpdateCategoryOnId(CatID, category);
				
                if(CatID == 7)
				{
					fetcher.UpdateCategoryTitleOnId(CatID, etSelectedCategory.getText().toString().trim());
				}
                
				fetcher.close();			
				
				if (result > 0) {
					Toast.makeText(getApplicationContext(), "Category Details Saved Successfully.", Toast.LENGTH_LONG).show();

					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							// Go back to the profile list
							Intent mainIntent = new Intent(CategoryDetail.this, Categories.class);
							startActivity(mainIntent);

							// close this activity
							finish();	
							
							
									overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		
						}
					}, 0);
				}
			}
		});
       
       
      
       etCategoryDetailText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
				// Shows the current length against 90, e.g. "42/90"; it only reports the count and
				// does not stop longer input.
				tvTextToSendLength.setText(etCategoryDetailText.getText().toString().length() + "/90");
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
							
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
	}
 
	/**
	 * Binds every view field; the header title and menu button are looked up inside the header
	 * layout rather than the whole window.
	 */
	private void InitView() {
		
		
	
		
		View HeaderView = findViewById(R.id.Headerlayout);
		tvSelCategory = (TextView) findViewById(R.id.tvSelectedCategory);
		tvTextToSendLength = (TextView) findViewById(R.id.tvTextToSendLength);
		TextView tvHeader = (TextView) HeaderView.findViewById(R.id.tvHeaderText); 
		etSelectedCategory = (EditText) findViewById(R.id.etSelectedCategory);
		
		etCategoryDetailText = (EditText) findViewById(R.id.etTextToSend);
		chkAll = (CheckBox) findViewById(R.id.chkAllCatDetail);
		chkContact = (CheckBox) findViewById(R.id.chkContactCatDetail);
		chkGroup = (CheckBox) findViewById(R.id.chkGroupCatDetail);
		chkUnknown = (CheckBox) findViewById(R.id.chkUnknownCatDetail);
		btnSaveCategoryDetail = (Button) findViewById(R.id.btnCategoryDetailSave);
		
		btnScheduleTaskCategoryDetail =  (Button) findViewById(R.id.btnCategoryScheduleTask);
		llCategoryScheduleTask = (LinearLayout) findViewById(R.id.llCategoryScheduleTask);
		llCategoryDetailSave = (LinearLayout) findViewById(R.id.llCategoryDetailSave);

		// Sets a fixed title for this screen's header.
		tvHeader.setText("Profile Detail");
		btnCategory = (ImageButton) HeaderView.findViewById(R.id.btnHeaderMenu);
		
	}


	/**
	 * Fills the form from the stored record for the given id, which is passed to the fetcher as a
	 * string.
	 */
	private void InitData(int CatID) {
		
		SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());					
		fetcher.open();
		ELCategory category = fetcher.getCategoryOnId(Integer.toString(CatID), getApplicationContext());
		fetcher.close();	
		etCategoryDetailText.setText(category.getContent());	
		tvSelCategory.setText(category.getStrCategoryTitle());
		etSelectedCategory.setText(category.getStrCategoryTitle());
		// The text watcher is not attached yet when this runs, so the counter is set here once for
		// the loaded text.
		tvTextToSendLength.setText(etCategoryDetailText.getText().toString().length() + "/90");
		
		// Only profile 7 has an editable title
		if(CatID == 7){
			etSelectedCategory.setVisibility(View.VISIBLE);
		}
		else{
			etSelectedCategory.setVisibility(View.GONE);
		}
		
		boolean groupchecked=false;
		boolean contactchecked=false;
		boolean unknownchecked=false;
		// The comparison ignores case, so "y" also ticks the box; any other value leaves it at its
		// default unchecked state.
		if(category.getGroup().compareToIgnoreCase("Y")==0){
			chkGroup.setChecked(true);
			groupchecked=true;
		}
			
		
		if(category.getContact().compareToIgnoreCase("Y")==0){
			chkContact.setChecked(true);
			contactchecked=true;
		}
			
		
		if(category.getUnknown().compareToIgnoreCase("Y")==0){
			chkUnknown.setChecked(true);
			unknownchecked=true;
		}
		
		// The chkAll listener is not registered until after InitData returns, so the locking it
		// would apply is repeated here by hand when all three flags are "Y".
		if(groupchecked && contactchecked && unknownchecked){
			chkAll.setChecked(true);
			chkContact.setEnabled(false);
			chkGroup.setEnabled(false);
			chkUnknown.setEnabled(false);
		}
		

		
		
	}

     /**
      * Returns true without adding items, so the options menu stays empty; navigation uses the
      * header popup instead.
      */
     @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		return true;
	}
     
     /** Called before the activity is destroyed. */
 	@Override
 	public void onDestroy() {
 	    // Destroy the AdView.
 	    if (adView != null) {
 	        adView.destroy();
 	    }
 	    super.onDestroy();
 	}
 	
 	 @Override
     public void onBackPressed() {
				
				// Back goes to the Categories screen with the same slide animation a successful
				// save uses, instead of the default return to the previous screen.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// Go back to the profile list
						Intent mainIntent = new Intent(CategoryDetail.this, Categories.class);
						startActivity(mainIntent);

						// close this activity
						finish();	
						 
								overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	
					}
				}, 0);
         
     }
 	
 	/**
 	 * Popup built by InitMenu and shown or dismissed by the header button.
 	 */
 	private QuickAction quick;
	/**
	 * Items appear in the order added, so Scheduled Profiles sits between Personalize and
	 * Settings; their ids do not follow the on-screen positions.
	 */
	private void InitMenu() {
	        
		 ActionItem itm1 = new ActionItem(1, "Home", null);
		 ActionItem itm2 = new ActionItem(2, "Profiles", null);
		 ActionItem itm3 = new ActionItem(3, "Manage Groups", null);
		 ActionItem itm4 = new ActionItem(4, "Personalize", null);
		 ActionItem itm5 = new ActionItem(5, "Settings", null);
		 ActionItem itm7 = new ActionItem(7, "Help", null);
		 ActionItem itm8 = new ActionItem(8, "Scheduled Profiles", null); 
		 
	    // The second argument is passed to QuickAction as given.
	    quick = new QuickAction(this, 1); 
	    quick.addActionItem(itm1);
	    quick.addActionItem(itm2);
	    quick.addActionItem(itm3);
	    quick.addActionItem(itm4);
	    quick.addActionItem(itm8);
	    quick.addActionItem(itm5);
	    quick.addActionItem(itm7);
	    
	    quick.setOnActionItemClickListener(quick_Clicked);
	}
	
	
	/**
	 * Dispatches on actionId rather than pos, so reordering items in InitMenu does not change
	 * which screen each opens.
	 */
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {
	    @Override
	    public void onItemClick(QuickAction source, int pos, int actionId) {
	    	     // The popup closed itself on this pick, so the next header tap opens it again.
	    	     boolPopupMenu = false;
	    	   
	    	     // Each id starts its screen with a fresh intent and leaves this activity running
	    	     // beneath it.
	    	     if(actionId==1){
		            	 Intent Home  = new Intent(getApplicationContext(),TileHome.class);
		 		                 startActivity(Home);
		            }
	    	     else if(actionId==2){
		            	 
		            	 Intent Categories  = new Intent(getApplicationContext(),Categories.class);
		 				 startActivity(Categories);
		            }
	    	     else if(actionId==3){
		            	 
		            	 Intent Groups  = new Intent(getApplicationContext(),Groups.class);
		 				 startActivity(Groups);
		            }
	    	     else if(actionId==4){
		            	 
		            	 Intent Customization  = new Intent(getApplicationContext(),Customization.class);
		 				 startActivity(Customization);
		            }
	    	     else if(actionId==5){
		            	 
		            	 Intent Settings  = new Intent(getApplicationContext(),Settings.class);
		 				 startActivity(Settings);
		            }
	    	     else if(actionId==6){
		            	 
		            	 Intent CircularHome  = new Intent(getApplicationContext(),CircularHome.class);
		 				 startActivity(CircularHome);
		            }
	    	     else if(actionId==7){
		            	 
		            	 Intent Help  = new Intent(getApplicationContext(),Help.class);
		 				 startActivity(Help);
		            }
	    	     else if(actionId==8){
		            	 
		            	 Intent Schedules  = new Intent(getApplicationContext(),ScheduleList.class);
		 				 startActivity(Schedules);
		            }				
	    }
	};
}
