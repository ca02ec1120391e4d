/*
 * Runs a full-screen grid of fifteen profile toggle buttons that behaves as a single-choice
 * selector, storing each profile's on or off state through SQLiteFetcher and showing the current
 * one in a scrolling header. In onCreate the buttons are looked up, all are reset, and the stored
 * choice is painted back before any change listener is attached, so restoring the screen writes
 * nothing to the database. After that, each toggle goes through its ActiveInActive method, which
 * clears every button, re-checks the tapped one, swaps its colours and writes "Y" or "N" for that
 * profile's numeric id; LogAllStatus then logs every state. A header button opens a QuickAction
 * menu whose item ids pick the screen to launch, and the StartApp ad object is fed the activity's
 * resume, pause and back events.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.ads.AdView;
import com.teltafen.smartmanager.QuickAction.OnActionItemClickListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Profile ids used with the database are Default 1, Driving 2, Dining 3, Exercising 4, Movie 5,
 * Meeting 6, Custom 7, Schedule 8, Unwell 9, OnLeave 10, LowBattery 11, TakingRest 12, AtFunction
 * 13, InParty 14 and Emergency 15; the ActiveInActive methods, InitSelCategory and InitCustomText
 * must all keep this mapping.
 */
public class TileHome extends Activity {
    ImageButton btnCategory;
    ToggleButton btnDriving, btnDining, btnExercising, btnMovie, btnMeeting, btnCustom, btnSchedule;
    ToggleButton btnDefault, btnUnwell, btnOnLeave, btnLowBattery, btnTakingRest, btnAtFunction, btnInParty, btnEmergency;
    TextView tvHeader;
    /**
     * Tracks whether the last header tap opened the menu, so the next tap dismisses it; it is
     * reset only by that second tap or by a menu pick in quick_Clicked.
     */
    Boolean boolPopupMenu = false;
    /**
     * Built once in onCreate; the ids of its items, not their positions in the popup, decide what
     * quick_Clicked launches.
     */
    private QuickAction quick;
    /**
     * Title stored for profile id 7, read once in onCreate and used both as the Custom button's
     * label and inside its header text.
     */
    String customtext;
    private AdView adView;
    /**
     * Created right after the SDK is initialised and then given the activity's resume, pause and
     * back events.
     */
    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the StartAppAd instance is constructed, since that
        // instance is what the lifecycle methods below call into.
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
        startAppAd = new StartAppAd(this);
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Also hides the status bar; both window settings come before setContentView, which the
        // platform requires for requestWindowFeature.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tile_home);


        //Get the header
        View HeaderView = this.findViewById(R.id.Headerlayout);
        // The header's text view and menu button are searched for inside the header layout only,
        // not across the whole activity.
        tvHeader = (TextView) HeaderView.findViewById(R.id.tvHeaderText);
        btnCategory = (ImageButton) HeaderView.findViewById(R.id.btnHeaderMenu);
        // This text stays on screen unless InitSelCategory finds an active stored profile and
        // replaces it.
        tvHeader.setText("Profile Status : Turned Off");
        tvHeader.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvHeader.setMarqueeRepeatLimit(-1);
        // A marquee only scrolls while its view is selected; together with the repeat limit of -1
        // this keeps long header text scrolling without end.
        tvHeader.setSelected(true);


        // All fifteen toggles must be found here, before InitCustomText, InActiveAll and
        // InitSelCategory, which use them.
        btnDefault = (ToggleButton) findViewById(R.id.btnDefaultMode);
        btnDining = (ToggleButton) findViewById(R.id.btnDiningMode);
        btnDriving = (ToggleButton) findViewById(R.id.btnDrivingMode);
        btnExercising = (ToggleButton) findViewById(R.id.btnExercisingMode);
        btnMovie = (ToggleButton) findViewById(R.id.btnMovieMode);
        btnMeeting = (ToggleButton) findViewById(R.id.btnMeetingMode);
        btnCustom = (ToggleButton) findViewById(R.id.btnCustomMode);
        btnSchedule = (ToggleButton) findViewById(R.id.btnScheduleMode);
        btnUnwell = (ToggleButton) findViewById(R.id.btnUnwellMode);
        btnOnLeave = (ToggleButton) findViewById(R.id.btnOnLeaveMode);
        btnLowBattery = (ToggleButton) findViewById(R.id.btnLowBatteryMode);
        btnTakingRest = (ToggleButton) findViewById(R.id.btnTakingRestMode);
        btnAtFunction = (ToggleButton) findViewById(R.id.btnAtFunctionMode);
        btnInParty = (ToggleButton) findViewById(R.id.btnInPartyMode);
        btnEmergency = (ToggleButton) findViewById(R.id.btnEmergencyMode);


        // Runs after btnCustom is found, because it sets that button's labels, and before
        // InitSelCategory, whose Custom branch reads customtext.
        InitCustomText();

        // The numeric ids given to these items are the values quick_Clicked compares against; the
        // labels are only display text.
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
        // Scheduled Profiles (id 8) is added before Settings (id 5), so the menu order differs
        // from id order, which is harmless because dispatch uses ids.
        quick.addActionItem(itm8);
        quick.addActionItem(itm5);
        quick.addActionItem(itm7);
        quick.setOnActionItemClickListener(quick_Clicked);

        // InActiveAll resets every button to unchecked with its base colours, then InitSelCategory
        // paints the stored choice; both run before any change listener is attached, so these
        // setChecked calls fire no callbacks and write nothing to the database.
        InActiveAll();
        InitSelCategory();

        // Alternates between showing and dismissing the menu on each tap, relying on boolPopupMenu
        // rather than asking the popup whether it is showing.
        btnCategory.setOnClickListener(new OnClickListener() {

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


        // Every toggle listener follows this pattern: the mode method reads the button's current
        // state itself, so the boolean argument goes unused, and LogAllStatus runs afterwards to
        // log all fifteen states.
        btnDefault.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                ActiveInActiveDefaultMode();
                LogAllStatus();
            }
        });
        btnDining.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                ActiveInActiveDiningMode();
                LogAllStatus();
            }

        });

        // Driving is stored as id 2, although it appears after Dining (id 3) in the order
        // listeners are attached here.
        btnDriving.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveDrivingMode();
                LogAllStatus();
            }

        });

        btnExercising.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveExerciseMode();
                LogAllStatus();
            }

        });

        btnMovie.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveMovieMode();
                LogAllStatus();
            }

        });

        btnMeeting.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveMeetingMode();
                LogAllStatus();
            }

        });

        // The Custom button's label was loaded from the database in InitCustomText, but its
        // listener works the same way as the others.
        btnCustom.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                ActiveInActiveCustomMode();
                LogAllStatus();
            }

        });

        btnSchedule.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveScheduleMode();
                LogAllStatus();
            }

        });

        btnUnwell.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveUnwellMode();
                LogAllStatus();
            }

        });

        btnOnLeave.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveOnLeaveMode();
                LogAllStatus();
            }

        });
        btnLowBattery.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                ActiveInActiveLowBatteryMode();
                LogAllStatus();
            }

        });
        btnTakingRest.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveTakingRestMode();
                LogAllStatus();
            }

        });
        btnAtFunction.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveAtFunctionMode();
                LogAllStatus();
            }

        });

        btnInParty.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveInPartyMode();
                LogAllStatus();
            }

        });

        btnEmergency.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ActiveInActiveEmergencyMode();
                LogAllStatus();
            }

        });


    }

    /**
     * Opens a fresh fetcher, reads the title stored for profile id 7 and closes it before the
     * value is used.
     */
    private void InitCustomText() {
        SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
        fetcher.open();
        customtext = fetcher.getCustomTitleOnId(7);
        fetcher.close();
        // The same text is set for both states, so the Custom button's label does not change when
        // it is toggled.
        btnCustom.setTextOn(customtext);
        btnCustom.setTextOff(customtext);
    }

    @Override
    public void onDestroy()
    {
        // The banner view is released only when this field holds one, so onDestroy does not depend
        // on it being set.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The ad object is told about the resume after the platform call, and about the pause
        // after the matching platform call below.
        startAppAd.onResume();
    }
    @Override
    public void onPause(){
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        // The ad object sees the back press first; super.onBackPressed is never called here, so
        // the platform's default finish is skipped and the dialog decides what happens.
        startAppAd.onBackPressed();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialog.setTitle("Exit");
        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want to Exit?");
        // On pressing Exit button
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                // Sends the whole task to the background instead of finishing, so this activity
                // and its state stay alive until the system reclaims them.
                moveTaskToBack(true);
            }
        });
        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // The dialog closes on this button press by itself; nothing else changes, and the user
            // stays on this screen.
            public void onClick(DialogInterface arg0, int arg1) {

            }

        });
        // Showing the dialog
        alertDialog.show();
    }

    /**
     * Launches the screen that matches the picked item's id; an id with no matching branch does
     * nothing apart from resetting the popup flag.
     */
    private OnActionItemClickListener quick_Clicked = new OnActionItemClickListener() {

        public void onItemClick(QuickAction source, int pos, int actionId) {
            // The popup closed itself on this pick, so the next header tap opens it again.
            boolPopupMenu = false;

            if (actionId == 1) {
                // Id 1 asks for this same screen again through a new intent, and that instance's
                // onCreate re-reads the stored profile.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so there are no options-menu entries to show.
        return true;
    }


    /**
     * Shows a short toast naming the density bucket for low, medium, high and extra-high screens;
     * any other value, such as extra-extra-high, matches no case and shows nothing.
     */
    private void checkDensity() {
        // Read out the screens density
        int density = getResources().getDisplayMetrics().densityDpi;
        switch (density) {
            // When its low-density (ldpi)
            case DisplayMetrics.DENSITY_LOW:

                Toast.makeText(getApplicationContext(), "LDPI", Toast.LENGTH_SHORT).show();
                break;

            // when is medium (mdpi)
            case DisplayMetrics.DENSITY_MEDIUM:

                Toast.makeText(getApplicationContext(), "MDPI", Toast.LENGTH_SHORT).show();
                break;

            // When its high-density (hdpi)
            case DisplayMetrics.DENSITY_HIGH:

                Toast.makeText(getApplicationContext(), "HDPI", Toast.LENGTH_SHORT).show();
                break;

            //When its XHIGH (xhdpi)
            case DisplayMetrics.DENSITY_XHIGH:

                Toast.makeText(getApplicationContext(), "XHDPI", Toast.LENGTH_SHORT).show();
                break;

        }
    }


    /**
     * Called from btnDefault's listener after the state has already changed. When checked,
     * InActiveAll unchecks every button, this one included, and setChecked(true) turns it back on;
     * because both calls come from inside this button's own callback, CompoundButton does not
     * re-enter its listener. Unchecking a previously active button does fire that button's
     * listener, so it writes its "N" and sets "Turned Off" first; this method then writes "Y" for
     * id 1 and overwrites the header.
     */
    private void ActiveInActiveDefaultMode() {
        if (btnDefault.isChecked()) {
            InActiveAll();
            btnDefault.setChecked(true);
            // Checked styling reverses the base look: white background with the profile colour as
            // text, where InActiveAll paints the colour as background with white text.
            btnDefault.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnDefault.setTextColor(getResources().getColor(R.color.MTERed));
            UpdateCategoryStatusOnId(1, "Y");
            tvHeader.setText("Profile Status : Default Active");
        } else {
            // Reached when the user taps the active Default button off, or when another handler
            // unchecks it: it gets its base look back, id 1 is stored as "N" and the header shows
            // no active profile.
            btnDefault.setBackgroundColor(getResources().getColor(R.color.MTERed));
            btnDefault.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(1, "N");
            tvHeader.setText("Profile Status : Turned Off");

        }

    }

    /**
     * Same pattern, stored under id 3. Tapping Dining while Driving is on: Driving's listener
     * fires inside InActiveAll and writes (2, "N") with a "Turned Off" header, then this method
     * writes (3, "Y") and the header ends as "Dining Active".
     */
    private void ActiveInActiveDiningMode() {

        if (btnDining.isChecked()) {
            InActiveAll();
            btnDining.setChecked(true);
            btnDining.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnDining.setTextColor(getResources().getColor(R.color.MTEOrange));
            UpdateCategoryStatusOnId(3, "Y");
            tvHeader.setText("Profile Status : Dining Active");
        } else {
            btnDining.setBackgroundColor(getResources().getColor(R.color.MTEOrange));
            btnDining.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(3, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for Driving under id 2, with the yellow colour resource as the accent.
     */
    private void ActiveInActiveDrivingMode() {

        if (btnDriving.isChecked()) {
            InActiveAll();
            btnDriving.setChecked(true);
            btnDriving.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnDriving.setTextColor(getResources().getColor(R.color.MTEYellow));
            UpdateCategoryStatusOnId(2, "Y");
            tvHeader.setText("Profile Status : Driving Active");
        } else {
            btnDriving.setBackgroundColor(getResources().getColor(R.color.MTEYellow));
            btnDriving.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(2, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for Exercising under id 4; note the header says "Exercise" while the log tag
     * says "Exercising".
     */
    private void ActiveInActiveExerciseMode() {

        if (btnExercising.isChecked()) {
            InActiveAll();
            btnExercising.setChecked(true);
            btnExercising.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnExercising.setTextColor(getResources().getColor(R.color.MTEGreen));
            UpdateCategoryStatusOnId(4, "Y");
            tvHeader.setText("Profile Status : Exercise Active");
        } else {
            btnExercising.setBackgroundColor(getResources().getColor(R.color.MTEGreen));
            btnExercising.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(4, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for Movie under id 5, using the blue colour resource.
     */
    private void ActiveInActiveMovieMode() {

        if (btnMovie.isChecked()) {
            InActiveAll();
            btnMovie.setChecked(true);
            btnMovie.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnMovie.setTextColor(getResources().getColor(R.color.MTEBlue));
            UpdateCategoryStatusOnId(5, "Y");
            tvHeader.setText("Profile Status : Movie Active");
        } else {
            btnMovie.setBackgroundColor(getResources().getColor(R.color.MTEBlue));
            btnMovie.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(5, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }


    /**
     * Same pattern for Meeting under id 6, using the dark blue colour resource.
     */
    private void ActiveInActiveMeetingMode() {

        if (btnMeeting.isChecked()) {
            InActiveAll();
            btnMeeting.setChecked(true);
            btnMeeting.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnMeeting.setTextColor(getResources().getColor(R.color.MTEDarkBlue));
            UpdateCategoryStatusOnId(6, "Y");
            tvHeader.setText("Profile Status : Meeting Active");
        } else {
            btnMeeting.setBackgroundColor(getResources().getColor(R.color.MTEDarkBlue));
            btnMeeting.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(6, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }


    /**
     * Same pattern for the Custom profile under id 7, the id whose title InitCustomText loads.
     */
    private void ActiveInActiveCustomMode() {

        if (btnCustom.isChecked()) {
            InActiveAll();
            btnCustom.setChecked(true);
            btnCustom.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnCustom.setTextColor(getResources().getColor(R.color.MTEPurple));
            UpdateCategoryStatusOnId(7, "Y");
            // The header is built from customtext instead of a fixed label; if that title is null,
            // Java string concatenation inserts the word null.
            tvHeader.setText("Profile Status :" + customtext + " Active");
        } else {
            btnCustom.setBackgroundColor(getResources().getColor(R.color.MTEPurple));
            btnCustom.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(7, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for Schedule under id 8, using the dark grey colour resource.
     */
    private void ActiveInActiveScheduleMode() {

        if (btnSchedule.isChecked()) {
            InActiveAll();
            btnSchedule.setChecked(true);
            btnSchedule.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnSchedule.setTextColor(getResources().getColor(R.color.MTEDarkGrey));
            UpdateCategoryStatusOnId(8, "Y");
            tvHeader.setText("Profile Status : Schedule Active");
        } else {
            btnSchedule.setBackgroundColor(getResources().getColor(R.color.MTEDarkGrey));
            btnSchedule.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(8, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for Unwell under id 9, using the brown colour resource.
     */
    private void ActiveInActiveUnwellMode() {

        if (btnUnwell.isChecked()) {
            InActiveAll();
            btnUnwell.setChecked(true);
            btnUnwell.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnUnwell.setTextColor(getResources().getColor(R.color.MTEBrown));
            UpdateCategoryStatusOnId(9, "Y");
            tvHeader.setText("Profile Status : Unwell Active");
        } else {
            btnUnwell.setBackgroundColor(getResources().getColor(R.color.MTEBrown));
            btnUnwell.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(9, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for OnLeave under id 10, using the dark green colour resource.
     */
    private void ActiveInActiveOnLeaveMode() {

        if (btnOnLeave.isChecked()) {
            InActiveAll();
            btnOnLeave.setChecked(true);
            btnOnLeave.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnOnLeave.setTextColor(getResources().getColor(R.color.MTEDarkGreen));
            UpdateCategoryStatusOnId(10, "Y");
            tvHeader.setText("Profile Status : OnLeave Active");
        } else {
            btnOnLeave.setBackgroundColor(getResources().getColor(R.color.MTEDarkGreen));
            btnOnLeave.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(10, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for LowBattery under id 11, using the dark amber colour resource.
     */
    private void ActiveInActiveLowBatteryMode() {

        if (btnLowBattery.isChecked()) {
            InActiveAll();
            btnLowBattery.setChecked(true);
            btnLowBattery.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnLowBattery.setTextColor(getResources().getColor(R.color.MTEDarkAmber));
            UpdateCategoryStatusOnId(11, "Y");
            tvHeader.setText("Profile Status : LowBattery Active");
        } else {
            btnLowBattery.setBackgroundColor(getResources().getColor(R.color.MTEDarkAmber));
            btnLowBattery.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(11, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for TakingRest under id 12, using the dark indigo colour resource.
     */
    private void ActiveInActiveTakingRestMode() {

        if (btnTakingRest.isChecked()) {
            InActiveAll();
            btnTakingRest.setChecked(true);
            btnTakingRest.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnTakingRest.setTextColor(getResources().getColor(R.color.MTEDarkIndigo));
            UpdateCategoryStatusOnId(12, "Y");
            tvHeader.setText("Profile Status : TakingRest Active");
        } else {
            btnTakingRest.setBackgroundColor(getResources().getColor(R.color.MTEDarkIndigo));
            btnTakingRest.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(12, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for AtFunction under id 13; its header text reads "Function Active".
     */
    private void ActiveInActiveAtFunctionMode() {

        if (btnAtFunction.isChecked()) {
            InActiveAll();
            btnAtFunction.setChecked(true);
            btnAtFunction.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnAtFunction.setTextColor(getResources().getColor(R.color.MTEDarkTeal));
            UpdateCategoryStatusOnId(13, "Y");
            tvHeader.setText("Profile Status : Function Active");
        } else {
            btnAtFunction.setBackgroundColor(getResources().getColor(R.color.MTEDarkTeal));
            btnAtFunction.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(13, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for InParty under id 14; its header text reads "Party Active".
     */
    private void ActiveInActiveInPartyMode() {

        if (btnInParty.isChecked()) {
            InActiveAll();
            btnInParty.setChecked(true);
            btnInParty.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnInParty.setTextColor(getResources().getColor(R.color.MTEPink));
            UpdateCategoryStatusOnId(14, "Y");
            tvHeader.setText("Profile Status : Party Active");
        } else {
            btnInParty.setBackgroundColor(getResources().getColor(R.color.MTEPink));
            btnInParty.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(14, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Same pattern for Emergency under id 15, the highest stored id.
     */
    private void ActiveInActiveEmergencyMode() {
        if (btnEmergency.isChecked()) {
            InActiveAll();
            btnEmergency.setChecked(true);
            btnEmergency.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btnEmergency.setTextColor(getResources().getColor(R.color.MTEHotPink));
            UpdateCategoryStatusOnId(15, "Y");
            tvHeader.setText("Profile Status : Emergency Active");
        } else {
            btnEmergency.setBackgroundColor(getResources().getColor(R.color.MTEHotPink));
            btnEmergency.setTextColor(Color.parseColor("#FFFFFF"));
            UpdateCategoryStatusOnId(15, "N");
            tvHeader.setText("Profile Status : Turned Off");
        }
    }

    /**
     * Unchecks all fifteen buttons, then repaints every one in its base colours. Called from a
     * handler, each button that was on fires its own listener while it is unchecked here, which
     * writes its "N"; the repaint block runs afterwards, so the final look does not depend on
     * which button was on. Called from onCreate, no listeners exist yet, so it only changes the
     * view.
     */
    private void InActiveAll() {
        btnDefault.setChecked(false);
        btnDining.setChecked(false);
        btnExercising.setChecked(false);
        btnMovie.setChecked(false);
        btnMeeting.setChecked(false);
        btnCustom.setChecked(false);
        btnSchedule.setChecked(false);
        btnDriving.setChecked(false);
        btnUnwell.setChecked(false);
        btnOnLeave.setChecked(false);
        btnLowBattery.setChecked(false);
        btnTakingRest.setChecked(false);
        btnAtFunction.setChecked(false);
        btnInParty.setChecked(false);
        btnEmergency.setChecked(false);


        // Base colours pair each button's own colour resource as background with white text; the
        // unchecked branches and InitSelCategory use the same pairs, so a button looks the same
        // however it was reset.
        btnDefault.setBackgroundColor(getResources().getColor(R.color.MTERed));
        btnDefault.setTextColor(Color.parseColor("#FFFFFF"));
        btnDining.setBackgroundColor(getResources().getColor(R.color.MTEOrange));
        btnDining.setTextColor(Color.parseColor("#FFFFFF"));
        btnDriving.setBackgroundColor(getResources().getColor(R.color.MTEYellow));
        btnDriving.setTextColor(Color.parseColor("#FFFFFF"));
        btnExercising.setBackgroundColor(getResources().getColor(R.color.MTEGreen));
        btnExercising.setTextColor(Color.parseColor("#FFFFFF"));
        btnMovie.setBackgroundColor(getResources().getColor(R.color.MTEBlue));
        btnMovie.setTextColor(Color.parseColor("#FFFFFF"));
        btnMeeting.setBackgroundColor(getResources().getColor(R.color.MTEDarkBlue));
        btnMeeting.setTextColor(Color.parseColor("#FFFFFF"));
        btnCustom.setBackgroundColor(getResources().getColor(R.color.MTEPurple));
        btnCustom.setTextColor(Color.parseColor("#FFFFFF"));
        btnSchedule.setBackgroundColor(getResources().getColor(R.color.MTEDarkGrey));
        btnSchedule.setTextColor(Color.parseColor("#FFFFFF"));
        btnUnwell.setBackgroundColor(getResources().getColor(R.color.MTEBrown));
        btnUnwell.setTextColor(Color.parseColor("#FFFFFF"));
        btnOnLeave.setBackgroundColor(getResources().getColor(R.color.MTEDarkGreen));
        btnOnLeave.setTextColor(Color.parseColor("#FFFFFF"));
        btnLowBattery.setBackgroundColor(getResources().getColor(R.color.MTEDarkAmber));
        btnLowBattery.setTextColor(Color.parseColor("#FFFFFF"));
        btnTakingRest.setBackgroundColor(getResources().getColor(R.color.MTEDarkIndigo));
        btnTakingRest.setTextColor(Color.parseColor("#FFFFFF"));
        btnAtFunction.setBackgroundColor(getResources().getColor(R.color.MTEDarkTeal));
        btnAtFunction.setTextColor(Color.parseColor("#FFFFFF"));
        btnInParty.setBackgroundColor(getResources().getColor(R.color.MTEPink));
        btnInParty.setTextColor(Color.parseColor("#FFFFFF"));
        btnEmergency.setBackgroundColor(getResources().getColor(R.color.MTEHotPink));
        btnEmergency.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Logs every button's checked state at debug level with the profile name as tag. During a
     * switch, the listener of the previously active button also calls this from inside
     * InActiveAll, so an intermediate snapshot is logged before the final one.
     */
    private void LogAllStatus() {
        Log.d("Default", Boolean.toString(btnDefault.isChecked()));
        Log.d("Driving", Boolean.toString(btnDriving.isChecked()));
        Log.d("Dining", Boolean.toString(btnDining.isChecked()));
        Log.d("Exercising", Boolean.toString(btnExercising.isChecked()));
        Log.d("Movie", Boolean.toString(btnMovie.isChecked()));
        Log.d("Meeting", Boolean.toString(btnMeeting.isChecked()));
        Log.d("Custom", Boolean.toString(btnCustom.isChecked()));
        Log.d("Schedule", Boolean.toString(btnSchedule.isChecked()));
        Log.d("Unwell", Boolean.toString(btnUnwell.isChecked()));
        Log.d("OnLeave", Boolean.toString(btnOnLeave.isChecked()));
        Log.d("LowBattery", Boolean.toString(btnLowBattery.isChecked()));
        Log.d("TakingRest", Boolean.toString(btnTakingRest.isChecked()));
        Log.d("AtFunction", Boolean.toString(btnAtFunction.isChecked()));
        Log.d("InParty", Boolean.toString(btnInParty.isChecked()));
        Log.d("Emergency", Boolean.toString(btnEmergency.isChecked()));
    }

    /**
     * Opens a new fetcher for each write and closes it straight away, so no connection is held
     * between taps; switching from one active profile to another opens it twice, once for the old
     * "N" and once for the new "Y".
     */
    private void UpdateCategoryStatusOnId(int Id, String Status) {
        SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
        fetcher.open();
        fetcher.UpdateCategoryStatusOnId(Id, Status);
        fetcher.close();
    }

    /**
     * Restores the look of the stored choice without writing to the database: it changes only
     * buttons and header, and runs before listeners are attached. When the manager status is
     * false, or the stored id is outside 1 to 15, nothing changes, leaving every button off and
     * the header at "Turned Off".
     */
    private void InitSelCategory() {
        SQLiteFetcher fetcher = new SQLiteFetcher(getApplicationContext());
        fetcher.open();
        Boolean SMstatus = fetcher.getSmartManagerStatus();
        Log.d("SM Status", SMstatus.toString());
        if (SMstatus) {
            int selCatId;
            // Uses the same id mapping as the ActiveInActive methods, so for example 2 lights
            // Driving and 3 lights Dining.
            selCatId = fetcher.getSelectedCategoryId();
            if (selCatId == 1) {
                // Each branch clears all buttons first, so exactly one button ends up checked even
                // if earlier code had left another one on.
                InActiveAll();
                btnDefault.setChecked(true);
                btnDefault.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnDefault.setTextColor(getResources().getColor(R.color.MTERed));
                tvHeader.setText("Profile Status : Default Active");
            } else if (selCatId == 2) {
                InActiveAll();
                btnDriving.setChecked(true);
                btnDriving.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnDriving.setTextColor(getResources().getColor(R.color.MTEYellow));
                tvHeader.setText("Profile Status : Driving Active");
            } else if (selCatId == 3) {
                InActiveAll();
                btnDining.setChecked(true);
                btnDining.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnDining.setTextColor(getResources().getColor(R.color.MTEOrange));
                tvHeader.setText("Profile Status : Dining Active");
            } else if (selCatId == 4) {
                InActiveAll();
                btnExercising.setChecked(true);
                btnExercising.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnExercising.setTextColor(getResources().getColor(R.color.MTEGreen));
                tvHeader.setText("Profile Status : Exercise Active");
            } else if (selCatId == 5) {
                InActiveAll();
                btnMovie.setChecked(true);
                btnMovie.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnMovie.setTextColor(getResources().getColor(R.color.MTEBlue));
                tvHeader.setText("Profile Status : Movie Active");
            } else if (selCatId == 6) {
                InActiveAll();
                btnMeeting.setChecked(true);
                btnMeeting.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnMeeting.setTextColor(getResources().getColor(R.color.MTEDarkBlue));
                tvHeader.setText("Profile Status : Meeting Active");
            } else if (selCatId == 7) {
                InActiveAll();
                btnCustom.setChecked(true);
                btnCustom.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnCustom.setTextColor(getResources().getColor(R.color.MTEPurple));
                // Reads customtext, which InitCustomText set earlier in onCreate; the order of
                // those two calls there matters for this line.
                tvHeader.setText("Profile Status :" + customtext + " Active");
            } else if (selCatId == 8) {
                InActiveAll();
                btnSchedule.setChecked(true);
                btnSchedule.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnSchedule.setTextColor(getResources().getColor(R.color.MTEDarkGrey));
                tvHeader.setText("Profile Status : Schedule Active");
            } else if (selCatId == 9) {
                InActiveAll();
                btnUnwell.setChecked(true);
                btnUnwell.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnUnwell.setTextColor(getResources().getColor(R.color.MTEBrown));
                tvHeader.setText("Profile Status : Unwell Active");
            } else if (selCatId == 10) {
                InActiveAll();
                btnOnLeave.setChecked(true);
                btnOnLeave.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnOnLeave.setTextColor(getResources().getColor(R.color.MTEDarkGreen));
                tvHeader.setText("Profile Status : OnLeave Active");
            } else if (selCatId == 11) {
                InActiveAll();
                btnLowBattery.setChecked(true);
                btnLowBattery.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnLowBattery.setTextColor(getResources().getColor(R.color.MTEDarkAmber));
                tvHeader.setText("Profile Status : LowBattery Active");
            } else if (selCatId == 12) {
                InActiveAll();
                btnTakingRest.setChecked(true);
                btnTakingRest.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnTakingRest.setTextColor(getResources().getColor(R.color.MTEDarkIndigo));
                tvHeader.setText("Profile Status : TakingRest Active");
            } else if (selCatId == 13) {
                InActiveAll();
                btnAtFunction.setChecked(true);
                btnAtFunction.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnAtFunction.setTextColor(getResources().getColor(R.color.MTEDarkTeal));
                tvHeader.setText("Profile Status : Function Active");
            } else if (selCatId == 14) {
                InActiveAll();
                btnInParty.setChecked(true);
                btnInParty.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnInParty.setTextColor(getResources().getColor(R.color.MTEPink));
                tvHeader.setText("Profile Status : Party Active");
            } else if (selCatId == 15) {
                InActiveAll();
                btnEmergency.setChecked(true);
                btnEmergency.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btnEmergency.setTextColor(getResources().getColor(R.color.MTEHotPink));
                tvHeader.setText("Profile Status : Emergency Active");
            }
        }
        // Reached on both paths, after the status and the selected id have been read, so the
        // fetcher is closed whatever the stored state.
        fetcher.close();
    }

}
