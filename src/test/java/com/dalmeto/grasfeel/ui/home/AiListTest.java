/*
 * Drives the app from a home screen that already has a bound, switched-on device into the AI list.
 * It checks which role names the list shows before any tab is tapped and after each tab, then
 * checks that tapping a role opens the chat with that role selected. The names helper reads the
 * list's current rows in child order and joins their name texts with commas, so each tab is
 * checked against one string.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import testing.AppDriver;

/** Job 22: the AI list's tabs list the server's roles and a role opens its chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AiListTest {

    @Test
    public void tabsListTheServersRolesAndARoleOpensItsChat() {
        // Each role's video is preloaded through a media player; the stand-in files play as empty clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        app.tap("rlAiLover");
        AiListActivity list = app.until(AiListActivity.class, 8000);
        app.settle(1500);
        // The list is read before any tab is tapped and shows all three roles. After each tab tap
        // the test settles before reading, so the rows have been rebuilt.
        assertEquals("Mia,Zoe,Leo", names(list));
        app.tap("llTabMale");
        app.settle(1500);
        assertEquals("Leo", names(list));
        app.tap("llTabFemale");
        app.settle(1500);
        assertEquals("Mia,Zoe", names(list));

        PresetsModeTest.tapItem(app, "Zoe");
        AiChatActivity chat = app.until(AiChatActivity.class, 5000);
        assertEquals("r3", chat.selectedAi.getRoleId());
    }

    private static String names(AiListActivity list) {
        StringBuilder names = new StringBuilder();
        // Only rows attached as children are read, so a row scrolled off would be missed; the tall
        // h1000dp screen set on the class leaves room for them.
        for (int i = 0; i < list.binding.aiList.getChildCount(); i++) {
            View item = list.binding.aiList.getChildAt(i);
            names.append(names.length() > 0 ? "," : "").append(((TextView) item.findViewById(R.id.tvAiName)).getText());
        }
        return names.toString();
    }
}
