/*
 * Checks Categories and CategoryDetail against the seeded profiles, reading whatever the screens
 * save straight from the database. A profile is opened by passing its id as the CatID extra.
 * Tapping a row or saving starts the next screen and finishes the current one. The tests cover the
 * fourteen seeded titles, the text counter and trimming, the three reply flags and the All box
 * that drives them, the title editor only the Custom profile shows, and the schedule button.
 */
package com.teltafen.smartmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles list and the profile detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

	/**
	 * Reads the row fresh from the database, so it reflects what a screen saved rather than what
	 * it shows.
	 */
	static ELCategory stored(int id) {
		SQLiteFetcher fetcher = new SQLiteFetcher(RuntimeEnvironment.getApplication());
		fetcher.open();
		ELCategory category = fetcher.getCategoryOnId(Integer.toString(id), RuntimeEnvironment.getApplication());
		fetcher.close();
		return category;
	}

	static CategoryDetail detail(int catId) {
		return Robolectric.buildActivity(CategoryDetail.class,
				new Intent(RuntimeEnvironment.getApplication(), CategoryDetail.class).putExtra("CatID", catId)).setup().get();
	}

	@Test
	public void listShowsFourteenProfilesAndOpensTheTappedOne() {
		Categories categories = Robolectric.buildActivity(Categories.class).setup().get();
		ListView list = categories.findViewById(R.id.lstCategories);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.add(((ELCategory) list.getAdapter().getItem(i)).getStrCategoryTitle());
		}
		// The seeded order. For the profiles these tests open, a title's position plus one is its
		// CatID; Meeting, at position 5, is CatID 6.
		assertEquals(List.of("Default", "Driving", "Dining", "Exercise", "Movies", "Meeting", "Custom", "Unwell",
				"On Leave", "Low Battery", "Taking Rest", "Function", "Party", "Emergency"), titles);

		shadowOf(list).performItemClick(titles.indexOf("Meeting"));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(categories).getNextStartedActivity();
		assertEquals(CategoryDetail.class.getName(), started.getComponent().getClassName());
		assertEquals(6, started.getIntExtra("CatID", 0));
		// The list finishes once it has opened a profile.
		assertTrue(categories.isFinishing());
	}

	@Test
	public void detailShowsTheProfileAndSavesItsTextAndFlags() {
		CategoryDetail detail = detail(2);
		assertEquals("Driving", ((TextView) detail.findViewById(R.id.tvSelectedCategory)).getText().toString());
		// The title editor stays hidden for a non-custom profile, so text typed into it later is
		// not saved.
		assertEquals(View.GONE, detail.findViewById(R.id.etSelectedCategory).getVisibility());
		String text = stored(2).getContent();
		assertEquals(text, ((EditText) detail.findViewById(R.id.etTextToSend)).getText().toString());
		// The counter shows the text length over a limit of 90.
		assertEquals(text.length() + "/90", ((TextView) detail.findViewById(R.id.tvTextToSendLength)).getText().toString());

		((EditText) detail.findViewById(R.id.etTextToSend)).setText("  On the road  ");
		// The counter counts the untrimmed text: two spaces, 11 characters and two spaces make 15.
		assertEquals("15/90", ((TextView) detail.findViewById(R.id.tvTextToSendLength)).getText().toString());
		((CheckBox) detail.findViewById(R.id.chkContactCatDetail)).setChecked(false);
		((CheckBox) detail.findViewById(R.id.chkUnknownCatDetail)).setChecked(true);
		((EditText) detail.findViewById(R.id.etSelectedCategory)).setText("Renamed");
		detail.findViewById(R.id.btnCategoryDetailSave).performClick();

		ELCategory saved = stored(2);
		// Saving trims the text. The Groups box was left untouched and keeps N, and the typed
		// title is ignored.
		assertEquals("On the road", saved.getContent());
		assertEquals("N", saved.getGroup());
		assertEquals("N", saved.getContact());
		assertEquals("Y", saved.getUnknown());
		assertEquals("Driving", saved.getStrCategoryTitle());
		assertEquals("Category Details Saved Successfully.", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		// After the toast, the detail screen opens Categories and finishes.
		assertEquals(Categories.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		assertTrue(detail.isFinishing());
	}

	@Test
	public void allChecksAndLocksTheThreeBoxesAndUncheckingClearsThem() {
		CategoryDetail detail = detail(3);
		CheckBox all = detail.findViewById(R.id.chkAllCatDetail);
		int[] boxes = { R.id.chkContactCatDetail, R.id.chkGroupCatDetail, R.id.chkUnknownCatDetail };
		// Checking All checks the three boxes and disables them.
		all.setChecked(true);
		for (int id : boxes) {
			assertTrue(((CheckBox) detail.findViewById(id)).isChecked());
			assertFalse(detail.findViewById(id).isEnabled());
		}
		// The layout around the save button saves as well.
		detail.findViewById(R.id.llCategoryDetailSave).performClick();
		assertEquals("Y", stored(3).getGroup());
		assertEquals("Y", stored(3).getUnknown());

		CategoryDetail again = detail(3);
		// Reopened, All shows as checked from the stored flags.
		assertTrue(((CheckBox) again.findViewById(R.id.chkAllCatDetail)).isChecked());
		((CheckBox) again.findViewById(R.id.chkAllCatDetail)).setChecked(false);
		// Unchecking All clears all three boxes and enables them again.
		for (int id : boxes) {
			assertFalse(((CheckBox) again.findViewById(id)).isChecked());
			assertTrue(again.findViewById(id).isEnabled());
		}
	}

	@Test
	public void customProfileShowsAndSavesItsTitle() {
		CategoryDetail detail = detail(7);
		EditText title = detail.findViewById(R.id.etSelectedCategory);
		// Only the Custom profile shows its title as an editable field.
		assertEquals(View.VISIBLE, title.getVisibility());
		assertEquals("Custom", title.getText().toString());
		title.setText(" Gym ");
		detail.findViewById(R.id.btnCategoryDetailSave).performClick();
		// The title is saved trimmed, and TileHome's custom mode button shows the new title.
		assertEquals("Gym", stored(7).getStrCategoryTitle());
		assertEquals("Gym", ((TextView) Robolectric.buildActivity(TileHome.class).setup().get().findViewById(R.id.btnCustomMode)).getText().toString());
	}

	@Test
	public void scheduleButtonOpensScheduleTaskForTheSameProfile() {
		CategoryDetail detail = detail(5);
		// The schedule button passes the same CatID on to ScheduleTask.
		detail.findViewById(R.id.btnCategoryScheduleTask).performClick();
		Intent started = shadowOf(detail).getNextStartedActivity();
		assertEquals(ScheduleTask.class.getName(), started.getComponent().getClassName());
		assertEquals(5, started.getIntExtra("CatID", 0));
	}
}
