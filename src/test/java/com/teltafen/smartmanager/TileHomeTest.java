/*
 * Robolectric tests for TileHome, the screen of profile tiles, and for navigation from it. They
 * cover three things. The first is the launcher entry that the manifest resolves to. The second is
 * tapping tiles, which keeps at most one tile checked and mirrors it in the Status column of
 * CategoryStatus, and a new TileHome restores that state. The third is the header popup menu and
 * the back-button behaviour of the menu screens and of TileHome. The status helper is also used by
 * ScheduleTest to see what an alarm did to a profile.
 */
package com.teltafen.smartmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen, switching profiles on it, and the header menu.
 */
@RunWith(RobolectricTestRunner.class)
public class TileHomeTest {

	/**
	 * These are the fifteen profile tiles. The tests use them to check that none, or exactly one,
	 * is checked.
	 */
	static final int[] TILES = { R.id.btnDefaultMode, R.id.btnDrivingMode, R.id.btnDiningMode, R.id.btnExercisingMode,
			R.id.btnMovieMode, R.id.btnMeetingMode, R.id.btnCustomMode, R.id.btnScheduleMode, R.id.btnUnwellMode,
			R.id.btnOnLeaveMode, R.id.btnLowBatteryMode, R.id.btnTakingRestMode, R.id.btnAtFunctionMode,
			R.id.btnInPartyMode, R.id.btnEmergencyMode };

	/** The Status column of the profile's CategoryStatus row. */
	static String status(int id) {
		// stringForQuery returns the first column of the first row and throws if the profile has
		// no row. The helper is closed before the value is returned.
		SQLiteHelper helper = new SQLiteHelper(RuntimeEnvironment.getApplication());
		String status = DatabaseUtils.stringForQuery(helper.getReadableDatabase(),
				"SELECT Status FROM CategoryStatus WHERE _id = ?", new String[] { Integer.toString(id) });
		helper.close();
		return status;
	}

	static String header(Activity activity) {
		return ((TextView) activity.findViewById(R.id.tvHeaderText)).getText().toString();
	}

	@Test
	public void launcherOpensTileHomeWithAllProfilesOff() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// This is the launcher intent, limited to the app's own package.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		// The class is built from the name the manifest resolves to, so the test checks the
		// launcher entry rather than assuming it.
		Activity home = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();

		assertTrue(home instanceof TileHome);
		for (int id : TILES) {
			assertFalse(((ToggleButton) home.findViewById(id)).isChecked());
		}
		// The Custom tile keeps the same label whether it is on or off.
		assertEquals("Custom", ((ToggleButton) home.findViewById(R.id.btnCustomMode)).getText().toString());
		assertEquals("Profile Status : Turned Off", header(home));
	}

	@Test
	public void tappingTilesSwitchesOneProfileAtATime() {
		TileHome home = Robolectric.buildActivity(TileHome.class).setup().get();
		home.findViewById(R.id.btnDrivingMode).performClick();
		assertTrue(home.btnDriving.isChecked());
		assertEquals("Profile Status : Driving Active", header(home));
		assertEquals("Y", status(2));

		// Turning on Dining switches Driving off, both on screen and in the stored status.
		home.findViewById(R.id.btnDiningMode).performClick();
		int checked = 0;
		for (int id : TILES) {
			checked += ((ToggleButton) home.findViewById(id)).isChecked() ? 1 : 0;
		}
		assertEquals(1, checked);
		assertTrue(home.btnDining.isChecked());
		assertEquals("N", status(2));
		assertEquals("Y", status(3));
		assertEquals("Profile Status : Dining Active", header(home));

		// Tapping the active tile again turns it off and leaves no profile active.
		home.findViewById(R.id.btnDiningMode).performClick();
		assertFalse(home.btnDining.isChecked());
		assertEquals("N", status(3));
		assertEquals("Profile Status : Turned Off", header(home));
	}

	@Test
	public void newTileHomeRestoresTheSavedProfile() {
		Robolectric.buildActivity(TileHome.class).setup().get().findViewById(R.id.btnMeetingMode).performClick();
		// A second instance knows nothing of the first, so its checked tile can only come from the
		// stored status.
		TileHome again = Robolectric.buildActivity(TileHome.class).setup().get();
		assertTrue(again.btnMeeting.isChecked());
		assertEquals("Profile Status : Meeting Active", header(again));
		assertEquals("Y", status(6));
	}

	@Test
	public void headerMenuListsItemsInOrderAndOpensProfiles() {
		TileHome home = Robolectric.buildActivity(TileHome.class).setup().get();
		home.findViewById(R.id.btnHeaderMenu).performClick();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		assertTrue(app.getLatestPopupWindow().isShowing());
		// The menu items are the children of the tracks view, read in the order they were added.
		ViewGroup tracks = app.getLatestPopupWindow().getContentView().findViewById(R.id.tracks);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tracks.getChildCount(); i++) {
			titles.add(((TextView) tracks.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
		}
		assertEquals(List.of("Home", "Profiles", "Manage Groups", "Personalize", "Scheduled Profiles", "Settings", "Help"), titles);

		// The second item, Profiles, closes the popup and starts Categories.
		tracks.getChildAt(1).performClick();
		assertFalse(app.getLatestPopupWindow().isShowing());
		assertEquals(new ComponentName(home, Categories.class), shadowOf(home).getNextStartedActivity().getComponent());
	}

	@Test
	public void backOnTheMenuScreensGoesHome() {
		Class<?>[] screens = { Categories.class, Groups.class, Customization.class, Settings.class, Help.class };
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// On each of these screens, back starts TileHome.
			activity.onBackPressed();
			assertEquals(TileHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backAsksBeforeExiting() {
		TileHome home = Robolectric.buildActivity(TileHome.class).setup().get();
		// On TileHome, back only shows a confirmation dialog, and the activity keeps running until
		// it is answered.
		home.onBackPressed();
		assertEquals("Are you sure you want to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(home.isFinishing());
	}
}
