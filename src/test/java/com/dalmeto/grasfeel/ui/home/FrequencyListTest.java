/*
 * Saves a pattern named "Morning" directly through the server API with the stored login token,
 * then opens the saved-patterns list from the presets screen. Playing the pattern must write one
 * command per frequency entry. A second tap must write the stop command and then nothing more.
 * Deleting must remove the pattern both on the server and from the list. Device writes are read
 * through PresetsModeTest.writes.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 20: the saved patterns list plays a pattern's commands and deletes a pattern on the server. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyListTest {

    @Test
    public void aSavedPatternPlaysItsCommandsAndCanBeDeleted() {
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        String token = AppUtils.getString("token", "");
        // The frequencies "01,03" have durations "0,500", so within the 700 ms settle the two
        // writes "0101" and "0103" are expected, in that order.
        AppDriver.post("api/v1/frequencies/add", "{\"name\":\"Morning\",\"duration\":1,\"mode\":\"presets\","
                + "\"data\":{\"frequency\":\"01,03\",\"frequency_duration\":\"0,500\"}}", token);
        app.tap("llPresets");
        app.until(PresetsModeActivity.class, 8000);
        app.tap("ivRight");
        app.until(FrequencyListActivity.class, 3000);
        app.settle(1000);

        app.tap("ivPlBf");
        app.settle(700);
        assertEquals(List.of("0101", "0103"), PresetsModeTest.writes().subList(0, 2));
        app.tap("ivPlBf");
        List<String> stopped = PresetsModeTest.writes();
        // The last write after stopping is "0100", and the list is unchanged 1.5 s later, so no
        // pending step of the pattern still fires after the stop.
        assertEquals("0100", stopped.get(stopped.size() - 1));
        app.settle(1500);
        assertEquals(stopped, PresetsModeTest.writes());

        app.tap("ivDelPl");
        // The server list is polled until "Morning" is gone, because the delete request completes
        // later than the tap.
        assertTrue(app.until(() -> !AppDriver.post("api/v1/frequencies", "{\"page\":1}", token).contains("Morning"), 3000));
        app.settle(500);
        assertFalse(app.describe().contains("Morning"));
    }
}
