package com.dalmeto.grasfeel.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.ui.home.BannerActivity;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 28: a home banner opens its page with the owner and images; consult chats with the owner, buy opens the link outside. */
@RunWith(RobolectricTestRunner.class)
public class BannerPageTest {

    @Test
    public void theBannerPageShowsItsImagesAndOpensTheChatAndTheShop() {
        SignCenterTest.signCenter();
        // The next start has the config that the Mine tab loaded: the home tab shows the banners.
        AppDriver app = AppDriver.launch();
        app.until(MainActivity.class, 3000);
        app.settle(1500);
        clickable(app.view("banner")).performClick();
        BannerActivity page = app.until(BannerActivity.class, 3000);
        assertEquals(page.bannerBean.getRoleList().size(), ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
        assertEquals(page.bannerBean.getButtonText(), SignCenterTest.text(app, "btnBuy"));

        app.view("btnBuy").performClick();
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(page.bannerBean.getUrl(), shop.getDataString());

        // The page asks the server for the banner's owner; consult opens the chat with that user.
        assertTrue(app.until(() -> "Official Store".equals(page.bannerTitle), 3000));
        app.tap("tvZx");
        FriendChatActivity chat = app.until(FriendChatActivity.class, 3000);
        assertEquals(page.bannerBean.getUserId(), chat.chatInfo.userId);
        assertTrue(AppUtils.getBoolean("isXzs"));
        assertEquals("Official Store", SignCenterTest.text(app, "tvTitle"));
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
