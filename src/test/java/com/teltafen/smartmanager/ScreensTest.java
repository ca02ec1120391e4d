/*
 * Robolectric tests for the Personalize (Customization), Settings and Help screens. For the first
 * two screens, each test acts on the UI and then reads the database back. The helpers open their
 * own SQLiteFetcher and close it after each read, so a check always sees what the screen has
 * already written.
 */
package com.teltafen.smartmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Personalize, Settings and Help.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * This is the default reply stored for the Meeting profile in every group until it is edited.
	 */
	static final String MEETING = "Thanks For Reaching Me.I am in Meeting Now.I'll get back to you shortly";

	/**
	 * The fetcher is opened before it is returned, and each caller must close it.
	 */
	static SQLiteFetcher open() {
		SQLiteFetcher fetcher = new SQLiteFetcher(RuntimeEnvironment.getApplication());
		fetcher.open();
		return fetcher;
	}

	static boolean autoResponse() {
		SQLiteFetcher fetcher = open();
		boolean on = fetcher.getSmsAutoResponseStatus();
		fetcher.close();
		return on;
	}

	static boolean saveSent() {
		SQLiteFetcher fetcher = open();
		boolean on = fetcher.getSaveSentSmsStatus();
		fetcher.close();
		return on;
	}

	/**
	 * The spinner positions are 0-based. Idling the main looper runs the selection callbacks that
	 * fill the text box.
	 */
	static Customization personalize(int group, int category) {
		Customization screen = Robolectric.buildActivity(Customization.class).setup().get();
		((Spinner) screen.findViewById(R.id.spnrGroups)).setSelection(group);
		((Spinner) screen.findViewById(R.id.spnrCategories)).setSelection(category);
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	static String text(Customization screen) {
		return ((EditText) screen.findViewById(R.id.etCustomizeText)).getText().toString();
	}

	@Test
	public void personalizeShowsAndSavesTheTextOfOneGroupAndProfile() {
		// Group3 and Meeting (profile 6), the third group and the sixth profile listed.
		Customization screen = personalize(2, 5);
		assertEquals(MEETING, text(screen));
		// The counter shows the text's length out of a 90-character limit.
		assertEquals(MEETING.length() + "/90", ((TextView) screen.findViewById(R.id.tvCustomizeTextLength)).getText().toString());

		((EditText) screen.findViewById(R.id.etCustomizeText)).setText("  Dear friend, in a meeting  ");
		screen.findViewById(R.id.btnSaveCustomization).performClick();
		assertEquals(TileHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		SQLiteFetcher fetcher = open();
		// Only group 3 with profile 6 changed. The same profile in group 2, and profile 5 in group
		// 3, keep their defaults.
		assertEquals("Dear friend, in a meeting", fetcher.getCustomizationContentOnGroupIdandCategoryId(3, 6));
		assertEquals(MEETING, fetcher.getCustomizationContentOnGroupIdandCategoryId(2, 6));
		assertEquals(MEETING.replace("in Meeting", "in Movie"), fetcher.getCustomizationContentOnGroupIdandCategoryId(3, 5));
		fetcher.close();
		// A newly built screen loads the saved text for that pair, while group 2 still shows the
		// default.
		assertEquals("Dear friend, in a meeting", text(personalize(2, 5)));
		assertEquals(MEETING, text(personalize(1, 5)));
	}

	@Test
	public void settingsShowTheStoredFlagsAndWriteEachChangeAtOnce() {
		SQLiteFetcher fetcher = open();
		// Save-sent is set to Y on row 1 before the screen opens, so the checkbox must reflect the
		// stored flag rather than a default.
		fetcher.UpdateSaveSentSmsStatusOnId(1, "Y");
		fetcher.close();
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		CheckBox autoResponse = settings.findViewById(R.id.chkSMSAutoResponse);
		CheckBox saveSent = settings.findViewById(R.id.chkSaveSentMsg);
		assertFalse(autoResponse.isChecked());
		assertTrue(saveSent.isChecked());

		// Each click writes the flag straight away, with no save button. A fresh fetcher reads it
		// back after every click.
		autoResponse.performClick();
		assertTrue(autoResponse());
		saveSent.performClick();
		assertFalse(saveSent());
		autoResponse.performClick();
		assertFalse(autoResponse());
	}

	@Test
	public void helpShowsElevenQuestionsAndAnswers() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		int[] questions = { R.id.tvfaq1, R.id.tvfaq2, R.id.tvfaq3, R.id.tvfaq4, R.id.tvfaq5, R.id.tvfaq6, R.id.tvfaq7,
				R.id.tvfaq8, R.id.tvfaq9, R.id.tvfaq10, R.id.tvfaq11 };
		int[] answers = { R.id.tvans1, R.id.tvans2, R.id.tvans3, R.id.tvans4, R.id.tvans5, R.id.tvans6, R.id.tvans7,
				R.id.tvans8, R.id.tvans9, R.id.tvans10, R.id.tvans11 };
		// All eleven questions must end with a question mark, and each answer must be non-empty.
		for (int i = 0; i < 11; i++) {
			assertTrue(((TextView) help.findViewById(questions[i])).getText().toString().endsWith("?"));
			assertFalse(((TextView) help.findViewById(answers[i])).getText().toString().isEmpty());
		}
		// Two exact texts are checked, including the typographic quotes around Settings.
		assertEquals("What is Smart Manager?", ((TextView) help.findViewById(R.id.tvfaq1)).getText().toString());
		assertEquals("Yes, But you need to activate this feature under “Settings”.", ((TextView) help.findViewById(R.id.tvans8)).getText().toString());
	}
}
