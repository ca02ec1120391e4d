/*
 * Shows a full-screen panel of eight mode buttons on which a tap marks a single mode as active,
 * plus a header popup that opens other screens. onCreate finds the buttons, dims them all, builds
 * the popup and wires each mode button to its InActiveActive toggle. The toggles share eight
 * Boolean flags, and after any toggle at most one of them is true. The chosen mode is shown by
 * leaving its button near full opacity while the rest stay at 60%. A second set of toggles marks
 * the mode by background colour instead, and Back asks for confirmation before sending the task to
 * the background.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;

public class Home extends Activity {

    ImageButton btnCategory;
    Button btnDefault;
    Button btnDining;
    Button btnDriving;
    Button btnExercising;
    Button btnMeeting;
    Button btnMovie;
    Button btnSchedule;
    Button btnCustom;
    /**
     * Tracks whether the popup is taken to be showing, so that one header tap can either open it
     * or close it.
     */
    Boolean boolPopupMenu = false;
    /**
     * There is one flag per mode button. Each toggle clears them all through InActiveAll before
     * setting its own, so at most one is true. They are boxed Booleans so that LogAllBoolean can
     * call toString on each.
     */
    Boolean boolDefault = false;
    Boolean boolDining = false;
    Boolean boolDriving = false;
    Boolean boolExercising = false;
    Boolean boolMovie = false;
    Boolean boolMeeting = false;
    Boolean boolCustom = false;
    Boolean boolSchedule = false;

    /**
     * The popup is built once in onCreate, and the header button shows and dismisses this same
     * instance.
     */
    private QuickAction quick;

    /**
     * Builds the screen in a fixed order: window features, layout, view lookups, then listeners.
     * Each button field stays null until its findViewById runs, so BlurAll and the click wiring
     * must come after the lookups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds content, or the platform
        // throws, so the window setup comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.homemetro);

        //Static Initiation
        btnDefault = (Button) findViewById(R.id.btnDefaultMode);
        btnDining = (Button) findViewById(R.id.btnDiningMode);
        btnDriving = (Button) findViewById(R.id.btnDrivingMode);
        btnExercising = (Button) findViewById(R.id.btnExercisingMode);
        btnMovie = (Button) findViewById(R.id.btnMovieMode);
        btnMeeting = (Button) findViewById(R.id.btnMeetingMode);
        btnCustom = (Button) findViewById(R.id.btnCustomMode);
        btnSchedule = (Button) findViewById(R.id.btnScheduleMode);

        // Starts every mode button at 60% opacity, matching the all-false flags, so no mode looks
        // selected at launch.
        BlurAll();


        //******************* Action Items Initialization Start *************************

        ActionItem itm1 = new ActionItem(1, "Home", null);
        ActionItem itm2 = new ActionItem(2, "Categories", null);
        ActionItem itm3 = new ActionItem(3, "Groups", null);

        quick = new QuickAction(this, 1);

        quick.addActionItem(itm1);
        quick.addActionItem(itm2);
        quick.addActionItem(itm3);

        // quick_Clicked is set by a field initializer, which runs before onCreate, so it is
        // already non-null when it is registered here.
        quick.setOnActionItemClickListener(quick_Clicked);
        // The header button shows and hides the menu, as on the other screens.
        btnCategory = (ImageButton) findViewById(R.id.btnHeaderMenu);
        btnCategory.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag, not the popup itself, decides what happens: a tap while it is true
                // dismisses the popup, otherwise the popup is shown with the tapped view passed
                // in.
                if (!boolPopupMenu) {
                    quick.show(v);
                    boolPopupMenu = true;
                } else {
                    quick.dismiss();
                    boolPopupMenu = false;
                }
            }
        });


        //******************** Action Items Initialization End ***************************

        btnDefault.setOnClickListener(new View.OnClickListener() {
            // Each mode button drives only its own opacity toggle, so tapping the same button
            // twice selects that mode and then clears it.
            public void onClick(View view) {
                InActiveActiveDefaultMode();
            }
        });
        btnDining.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InActiveActiveDiningMode();
            }
        });
        btnDriving.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InActiveActiveDrivingMode();
            }
        });
        btnExercising.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InActiveActiveExercisingMode();
            }
        });
        btnMovie.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InActiveActiveMovieMode();
            }
        });
        btnMeeting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InActiveActiveMeetingMode();
            }
        });
        btnCustom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InActiveActiveCustomMode();
            }
        });
        btnSchedule.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InActiveActiveScheduleMode();
            }
        });

    }
    /**
     * No items are added; returning true only tells the framework that the empty menu may be
     * displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    /**
     * Replaces the default Back behaviour, which would finish this activity, with a confirmation
     * dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Home.this);

        // Setting Dialog Title
        alertDialog.setTitle("Exit");

        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want to Exit?");

        // Setting Positive "Exit" Button
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // moveTaskToBack(true) sends the whole task to the background instead of finishing
                // it, so this activity and its flags remain for when the user returns.
                moveTaskToBack(true);

            }
        });
        // Setting Negative "Cancel" Button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // This is left empty because the dialog closes itself when a button is pressed, so
            // Cancel simply returns to the screen.
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }



    //********************** Button Code Start *******************************************

    private void InitButtonBackground(){
        // Paints all eight buttons the neutral grey, then clears every flag, leaving no mode
        // selected by colour.
        btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
        btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
        btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
        btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
        btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
        btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
        btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
        btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
        InActiveAll();
    }

    /**
     * Clears all eight mode flags. Callers set their own flag only after this, which is what keeps
     * at most one flag true.
     */
    private void InActiveAll() {
        boolDefault = false;
        boolDining = false;
        boolDriving = false;
        boolExercising = false;
        boolMovie = false;
        boolMeeting = false;
        boolCustom = false;
        boolSchedule = false;
    }

    /**
     * Colour-based toggle. If Default is off, it paints Default with the MTERed colour and every
     * other button grey, clears all flags and sets boolDefault. If Default is on, it resets every
     * button to grey with no mode set. Example: with Dining on, running this turns Dining grey and
     * Default MTERed, and leaves boolDining false and boolDefault true.
     */
    private void ActiveInActiveDefaultMode() {
        if(!boolDefault) {
            btnDefault.setBackgroundColor(getResources().getColor(R.color.MTERed));
            btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
            // InActiveAll must run before the flag is set, or it would clear the flag just raised.
            InActiveAll();
            boolDefault = true;
        }
        else{
            // InitButtonBackground already clears every flag, so turning the active mode off
            // leaves all eight false.
            InitButtonBackground();
            boolDefault = false;
        }
        LogAllBoolean();
    }

    /**
     * Same pattern as ActiveInActiveDefaultMode, with Dining taking the MTEOrange colour and every
     * other button turning grey.
     */
    private void ActiveInActiveDiningMode() {
        if(!boolDining) {
            btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDining.setBackgroundColor(getResources().getColor(R.color.MTEOrange));
            btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
            InActiveAll();
            boolDining = true;
        }
        else{
            InitButtonBackground();
            boolDining = false;
        }
        LogAllBoolean();
    }

    /**
     * Same colour toggle for Driving, which is highlighted with MTEYellow.
     */
    private void ActiveInActiveDrivingMode() {
        if(!boolDriving) {
            btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDriving.setBackgroundColor(getResources().getColor(R.color.MTEYellow));
            btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
            InActiveAll();
            boolDriving = true;
        }
        else{
            InitButtonBackground();
            boolDriving = false;
        }
        LogAllBoolean();
    }

    /**
     * Same colour toggle for Exercising, which is highlighted with MTEGreen.
     */
    private void ActiveInActiveExercisingMode() {
        if(!boolExercising) {
            btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnExercising.setBackgroundColor(getResources().getColor(R.color.MTEGreen));
            btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
            InActiveAll();
            boolExercising = true;
        }
        else{
            InitButtonBackground();
            boolExercising = false;
        }
        LogAllBoolean();
    }

    /**
     * Same colour toggle for Movie, which is highlighted with MTEBlue.
     */
    private void ActiveInActiveMovieMode() {
        if(!boolMovie) {
            btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMovie.setBackgroundColor(getResources().getColor(R.color.MTEBlue));
            btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
            InActiveAll();
            boolMovie = true;
        }
        else{
            InitButtonBackground();
            boolMovie = false;
        }
        LogAllBoolean();
    }

    /**
     * Same colour toggle for Meeting, which is highlighted with MTEDarkBlue.
     */
    private void ActiveInActiveMeetingMode() {
        if(!boolMeeting) {
            btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMeeting.setBackgroundColor(getResources().getColor(R.color.MTEDarkBlue));
            btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
            InActiveAll();
            boolMeeting = true;
        }
        else{
            InitButtonBackground();
            boolMeeting = false;
        }
        LogAllBoolean();
    }

    /**
     * Same colour toggle for Custom, which is highlighted with MTEPurple.
     */
    private void ActiveInActiveCustomMode() {
        if(!boolCustom) {
            btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnCustom.setBackgroundColor(getResources().getColor(R.color.MTEPurple));
            btnSchedule.setBackgroundColor(Color.parseColor("#C4C4C4"));
            InActiveAll();
            boolCustom = true;
        }
        else{
            InitButtonBackground();
            boolCustom = false;
        }
        LogAllBoolean();
    }

    /**
     * Same colour toggle for Schedule, which is highlighted with MTEDarkGrey. Pressing it a second
     * time greys every button and leaves all flags false.
     */
    private void ActiveInActiveScheduleMode() {
        if(!boolSchedule) {
            btnDefault.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDining.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnDriving.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnExercising.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMovie.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnMeeting.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnCustom.setBackgroundColor(Color.parseColor("#C4C4C4"));
            btnSchedule.setBackgroundColor(getResources().getColor(R.color.MTEDarkGrey));
            InActiveAll();
            boolSchedule = true;
        }
        else{
            InitButtonBackground();
            boolSchedule = false;
        }
        LogAllBoolean();
    }

    /**
     * Writes each flag at debug level, tagged with its mode name. Every toggle calls this last, so
     * the log shows the state right after each change.
     */
    private void LogAllBoolean(){
        Log.d("Default", boolDefault.toString());
        Log.d("Driving", boolDriving.toString());
        Log.d("Dining", boolDining.toString());
        Log.d("Exercising", boolExercising.toString());
        Log.d("Movie", boolMovie.toString());
        Log.d("Meeting", boolMeeting.toString());
        Log.d("Custom", boolCustom.toString());
        Log.d("Schedule", boolSchedule.toString());
    }
    //******************** Button Code End *********************************************


    private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {
        // Dispatches on actionId and ignores pos. Any id other than 1, 2 or 3 starts nothing
        // beyond the flag reset.
        public void onItemClick(QuickAction source, int pos,
                                int actionId) {
            // The popup closed itself on this pick, so the next header tap opens it again.
            boolPopupMenu = false;


        if (actionId == 1) {

            // Id 1 opens TileHome, 2 opens Categories and 3 opens CircularHome, each through an
            // intent that carries no extras.
            Intent Home = new Intent(getApplicationContext(), TileHome.class);
            startActivity(Home);

        }

        else if (actionId == 2) {

            Intent Categories = new Intent(getApplicationContext(), Categories.class);
            startActivity(Categories);
        }
        else if (actionId == 3) {

            Intent CircularHome = new Intent(getApplicationContext(), CircularHome.class);
            startActivity(CircularHome);
        }



        }
    };

    // Dims all mode buttons to 60% opacity
    private void BlurAll(){

        // An alpha that runs from 0.6 to 0.6 with setFillAfter(true) holds each view at 60% after
        // the animation ends; without fill-after the buttons would return to full opacity. One
        // instance is shared by all eight buttons, and starting it on a view replaces whatever
        // animation that view had, including a 0.99 highlight.
        AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
        alphaUp.setFillAfter(true);
        btnDefault.startAnimation(alphaUp);
        btnDining.startAnimation(alphaUp);
        btnDriving.startAnimation(alphaUp);
        btnExercising.startAnimation(alphaUp);
        btnMovie.startAnimation(alphaUp);
        btnMeeting.startAnimation(alphaUp);
        btnCustom.startAnimation(alphaUp);
        btnSchedule.startAnimation(alphaUp);
    }


    /**
     * Opacity toggle for the Default button. If it is off, BlurAll dims all eight, Default is
     * lifted to 0.99, every flag is cleared and boolDefault is set. If it is on, the flags are
     * cleared and Default drops back to 0.6. Example: with Dining at 0.99 and boolDining true,
     * tapping Default drops Dining to 0.6, raises Default to 0.99, and leaves boolDining false and
     * boolDefault true.
     */
    private void InActiveActiveDefaultMode() {
        if(!boolDefault) {

            // BlurAll must come first: it replaces the animation on every button, and the 0.99
            // animation started next then overrides it on this button only.
            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnDefault.startAnimation(alphaUp);

            // Clearing the flags after the highlight and then setting this one keeps at most one
            // mode flagged.
            InActiveAll();
            boolDefault = true;
        }
        else{
            // Only this button is dimmed again, because the others are already at 0.6 when at most
            // one mode can be highlighted.
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnDefault.startAnimation(alphaUp);
            boolDefault = false;
        }
        LogAllBoolean();
    }

    /**
     * Same opacity toggle for Dining: BlurAll, lift Dining to 0.99, clear the flags, then set
     * boolDining; a second tap clears the flags and returns Dining to 0.6.
     */
    private void InActiveActiveDiningMode() {
        if(!boolDining) {

            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnDining.startAnimation(alphaUp);

            InActiveAll();
            boolDining = true;
        }
        else{
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnDining.startAnimation(alphaUp);
            boolDining = false;
        }
        LogAllBoolean();
    }

    /**
     * Same opacity toggle for Driving. Tapping Driving while another mode is lit moves the
     * highlight to Driving, because BlurAll dims the previous button first.
     */
    private void InActiveActiveDrivingMode() {
        if(!boolDriving) {

            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnDriving.startAnimation(alphaUp);

            InActiveAll();
            boolDriving = true;
        }
        else{
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnDriving.startAnimation(alphaUp);
            boolDriving = false;
        }
        LogAllBoolean();
    }

    /**
     * Same opacity toggle for Exercising, following the same order of BlurAll, highlight, clear,
     * then set.
     */
    private void InActiveActiveExercisingMode() {
        if(!boolExercising) {

            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnExercising.startAnimation(alphaUp);

            InActiveAll();
            boolExercising = true;
        }
        else{
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnExercising.startAnimation(alphaUp);
            boolExercising = false;
        }
        LogAllBoolean();
    }

    /**
     * Same opacity toggle for Movie; a second tap leaves every button at 0.6 and all flags false.
     */
    private void InActiveActiveMovieMode() {
        if(!boolMovie) {

            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnMovie.startAnimation(alphaUp);

            InActiveAll();
            boolMovie = true;
        }
        else{
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnMovie.startAnimation(alphaUp);
            boolMovie = false;
        }
        LogAllBoolean();
    }

    /**
     * Same opacity toggle for Meeting, which lifts only btnMeeting to 0.99 after BlurAll.
     */
    private void InActiveActiveMeetingMode() {
        if(!boolMeeting) {

            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnMeeting.startAnimation(alphaUp);

            InActiveAll();
            boolMeeting = true;
        }
        else{
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnMeeting.startAnimation(alphaUp);
            boolMeeting = false;
        }
        LogAllBoolean();
    }

    /**
     * Same opacity toggle for Custom, which sets boolCustom only after InActiveAll has cleared the
     * others.
     */
    private void InActiveActiveCustomMode() {
        if(!boolCustom) {

            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnCustom.startAnimation(alphaUp);

            InActiveAll();
            boolCustom = true;
        }
        else{
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnCustom.startAnimation(alphaUp);
            boolCustom = false;
        }
        LogAllBoolean();
    }

    /**
     * Same opacity toggle for Schedule. Tapping Schedule twice from launch: the first tap lifts it
     * to 0.99 and sets boolSchedule; the second clears all flags and returns it to 0.6, so the
     * screen looks as it did at launch.
     */
    private void InActiveActiveScheduleMode() {
        if(!boolSchedule) {

            BlurAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.99f, 0.99f);
            alphaUp.setFillAfter(true);
            btnSchedule.startAnimation(alphaUp);

            InActiveAll();
            boolSchedule = true;
        }
        else{
            InActiveAll();
            AlphaAnimation alphaUp = new AlphaAnimation(0.6f, 0.6f);
            alphaUp.setFillAfter(true);
            btnSchedule.startAnimation(alphaUp);
            boolSchedule = false;
        }
        LogAllBoolean();
    }



}
