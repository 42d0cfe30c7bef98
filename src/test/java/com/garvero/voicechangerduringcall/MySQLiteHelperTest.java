/*
 * Pins the database behavior the screens rely on. The call status rows start as "show" and return
 * the latest value written. After a drop, getters return fixed fallbacks, and later updates still
 * work. File entries keep names and values in matching order and are removed by name.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database rules the screens rest on: seeded defaults, the newest row wins, fallbacks after a Drop. */
@RunWith(RobolectricTestRunner.class)
public class MySQLiteHelperTest {

	MySQLiteHelper db = new MySQLiteHelper(RuntimeEnvironment.getApplication());

	@Test
	public void newestRowWinsAndDropGivesFallback() {
		// A fresh database is seeded with "show".
		assertEquals("show", db.GetIncomingCallTableStatus());
		db.Update_Incoming_Call_Status("dont show");
		db.Update_Incoming_Call_Status("show");
		assertEquals("show", db.GetIncomingCallTableStatus());
		db.Drop_IncomingCall_Table();
		// After the table is dropped the getter gives "dont show" instead of failing.
		assertEquals("dont show", db.GetIncomingCallTableStatus());

		db.Drop_OutgoingCall_Table();
		assertEquals("dont show", db.GetOutgoingCallTableStatus());
		db.Update_Outgoing_Call_Status("show");
		assertEquals("show", db.GetOutgoingCallTableStatus());

		db.Update_Incoming_Call_VoiceType("Prank Voice Type");
		assertEquals("Prank Voice Type", db.GetIncomingCallVoiceType());
		db.DropIncomingCallVoiceTypeTable();
		assertEquals("Young Girl Voice Type", db.GetIncomingCallVoiceType());
		db.Update_Outgoing_Call_VoiceType("Robot Girl Voice Type");
		assertEquals("Robot Girl Voice Type", db.GetOutogingCallVoiceType());

		db.UpdateGenerType("male");
		assertEquals("male", db.GetGenderType());
		db.DropGenderTable();
		// An update after the drop succeeds, so the table must be recreated or still usable.
		db.UpdateGenerType("female");
		assertEquals("female", db.GetGenderType());
	}

	@Test
	public void filesKeepNamesAndValuesInStepAndDeleteByName() {
		db.AddFile("a", "18500");
		db.AddFile("b", "10");
		db.AddFile("a", "8500");
		// The seeded file0/value0 row comes first. Duplicate names are kept as separate rows.
		assertEquals(Arrays.asList("file0", "a", "b", "a"), db.GetFileNames());
		assertEquals(Arrays.asList("value0", "18500", "10", "8500"), db.GetFileValues());
		// Deleting by name removes both "a" rows and their values, so the two lists stay aligned.
		db.DeleteFile("a");
		assertEquals(Arrays.asList("file0", "b"), db.GetFileNames());
		assertEquals(Arrays.asList("value0", "10"), db.GetFileValues());
	}
}
