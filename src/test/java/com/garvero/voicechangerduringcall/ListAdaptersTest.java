/*
 * Inflates rows from both list adapters under a plain parent and reads back their label text. For
 * the change voice adapter it also reads the resource behind each row's background. Six names are
 * given so that the first and sixth positions can be compared.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each adapter shows its strings; the voice list colours rows by position. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

	ArrayList<String> names = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f"));
	/**
	 * Needed only as a parent for inflating rows.
	 */
	FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

	static String text(View row) {
		return ((TextView) row.findViewById(R.id.TextView01)).getText().toString();
	}

	static int background(View row) {
		// Reads the resource id the row background was created from.
		return shadowOf(row.findViewById(R.id.relMainnnn22).getBackground()).getCreatedFromResId();
	}

	@Test
	public void changeVoiceAdapterShowsStringsOnPositionColours() {
		Adapter_Show_Change_Voice_list_Adapter adapter = new Adapter_Show_Change_Voice_list_Adapter(
				RuntimeEnvironment.getApplication(), 0, names);
		View first = adapter.getView(0, null, parent);
		View sixth = adapter.getView(5, null, parent);
		assertEquals("a", text(first));
		assertEquals("f", text(sixth));
		// Position 0 uses style 1 and position 5 uses style 7.
		assertEquals(R.drawable.layout_back_style_1, background(first));
		assertEquals(R.drawable.layout_back_style_7, background(sixth));
	}

	@Test
	public void savedVoiceAdapterShowsStrings() {
		Adapter_Show_Saved_Voice_list_Adapter adapter = new Adapter_Show_Saved_Voice_list_Adapter(
				RuntimeEnvironment.getApplication(), 0, names);
		assertEquals("a", text(adapter.getView(0, null, parent)));
		assertEquals("c", text(adapter.getView(2, null, parent)));
	}
}
