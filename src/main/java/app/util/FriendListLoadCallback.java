/*
 * Receives the result of the instant-messaging friend query and rebuilds the friend list of
 * FriendListActivity. On success it converts each friend record into a ContactItem, hands the new
 * list to the adapter, and shows the empty view when the list is empty. On failure it passes the
 * error code to the application's handler. Both paths end the refresh spinner.
 */
package app.util;

import android.view.View;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.contact.ContactItem;

import java.util.ArrayList;
import java.util.List;

/** Loads the friend list into FriendListActivity. */
public final class FriendListLoadCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {
    public final FriendListActivity activity;

    public FriendListLoadCallback(FriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> friendInfoList) {
        FriendListActivity activity = this.activity;
        // The spinner is stopped first, so it ends even when the list turns out to be null or
        // empty.
        activity.binding.refreshLayout.finishRefresh();
        // A new list always replaces the old one, so a refresh never adds duplicates to earlier
        // results.
        activity.friends = new ArrayList<>();
        if (friendInfoList != null) {
            for (V2TIMFriendInfo info : friendInfoList) {
                ContactItem item = new ContactItem();
                item.updateFromInfo(info);
                activity.friends.add(item);
            }
            // The adapter is updated only when data arrived. A null result leaves the adapter with
            // its earlier contents, even though activity.friends is now empty.
            activity.adapter.replaceAll(activity.friends);
            activity.adapter.notifyDataSetChanged();
        }
        // This check is based on activity.friends, so both a null result and an empty one show the
        // empty view.
        if (activity.friends.size() == 0) {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int code2, String desc) {
        // Error handling is left to the application, and only the refresh state is reset here.
        GFApplication.instance.handleImErrorCode(code2);
        this.activity.binding.refreshLayout.finishRefresh();
    }
}
