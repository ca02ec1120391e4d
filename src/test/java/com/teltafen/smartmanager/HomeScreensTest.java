/*
 * Checks the mode highlighting of Home and CircularHome and where Home's header menu leads. Home
 * marks the chosen mode by the alpha of an animation held on each of its eight mode buttons, read
 * back here by sampling that animation. CircularHome shows the chosen mode through a label, an ON
 * or OFF text, a background colour and swapped button icons, read back here through resource ids
 * and colours.
 */
package com.teltafen.smartmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two other home screens, Home and CircularHome.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

	/**
	 * The eight mode buttons of Home; each is expected to carry an animation.
	 */
	static final int[] HOME_MODES = { R.id.btnDefaultMode, R.id.btnDiningMode, R.id.btnDrivingMode, R.id.btnExercisingMode,
			R.id.btnMovieMode, R.id.btnMeetingMode, R.id.btnCustomMode, R.id.btnScheduleMode };

	/** The opacity the mode button is drawn at, from the animation holding it. */
	static float alpha(View button) {
		Animation animation = button.getAnimation();
		// An animation must be initialised before getTransformation is called. A button without an
		// animation fails here with a NullPointerException.
		animation.initialize(1, 1, 1, 1);
		Transformation held = new Transformation();
		// Sampled one millisecond after the start time, the transformation carries the alpha the
		// screen set.
		animation.getTransformation(animation.getStartTime() + 1, held);
		return held.getAlpha();
	}

	static void assertHighlighted(Activity home, int selected) {
		for (int id : HOME_MODES) {
			// The selected button must be at 0.99 and every other at 0.6. Passing 0 as selected
			// expects no button highlighted, as no button has id 0.
			assertEquals(id == selected ? 0.99f : 0.6f, alpha(home.findViewById(id)), 0.001f);
		}
	}

	@Test
	public void homeHighlightsOneModeAtATime() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		assertHighlighted(home, 0);
		home.findViewById(R.id.btnDiningMode).performClick();
		assertHighlighted(home, R.id.btnDiningMode);
		home.findViewById(R.id.btnMovieMode).performClick();
		assertHighlighted(home, R.id.btnMovieMode);
		// Tapping the selected mode again clears the highlight.
		home.findViewById(R.id.btnMovieMode).performClick();
		assertHighlighted(home, 0);
	}

	@Test
	public void homeMenuOpensTileHomeCategoriesAndCircularHome() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.btnHeaderMenu).performClick();
		ViewGroup tracks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tracks);
		// The menu has three items, which open TileHome, Categories and CircularHome in that
		// order. Each tap dismisses the popup, but its rows stay in tracks, so the loop can tap
		// all three.
		assertEquals(3, tracks.getChildCount());
		Class<?>[] opened = { TileHome.class, Categories.class, CircularHome.class };
		for (int i = 0; i < 3; i++) {
			tracks.getChildAt(i).performClick();
			assertEquals(opened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	static int icon(Activity screen, int id) {
		// The resource id the button's drawable was created from.
		return shadowOf(((ImageButton) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static void assertShows(Activity screen, String mode, String center, int colour) {
		assertEquals(mode, ((TextView) screen.findViewById(R.id.tvSelectedMode)).getText().toString());
		assertEquals(center, ((TextView) screen.findViewById(R.id.center)).getText().toString());
		assertEquals(screen.getResources().getColor(colour),
				((ColorDrawable) screen.findViewById(R.id.llcrcllayout).getBackground()).getColor());
	}

	@Test
	public void circularHomeShowsTheTappedModeOnAndOff() {
		CircularHome home = Robolectric.buildActivity(CircularHome.class).setup().get();
		home.findViewById(R.id.imgbtncrcldining).performClick();
		// The tapped mode's icon switches to the plain drawable, while the other buttons keep
		// their sel drawable.
		assertShows(home, "Dining", "ON", R.color.MTEOrange);
		assertEquals(R.drawable.dining, icon(home, R.id.imgbtncrcldining));
		assertEquals(R.drawable.moviesel, icon(home, R.id.imgbtncrclmovie));

		home.findViewById(R.id.imgbtncrcldining).performClick();
		// A second tap turns the mode off: the label empties, the centre shows OFF, the background
		// turns black and the sel icon returns.
		assertShows(home, "", "OFF", R.color.Black);
		assertEquals(R.drawable.diningsel, icon(home, R.id.imgbtncrcldining));

		home.findViewById(R.id.imgbtncrcldining).performClick();
		// Tapping a new mode while another is on moves the selection, and the previous button's
		// icon reverts.
		home.findViewById(R.id.imgbtncrclmeeting).performClick();
		assertShows(home, "Meeting", "ON", R.color.MTEDarkBlue);
		assertEquals(R.drawable.meeting, icon(home, R.id.imgbtncrclmeeting));
		assertEquals(R.drawable.diningsel, icon(home, R.id.imgbtncrcldining));
	}
}
