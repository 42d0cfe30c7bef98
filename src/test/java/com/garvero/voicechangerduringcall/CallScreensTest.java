/*
 * Drives the call settings menu, both call voice screens, the settings switches and the Change
 * Your Voice screen through real clicks under Robolectric, then checks what each click stored,
 * showed, played or opened. The shared helpers find views by text, pop the next started intent,
 * and check tile highlights together with the preview player. Each preview sound is registered
 * with the shadow media player before a test runs, so the screens can set those sources and start
 * playback.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/** The call settings menu, the two call voice screens, the switches, Change Your Voice. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

	/**
	 * Tile ids in voice order: young girl, mature lady, prank, robot. assertPicked uses each index
	 * as the tile number, so index 2 is the prank tile.
	 */
	static final int[] TILES = { R.id.RelativeLayout04, R.id.RelativeLayout06, R.id.RelativeLayout02,
			R.id.RelativeLayout03 };

	static DataSource raw(int id) {
		// Builds the android.resource URI of a raw resource. The tests compare it with the
		// player's data source, so both must use this same form.
		return DataSource.toDataSource("android.resource://com.garvero.voicechangerduringcall/" + id);
	}

	@Before
	public void registerPreviews() {
		// Gives each preview a 1000 ms duration with no preparation delay, so the shadow player
		// accepts it as a source and can reach STARTED.
		for (int id : new int[] { R.raw.young_girl_voice_type, R.raw.mature_lady_voice_type,
				R.raw.prank_voice_type, R.raw.robot_voice_type })
			ShadowMediaPlayer.addMediaInfo(raw(id), new MediaInfo(1000, 0));
	}

	/** Clicks the view that shows this text, as a person would. */
	static void click(Activity a, String text) {
		ArrayList<View> found = new ArrayList<>();
		// Collects every view whose text matches and clicks the first. This fails with an index
		// error if the text is missing, and the assert fails if the view has no click listener.
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		assertTrue(found.get(0).performClick());
	}

	static String next(Activity a) {
		// Pops the oldest started intent, so successive calls see screens in the order they were
		// opened.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/** Asserts that the tile 'marked' alone is red and that its preview plays. */
	static void assertPicked(Activity a, int marked, MediaPlayer player, int sound) {
		for (int i = 0; i < TILES.length; i++) {
			RelativeLayout tile = a.findViewById(TILES[i]);
			// Only the marked tile may have the red circle background; the other three must have
			// the white one.
			assertEquals(i == marked ? R.drawable.circle_shape_red_color : R.drawable.circle_shape_white_color,
					shadowOf(tile.getBackground()).getCreatedFromResId());
		}
		assertEquals(raw(sound), shadowOf(player).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
	}

	@Test
	public void callSettingOptionsOpenTheirScreens() {
		Call_Setting_Activity a = Robolectric.buildActivity(Call_Setting_Activity.class).setup().get();
		a.findViewById(R.id.textView2).performClick();
		assertEquals(Set_Incoming_Call_Activity.class.getName(), next(a));
		a.findViewById(R.id.TextView02).performClick();
		assertEquals(Set_Outgoing_Call_Activity.class.getName(), next(a));
		click(a, "Back");
		assertTrue(a.isFinishing());
	}

	@Test
	public void incomingTileStoresMarksAndPreviewsItsVoice() {
		Set_Incoming_Call_Activity a = Robolectric.buildActivity(Set_Incoming_Call_Activity.class)
				.setup().get();
		assertPicked(a, 0, a.mediaPlayer, R.raw.young_girl_voice_type);
		a.findViewById(R.id.RelativeLayout02).performClick();
		// The prank tile is index 2 in TILES. Clicking it stores the voice name, rewrites the
		// summary text and moves the highlight and preview to that tile.
		assertEquals("Prank Voice Type", a.db.GetIncomingCallVoiceType());
		assertEquals("You have selected Prank Voice Type for Incominng Phone Call",
				((TextView) a.findViewById(R.id.TextView02)).getText().toString());
		assertPicked(a, 2, a.mediaPlayer, R.raw.prank_voice_type);
	}

	@Test
	public void incomingScreenOpensWithAVoiceNoTileNames() {
		// Stores a name without the " Type" suffix the tiles use. The screen then starts with no
		// preview player, yet its text still shows the stored value.
		new MySQLiteHelper(RuntimeEnvironment.getApplication()).Update_Incoming_Call_VoiceType("Young Girl Voice");
		Set_Incoming_Call_Activity a = Robolectric.buildActivity(Set_Incoming_Call_Activity.class)
				.setup().get();
		assertNull(a.mediaPlayer);
		assertEquals("You have selected Young Girl Voice for Incominng Phone Call",
				((TextView) a.findViewById(R.id.TextView02)).getText().toString());
	}

	@Test
	public void outgoingTileStoresMarksPreviewsAndCallOpensDialer() {
		Set_Outgoing_Call_Activity a = Robolectric.buildActivity(Set_Outgoing_Call_Activity.class)
				.setup().get();
		a.findViewById(R.id.RelativeLayout03).performClick();
		assertEquals("Robot Girl Voice Type", a.db.GetOutogingCallVoiceType());
		assertPicked(a, 3, a.mediaPlayer, R.raw.robot_voice_type);

		a.findViewById(R.id.textView2).performClick();
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dialer is opened with an empty tel: number.
		assertEquals(Uri.parse("tel:"), dial.getData());
	}

	/** Clicks the switch twice: its flag and icon go to "dont show" and back. */
	static void assertFlips(ImageView sw, Supplier<String> flag) {
		// Starts from the off icon, which goes with the flag "show". Each click flips the flag,
		// and the icon follows: "dont show" shows the on icon, and the second click restores both.
		assertEquals(R.drawable.switch_off_icon, FirstScreenActivityTest.imageOf(sw));
		for (String expected : new String[] { "dont show", "show" }) {
			sw.performClick();
			assertEquals(expected, flag.get());
			assertEquals(expected.equals("show") ? R.drawable.switch_off_icon : R.drawable.switch_on_icon,
					FirstScreenActivityTest.imageOf(sw));
		}
	}

	@Test
	public void switchesFlipTheirShowFlagAndIcon() {
		SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// The method reference reads the database again on every get, so each check sees the row
		// the click just stored.
		assertFlips(a.findViewById(R.id.ImageView03), a.db::GetIncomingCallTableStatus);
		assertFlips(a.findViewById(R.id.ImageView04), a.db::GetOutgoingCallTableStatus);
	}

	@Test
	public void changeYourVoiceOpensAndBackFinishes() {
		Change_Your_Voice_Activity a = Robolectric.buildActivity(Change_Your_Voice_Activity.class)
				.setup().get();
		// Only checks that Save is clickable before Back finishes the screen.
		click(a, "Save");
		click(a, "Back");
		assertTrue(a.isFinishing());
	}
}
