/*
 * Shows a full-screen home screen with eight mode buttons, a header menu button, and two text
 * views that report the selected mode and an ON/OFF state. Each mode button toggles its own
 * Boolean flag. Turning one on first clears every flag and resets every button image, so at most
 * one mode is active at a time. Turning the active mode off restores the "sel" images, blanks the
 * mode label, shows OFF and paints the layout black. The header button shows or dismisses a
 * QuickAction popup built in InitMenu, and the popup's items start other activities.
 */
package com.teltafen.smartmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CircularHome extends Activity {


    /**
     * Eight mode buttons plus the header menu button. All are bound in onCreate, so the helper
     * methods below assume onCreate has already run.
     */
    ImageButton btnDefault, btnDining, btnDriving, btnExercising, btnMovie, btnMeeting, btnCustom,
            btnSchedule, btnCategory;
    TextView tvSelMode,tvCenter;
    LinearLayout llcrcllayout;
    /**
     * These boxed Booleans start false and are only ever assigned true or false, so unboxing them
     * in the click handlers cannot hit null. At most one of the eight mode flags is true at a
     * time. boolPopupMenu separately records whether the popup was last shown or dismissed.
     */
    Boolean boolDefault = false, boolDining = false, boolDriving = false, boolExercising = false, boolMovie = false, boolMeeting = false,
            boolCustom = false, boolSchedule = false, boolPopupMenu=false;
    /**
     * Created by InitMenu during onCreate. The header click handler dereferences it, so it must
     * exist before the first tap.
     */
    private QuickAction quick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so these two
        // calls must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_circular_home);

        llcrcllayout = (LinearLayout) findViewById(R.id.llcrcllayout);
        tvSelMode = (TextView) findViewById(R.id.tvSelectedMode);
        tvCenter = (TextView) findViewById(R.id.center);

        btnDefault = (ImageButton) findViewById(R.id.imgbtncrcldefault);
        btnDining = (ImageButton) findViewById(R.id.imgbtncrcldining);
        btnDriving = (ImageButton) findViewById(R.id.imgbtncrcldriving);
        btnExercising = (ImageButton) findViewById(R.id.imgbtncrclexercising);
        btnMovie = (ImageButton) findViewById(R.id.imgbtncrclmovie);
        btnMeeting = (ImageButton) findViewById(R.id.imgbtncrclmeeting);
        btnCustom = (ImageButton) findViewById(R.id.imgbtncrclcustom);
        btnSchedule = (ImageButton) findViewById(R.id.imgbtncrclschedule);

        // The header is its own included layout, so its title and menu button are looked up inside
        // that view rather than across the whole activity.
        View HeaderView = findViewById(R.id.Headerlayout);
        TextView tvHeader = (TextView) HeaderView.findViewById(R.id.tvHeaderText);
        btnCategory = (ImageButton) HeaderView.findViewById(R.id.btnHeaderMenu);
        tvHeader.setText("Home");

        btnCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag alternates between the two actions: the first tap shows the popup
                // anchored to the header button, and the next tap dismisses it.
                if (!boolPopupMenu) {
                    quick.show(v);
                    boolPopupMenu = true;
                } else {
                    quick.dismiss();
                    boolPopupMenu = false;
                }
            }
        });
        // Called after the listener is attached but still inside onCreate, so quick is set before
        // any click can be delivered to the header button.
        InitMenu();

        btnDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning on clears the flags and images first, then sets this button's own image.
                // That order matters because InActiveAllUI also resets this button. Example: with
                // Dining active, tapping Default sets boolDining false, returns Dining to
                // diningsel, shows defaultcat, sets the label to Default, and paints the layout
                // MTERed.
                if (!boolDefault) {
                    InActiveAll();
                    InActiveAllUI();
                    tvSelMode.setText("Default");
                    tvCenter.setText("ON");
                    btnDefault.setImageResource(R.drawable.defaultcat);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTERed));
                    boolDefault = true;
                } else {
                    // Turning off needs no InActiveAll call. This was the only true flag, so
                    // clearing it leaves all eight false.
                    InActiveAllUI();
                    tvSelMode.setText("");
                    tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolDefault = false;

                }
            }
        });
        // Same toggle as Default, using the dining image and an MTEOrange background. Tapping
        // Dining twice in a row ends with every button on its "sel" image and the centre text OFF.
        btnDining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boolDining) {
                    InActiveAll();
                    InActiveAllUI();

                    tvSelMode.setText("Dining");
                     tvCenter.setText("ON");
                    btnDining.setImageResource(R.drawable.dining);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTEOrange));
                    boolDining = true;
                } else {
                    InActiveAllUI();
                    tvSelMode.setText("");
                     tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolDining = false;

                }
            }
        });
        // Driving follows the same pattern with MTEYellow. Like every other mode, its off branch
        // falls back to the Black background.
        btnDriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boolDriving) {
                    InActiveAll();
                    InActiveAllUI();

                    tvSelMode.setText("Driving");
                    tvCenter.setText("ON");
                    btnDriving.setImageResource(R.drawable.driving);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTEYellow));
                    boolDriving = true;
                } else {
                    InActiveAllUI();
                    tvSelMode.setText("");
                    tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolDriving = false;

                }
            }
        });
        btnExercising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boolExercising) {
                    InActiveAll();
                    InActiveAllUI();

                    tvSelMode.setText("Exercising");
                    tvCenter.setText("ON");
                    btnExercising.setImageResource(R.drawable.exercising);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTEGreen));
                    boolExercising = true;
                } else {
                    InActiveAllUI();
                    tvSelMode.setText("");
                    tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolExercising = false;

                }
            }
        });
        // Movie turns on with MTEBlue. Its on branch still calls InActiveAll, which clears
        // whichever other flag was set.
        btnMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boolMovie) {
                    InActiveAll();
                    InActiveAllUI();

                    tvSelMode.setText("Movie");
                    tvCenter.setText("ON");
                    btnMovie.setImageResource(R.drawable.movie);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTEBlue));
                    boolMovie = true;
                } else {
                    InActiveAllUI();
                    tvSelMode.setText("");
                    tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolMovie = false;

                }
            }
        });
        btnMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boolMeeting) {
                    InActiveAll();
                    InActiveAllUI();

                    tvSelMode.setText("Meeting");
                    tvCenter.setText("ON");
                    btnMeeting.setImageResource(R.drawable.meeting);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTEDarkBlue));
                    boolMeeting = true;
                } else {
                    InActiveAllUI();
                    tvSelMode.setText("");
                    tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolMeeting = false;

                }
            }
        });
        btnCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!boolCustom) {
                    InActiveAll();
                    InActiveAllUI();
                    tvSelMode.setText("Custom");
                    tvCenter.setText("ON");
                    btnCustom.setImageResource(R.drawable.custom);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTEPurple));
                    boolCustom = true;
                } else {
                    InActiveAllUI();
                    tvSelMode.setText("");
                    tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolCustom = false;

                }
            }
        });
        btnSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Schedule uses MTEDarkGrey. As the last listener attached here, it completes the
                // wiring, so every mode button responds once onCreate returns.
                if (!boolSchedule) {
                    InActiveAll();
                    InActiveAllUI();
                    tvSelMode.setText("Schedule");
                    tvCenter.setText("ON");
                    btnSchedule.setImageResource(R.drawable.schedule);
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.MTEDarkGrey));
                    boolSchedule = true;
                } else {
                    InActiveAllUI();
                    tvSelMode.setText("");
                    tvCenter.setText("OFF");
                    llcrcllayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    boolSchedule = false;

                }
            }
        });

    }
    /**
     * Builds the six-item popup menu. Each ActionItem id is what onItemClick later matches on, and
     * the items are added in id order, one to six, each with a null third argument.
     */
    private void InitMenu() {

        ActionItem itm1 = new ActionItem(1, "Home", null);
        ActionItem itm2 = new ActionItem(2, "Categories",null);
        ActionItem itm3 = new ActionItem(3, "Groups", null);
        ActionItem itm4 = new ActionItem(4, "Customization", null);
        ActionItem itm5 = new ActionItem(5, "Settings", null);
        ActionItem itm6 = new ActionItem(6, "Home1", null);

        quick = new QuickAction(this, 1);

        quick.addActionItem(itm1);
        quick.addActionItem(itm2);
        quick.addActionItem(itm3);
        quick.addActionItem(itm4);
        quick.addActionItem(itm5);
        quick.addActionItem(itm6);

        // Registers quick_Clicked, the field declared just below. It is already initialised at
        // this point because field initialisers run when the activity object is constructed,
        // before onCreate.
        quick.setOnActionItemClickListener(quick_Clicked);

    }
    /**
     * Maps the picked item's id to an activity. Ids 1 to 6 each start one activity using the
     * application context, and any other id starts nothing. Item position is ignored; only
     * actionId decides.
     */
    private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {

        public void onItemClick(QuickAction source, int pos,

                                int actionId) {
            // The popup closed itself on this pick, so the next header tap opens it again.
            boolPopupMenu = false;

            if (actionId == 1) {
                Intent Home = new Intent(getApplicationContext(), TileHome.class);
                startActivity(Home);
            }
            else if (actionId == 2) {
                Intent Categories = new Intent(getApplicationContext(), Categories.class);
                startActivity(Categories);
            }
            else if (actionId == 3) {
                Intent Groups = new Intent(getApplicationContext(), Groups.class);
                startActivity(Groups);
            }
            else if (actionId == 4) {
                Intent Customization = new Intent(getApplicationContext(), Customization.class);
                startActivity(Customization);
            }
             else if (actionId==5)
            {
                Intent Settings = new Intent(getApplicationContext(), Settings.class);
                startActivity(Settings);
            }
            else if (actionId==6)
            {
                // Starts a new instance of this same activity. Its flags all begin false and its
                // views show the layout's initial state, independent of the mode chosen here.
                Intent CircularHome = new Intent(getApplicationContext(), CircularHome.class);
                startActivity(CircularHome);
            }
        }

    };
    /**
     * Clears the eight mode flags but not boolPopupMenu, so popup tracking is unaffected by mode
     * changes.
     */
    private void InActiveAll()
    {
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
     * Visual counterpart of InActiveAll. It sets every mode button to its "sel" image without
     * touching any flag, so callers must update the flags themselves.
     */
    private void InActiveAllUI()
    {
        btnDefault.setImageResource(R.drawable.defaultcatsel);
        btnDining.setImageResource(R.drawable.diningsel);
        btnDriving.setImageResource(R.drawable.drivingsel);
        btnExercising.setImageResource(R.drawable.exercisingsel);
        btnMovie.setImageResource(R.drawable.moviesel);
        btnMeeting.setImageResource(R.drawable.meetingsel);
        btnCustom.setImageResource(R.drawable.customsel);
        btnSchedule.setImageResource(R.drawable.schedulesel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.circular_home, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

}
