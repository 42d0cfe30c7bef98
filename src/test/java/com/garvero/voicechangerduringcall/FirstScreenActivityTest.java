/*
 * Covers the first screen: the gender switch and what it stores, the two views that open
 * recording, and the exit confirmation dialog. Views are checked through the resource id that
 * created their drawable. The gender choice is read back from the database after each click.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gender switch, the two ways to start recording, and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenActivityTest {

	/**
	 * Resolves the drawable resource an ImageView was last given. Other test classes use it for
	 * their icon checks.
	 */
	static int imageOf(ImageView iv) {
		return shadowOf(iv.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void genderSwitchStoresChoiceAndSwapsIcons() {
		FirstScreenActivity a = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
		ImageView gender = a.findViewById(R.id.imageView1);
		ImageView profile = a.findViewById(R.id.waveImageView);
		// The first icon stands for female, the starting state.
		assertEquals(R.drawable.switch_icon_1, imageOf(gender));

		// Each click flips the stored gender and swaps both the switch icon and the profile image.
		gender.performClick();
		assertEquals("male", a.db.GetGenderType());
		assertEquals(R.drawable.switch_icon_2, imageOf(gender));
		assertEquals(R.drawable.male_circule_colorer_icon, imageOf(profile));
		assertEquals("You have selected to create Male voice tone", ShadowToast.getTextOfLatestToast());

		gender.performClick();
		assertEquals("female", a.db.GetGenderType());
		assertEquals(R.drawable.switch_icon_1, imageOf(gender));
		assertEquals(R.drawable.female_circular_colored_icon, imageOf(profile));
	}

	@Test
	public void startAndLayoutHandlerOpenRecording() {
		FirstScreenActivity a = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
		a.findViewById(R.id.startTVV).performClick();
		assertEquals(StartRecordingActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The wave image opens recording just as the Start text does.
		a.findViewById(R.id.waveImageView).performClick();
		assertEquals(StartRecordingActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeExit() {
		FirstScreenActivity a = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
		a.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// TextView01 dismisses the dialog and leaves the screen running.
		dialog.findViewById(R.id.TextView01).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(a.isFinishing());

		a.onBackPressed();
		// textView1 confirms and finishes the screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.textView1).performClick();
		assertTrue(a.isFinishing());
	}
}
