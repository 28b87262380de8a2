/*
 * Click handler for the banner screen. Mode 0 closes the screen, mode 1 opens a friend chat with
 * the banner's user, and any other mode opens the banner's URL through an ACTION_VIEW intent. It
 * reads bannerBean and bannerTitle from the activity.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.chat.ChatConversation;
import app.ui2.AppUtils;
import com.dalmeto.grasfeel.ui.home.BannerActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

public final class BannerClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerActivity activity;

    public BannerClickListener(BannerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int DEFAULT_FLAG = BannerActivity.DEFAULT_FLAG;
                activity.finish();
            }
            break;
            case 1: {
                int DEFAULT_FLAG = BannerActivity.DEFAULT_FLAG;
                // The conversation carries the banner's userId and, when bannerTitle is non-empty,
                // that title as its name. The isXzs flag is saved as true before the chat screen
                // starts, and the conversation is passed in the bundle under "chatInfo".
                ChatConversation chatInfo = new ChatConversation();
                chatInfo.userId = activity.bannerBean.getUserId();
                TextUtils.isEmpty(activity.bannerSubtitle);
                if (!TextUtils.isEmpty(activity.bannerTitle)) {
                    chatInfo.name = activity.bannerTitle;
                }
                AppUtils.saveBoolean("isXzs", true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("chatInfo", chatInfo);
                AppUtils.startActivity(activity, FriendChatActivity.class, bundle);
            }
            break;
            default: {
                // An empty URL returns without starting anything.
                if (TextUtils.isEmpty(activity.bannerBean.getUrl())) return;
                Uri uri = Uri.parse(activity.bannerBean.getUrl());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            break;
        }
    }
}
