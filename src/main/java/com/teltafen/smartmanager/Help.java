/*
 * Runs the Help screen: it lays out a title-less window, fills eleven fixed FAQ question and
 * answer pairs, and builds a popup navigation menu opened from the header button. onCreate does
 * all setup in order: content view, header views, FAQ text, then the menu and its click wiring.
 * The header button handler and the menu pick listener share the boolPopupMenu flag to keep show
 * and dismiss in step. Back and the menu both leave by starting another screen with a plain
 * intent.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.AdView;

public class Help extends Activity {
	private AdView adView;
	ImageButton btnCategory;
	/**
	 * Boxed Boolean that starts false, so the first header tap shows the menu; comparing it with
	 * == false unboxes it.
	 */
	TextView tvHeader;	Boolean boolPopupMenu=false;
	private QuickAction quick;
	/**
	 * Maps the picked actionId to a screen and starts it with a new intent built on the
	 * application context; an id with no branch starts nothing and only resets the flag.
	 */
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {
		@Override
		public void onItemClick(QuickAction source, int pos, int actionId) {
			// The popup closed itself on this pick, so the next header tap opens it again.
			boolPopupMenu = false;
						///////Display Handler
			
			if (actionId==1){
				Intent Home=new Intent(getApplicationContext(),TileHome.class);
				startActivity(Home);
			}
			else if (actionId==2){
				Intent Categories=new Intent(getApplicationContext(),Categories.class);
				startActivity(Categories);
			}
			else if (actionId==3){
				Intent Groups=new Intent(getApplicationContext(),Groups.class);
				startActivity(Groups);
			}
			else if (actionId==4){
				Intent Customization=new Intent(getApplicationContext(),Customization.class);
				startActivity(Customization);
			}
			else if (actionId==5){
				Intent Settings=new Intent(getApplicationContext(),Settings.class);
				startActivity(Settings);
			}
			else if (actionId==6){
				Intent CircularHome=new Intent(getApplicationContext(),CircularHome.class);
				startActivity(CircularHome);
			}
			else if (actionId==7){
				Intent Help=new Intent(getApplicationContext(),Help.class);
				startActivity(Help);
			}
			else if (actionId==8){
				Intent Schedules=new Intent(getApplicationContext(),ScheduleList.class);
				startActivity(Schedules);
			}
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, because Android rejects
		// window features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_help);
		
		////////Header Text and Menu Assignemnet
		View HeaderView=findViewById(R.id.Headerlayout);
		// Both header views are looked up inside the Headerlayout view rather than the whole
		// activity, so these ids only need to be found within that header.
		tvHeader = (TextView)HeaderView.findViewById(R.id.tvHeaderText);
		btnCategory =(ImageButton)HeaderView.findViewById(R.id.btnHeaderMenu);
		
		// The header text is set here in code rather than read from the layout.
		tvHeader.setText("Help");
		
		// Runs after setContentView because loadFAQ finds its TextViews in the activity_help
		// layout.
		loadFAQ();
		
		// Each item's first argument is a number that the listener's branches compare as actionId,
		// for example 8 for Scheduled Profiles; the icon argument is null for every item.
		ActionItem itm1 = new ActionItem(1, "Home", null);
		ActionItem itm2 = new ActionItem(2, "Profiles", null);
		ActionItem itm3 = new ActionItem(3, "Manage Groups", null);
		ActionItem itm4 = new ActionItem(4, "Personalize", null);
		ActionItem itm5 = new ActionItem(5, "Settings", null);
		ActionItem itm7 = new ActionItem(7, "Help", null);
		ActionItem itm8 = new ActionItem(8, "Scheduled Profiles", null);

		// create QuickAction
		quick = new QuickAction(this, 1);

		// add action items into QuickAction
		quick.addActionItem(itm1);
		// Items are added in the order Home, Profiles, Manage Groups, Personalize, Scheduled
		// Profiles, Settings, Help, so the order of adding does not follow the numeric ids.
		quick.addActionItem(itm2);
		quick.addActionItem(itm3);
		quick.addActionItem(itm4);
		quick.addActionItem(itm8);
		quick.addActionItem(itm5);
		quick.addActionItem(itm7);
	

		// Set listener for action item clicked
		quick.setOnActionItemClickListener(quick_Clicked);

		
		btnCategory.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The flag flips here, and a pick clears it, so each tap alternates between show
				// and dismiss.
				if(boolPopupMenu==false)
				{
				
					quick.show(v);
					boolPopupMenu=true;
				}
				else
				{
					
				quick.dismiss();
				boolPopupMenu=false;
				}
				
			}
		});
	    }

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so this screen contributes nothing to the options
		// menu.
		return true;
	}
	
	
	/////////Back Button Event Handlers//////
	@Override
	public void onBackPressed() {
		// Starts TileHome instead of calling super, so the default back behaviour of finishing
		// this activity does not run.
		Intent Home = new Intent(getApplicationContext(), TileHome.class);
		startActivity(Home);
	}
	
	@Override
	public void onDestroy() {
		// The null check means destroy runs only when an ad view is held, and it is released
		// before super.onDestroy tears the activity down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Pairs each tvfaqN view with tvansN: questions are set as plain strings, and answers pass
	 * through Html.fromHtml so that their markup is rendered.
	 */
	private void loadFAQ()
	{
		// A missing id in the layout would give null here and fail at the setText calls below.
		TextView tvfaq1=(TextView)findViewById(R.id.tvfaq1);
		TextView tvfaq2=(TextView)findViewById(R.id.tvfaq2);
		TextView tvfaq3=(TextView)findViewById(R.id.tvfaq3);
		TextView tvfaq4=(TextView)findViewById(R.id.tvfaq4);
		TextView tvfaq5=(TextView)findViewById(R.id.tvfaq5);
		TextView tvfaq6=(TextView)findViewById(R.id.tvfaq6);
		TextView tvfaq7=(TextView)findViewById(R.id.tvfaq7);
		TextView tvfaq8=(TextView)findViewById(R.id.tvfaq8);
		TextView tvfaq9=(TextView)findViewById(R.id.tvfaq9);
		TextView tvfaq10=(TextView)findViewById(R.id.tvfaq10);
		TextView tvfaq11=(TextView)findViewById(R.id.tvfaq11);
		
		TextView tvans1=(TextView)findViewById(R.id.tvans1);
		TextView tvans2=(TextView)findViewById(R.id.tvans2);
		TextView tvans3=(TextView)findViewById(R.id.tvans3);
		TextView tvans4=(TextView)findViewById(R.id.tvans4);
		TextView tvans5=(TextView)findViewById(R.id.tvans5);
		TextView tvans6=(TextView)findViewById(R.id.tvans6);
		TextView tvans7=(TextView)findViewById(R.id.tvans7);
		TextView tvans8=(TextView)findViewById(R.id.tvans8);
		TextView tvans9=(TextView)findViewById(R.id.tvans9);
		TextView tvans10=(TextView)findViewById(R.id.tvans10);
		TextView tvans11=(TextView)findViewById(R.id.tvans11);
		
		
		// Questions go through setText directly, so any tags placed in them would show as literal
		// text.
		tvfaq1.setText("What is Smart Manager?");
		tvfaq2.setText("How does Smart Manager work?");
		tvfaq3.setText("How to identify which profile is currently active?");
		tvfaq4.setText("Can I schedule my Busy Profile?");
		tvfaq5.setText("How to delete my Scheduled Busy Profile?");
		tvfaq6.setText("How does “Personalize “feature works?");
		tvfaq7.setText("If I have activated any of the profiles and answered voice calls, Will Smart Manager sends the Auto Response SMS messages to those contacts?");
		tvfaq8.setText("Will Smart Manager send Automated Response SMS messages to my incoming SMS’s as well?");
		tvfaq9.setText("Can I restrict Auto Response SMS text to be sent only to specific contact categories?");
		tvfaq10.setText("Can I change Auto Response SMS text for different Profiles?");
		tvfaq11.setText("Can I define my contact groups?");
		
		
		String ans1="Smart way to manage your voice calls and SMS messages when you are busy in other activities";
		String ans2="It’s pretty simple, Smart Manager provides very elegant and user friendly toggling interface to <b>“activate”</b> pre-configured busy profiles just by a tap and by tapping it again would <b>“deactivate”</b> the profile.";
		// The <br/> tags break lines and <b> makes text bold, so the two status examples each
		// appear bold on a line of their own.
		String ans3="Please refer to Profile Status message which is being displayed on Home Screen Title Bar <br/> " +
				"In case if no profile is active it will display as below <br/> <b>" +
				" Home Profile Status: Turned Off </b> <br/>" +
				" In case if “Driving” profile is active it will display as below" +
				" <br/><b> Home Profile Status: Driving Active</b>";
		String ans4="Yes, go to “Profiles” and select “Schedule” template to schedule your busy profile. It gets automatically turned on/off while reaching scheduled start time / end time respectively.";
		String ans5="Go to “Scheduled Profiles”, Press and Hold the selected item gives a delete option.";
		String ans6="This feature allows to personalize your message to specific group under chosen profile.For example: For a group called “Friends”, you can personalize your message under “Driving” profile saying “Dear Friend, Thanks for Reaching Me. I am in Driving Now. I'll get back to you shortly.";
		String ans7="No, Smart Manager will wait till completion of the voice call and if it is unanswered then only Auto Response SMS message will be sent to the contact as per the activated profile.";
		String ans8="Yes, But you need to activate this feature under “Settings”.";
		String ans9="Yes, go to “Profiles” choose your template and select your categories to which Auto Response SMS needs to be sent";
		String ans10="Yes, go to “Profiles” choose your template and change your text as needed.";
		String ans11="Yes, go to “Manage Groups “and create your contact group. Smart Manager allows you create a maximum of 5 contact groups.";
		
		// Html.fromHtml turns the tags into styled spans; answers with no tags, such as ans1, come
		// through as plain text.
		tvans1.setText(Html.fromHtml(ans1));
		tvans2.setText(Html.fromHtml(ans2));
		tvans3.setText(Html.fromHtml(ans3));
		tvans4.setText(Html.fromHtml(ans4));
		tvans5.setText(Html.fromHtml(ans5));
		tvans6.setText(Html.fromHtml(ans6));
		tvans7.setText(Html.fromHtml(ans7));
		tvans8.setText(Html.fromHtml(ans8));
		tvans9.setText(Html.fromHtml(ans9));
		tvans10.setText(Html.fromHtml(ans10));
		tvans11.setText(Html.fromHtml(ans11));
		
	}
	
}
