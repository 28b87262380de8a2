/*
 * One click listener class serves many lists: the type code picks a branch, and owner, cast to the
 * class that branch expects, gives access to the list data and the screen behind it. Depending on
 * the branch, it updates selection, expansion or list contents and refreshes an adapter, forwards
 * the position to a callback, or looks up the entry at position and opens a screen or dialog for
 * it. position is fixed when the listener is created. A type code paired with the wrong owner
 * class fails with a ClassCastException.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.ListItem;
import model.Device;
import model.PresetBean;
import app.model.GridSection;
import model.VideoItem;
import app.chat.ChatConversation;
import app.contact.ContactItem;
import app.friend.hd.ApplyDecisionListener;
import app.friend.hd.FriendListFragment;
import app.friend.hd.FriendRefreshListener;
import app.friend.hd.MultiActionListener;
import callback.DeviceListClickListener;
import app.home.DeviceRemarkCallback;
import app.home.ResultCallback;
import app.home.VideoModeListener;
import app.support.GroupBinding;
import app.ui.DispatchAdapter;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.util.FeedbackDetailImageAdapter;
import app.util.MultiImageAdapter;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.DeviceDetailActivity;
import com.dalmeto.grasfeel.ui.home.DeviceListActivity;
import com.dalmeto.grasfeel.ui.home.VideoActivity;
import com.dalmeto.grasfeel.ui.home.VideoModeActivity;
import com.dalmeto.grasfeel.ui.home.WdDetailActivity;
import com.dalmeto.grasfeel.ui.message.AddFriendActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.ImageViewActivity;
import com.dalmeto.grasfeel.ui.mine.MoreAvatarsActivity;
import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;
import com.tencent.imsdk.v2.V2TIMFriendApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class PositionClickListener implements View.OnClickListener {
    // selects which owner this listener serves
    public final int type;
    /**
     * Owner whose class depends on type, from PhotoGridAdapter for type 0 to PublishMomentActivity
     * itself for type 12.
     */
    public final Object owner;
    /**
     * Index into the owner's list, fixed when the listener is created.
     */
    public final int position;


    public PositionClickListener(int position, int type, Object owner) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Selections live in the outer NestedGridAdapter's itemMap, keyed by the group
                // index as a string such as "2", so each group keeps its own set.
                GroupBinding binding = ((PhotoGridAdapter) owner).selectionHelper;
                NestedGridAdapter groupAdapter = (NestedGridAdapter) binding.adapter;
                int groupIndex = binding.groupIndex;
                GridSection group = (GridSection) binding.group;
                HashMap selectedMap = groupAdapter.itemMap;
                HashSet selectedSet = (HashSet) selectedMap.get("" + groupIndex);
                PhotoGridAdapter gridAdapter = (PhotoGridAdapter) groupAdapter.adapterMap.get("" + groupIndex);
                // single selection per group: tapping the selected item clears it
                if (selectedSet != null && selectedSet.contains(position)) {
                    selectedSet.remove(position);
                    // Both branches report the PresetBean at position, taken from the group's grid
                    // adapter, to the group listener.
                    groupAdapter.listener.onSelectChanged((PresetBean) gridAdapter.getItem(position), false);
                } else {
                    if (selectedSet == null) {
                        selectedSet = new HashSet<>();
                    }
                    selectedSet.clear();
                    selectedSet.add(position);
                    groupAdapter.listener.onSelectChanged((PresetBean) gridAdapter.getItem(position), true);
                }
                // Example: group "2" holds {3}; tapping 5 clears the set, stores {5} and reports
                // true, and tapping 5 again empties it and reports false. The set is written back
                // and shared with the grid adapter, which then rebinds the group's items to redraw
                // the backgrounds.
                selectedMap.put("" + groupIndex, selectedSet);
                gridAdapter.selectedPositions = selectedSet;
                gridAdapter.replaceAll(group.getItems());
                gridAdapter.notifyDataSetHasChanged();
                break;
            case 1:
                // Only forwards the position; a missing listener makes the tap do nothing.
                GoodsActionListener listener = (GoodsActionListener) ((MultiTypeAdapter) owner).mListener;
                if (listener != null) {
                    listener.onSelectionChanged(position);
                }
                break;
            case 2:
                // The callback is read from MultiItemAdapter's avatarUrl field, and a null value
                // makes the tap do nothing.
                ResultCallback deviceCallback = (ResultCallback) ((MultiItemAdapter) owner).avatarUrl;

                if (deviceCallback != null) {
                    DeviceListActivity deviceListActivity = deviceCallback.activity;
                    Device device = (Device) deviceListActivity.devices.get(position);
                    // A non-null device with status above 0 is saved as the selected device, with
                    // its product code stored under a key ending in the user id; its detail screen
                    // then opens through the result launcher and config is fetched. A null device,
                    // or status 0 or below, opens the add-device dialog instead.
                    if (device != null && device.getStatus() > 0) {
                        AppUtils.putString("selectProductCode" + AppUtils.getUserId(), device.getProductCode());
                        AppUtils.saveSelectedDevice(device);
                        Intent detailIntent = new Intent(deviceListActivity, DeviceDetailActivity.class);
                        detailIntent.putExtra("deviceBean", device);
                        deviceListActivity.resultLauncher.launch(detailIntent);
                        deviceListActivity.devicePresenter.fetchConfig();
                    } else {
                        deviceListActivity.loadingDialog = DialogUtils.addDeviceDialog(deviceListActivity,
                                new ResultCallback(deviceListActivity), new DeviceListClickListener(deviceListActivity, 1));
                    }
                }
                break;
            case 3:
                FriendListFragment fragment = ((FriendRefreshListener) ((MultiItemAdapter) owner).avatarUrl).owner;
                // Out-of-range positions are ignored; otherwise a conversation is built from the
                // contact's id and nickname, and isKf is cleared before the chat screen opens.
                if (fragment.friends.size() > position) {
                    ContactItem contact = (ContactItem) fragment.friends.get(position);
                    ChatConversation chatInfo = new ChatConversation();
                    chatInfo.userId = contact.userId;
                    chatInfo.name = contact.nickname;
                    AppUtils.putBoolean("isKf", false);
                    Intent chatIntent = new Intent(fragment.getActivity(), FriendChatActivity.class);
                    chatIntent.putExtra("chatInfo", chatInfo);
                    fragment.startActivity(chatIntent);
                }
                break;
            case 4:
                DispatchAdapter adapter = (DispatchAdapter) ((MultiItemAdapter) owner).avatarUrl;

                if (adapter != null) {
                    AddFriendActivity addFriendActivity = (AddFriendActivity) adapter.target;
                    // The dialog gets two ApplyDecisionListener instances for the same
                    // application, with codes 0 and 1 telling them apart.
                    if (addFriendActivity.requestList.size() > position) {
                        V2TIMFriendApplication application =
                                (V2TIMFriendApplication) addFriendActivity.requestList.get(position);
                        addFriendActivity.dialog = DialogUtils.addFriendDialog(addFriendActivity,
                                application.getFaceUrl(), application.getNickname(),
                                new ApplyDecisionListener(addFriendActivity, application, 0),
                                new ApplyDecisionListener(addFriendActivity, application, 1));
                    }
                }

                break;
            case 5:
                // Types 5 and 6 read their callback from FeedbackAdapter's activity field and do
                // nothing when it is null.
                MultiActionListener multiActionListener = (MultiActionListener) ((FeedbackAdapter) owner).activity;

                if (multiActionListener != null) {
                    WdDetailActivity wdDetailActivity = (WdDetailActivity) multiActionListener.target;
                    ArrayList detailItems = wdDetailActivity.items;
                    ((ListItem) detailItems.get(position)).expanded =
                            !((ListItem) wdDetailActivity.items.get(position)).expanded;
                    wdDetailActivity.adapter.notifyItemChanged(position);
                }

                break;
            case 6:
                DeviceRemarkCallback remarkCallback = (DeviceRemarkCallback) ((FeedbackAdapter) owner).activity;
                if (remarkCallback != null) {
                    DeviceDetailActivity deviceDetailActivity = remarkCallback.activity;
                    // The chosen PresetBean travels serialized under "buttonBean" to
                    // WdDetailActivity.
                    if (deviceDetailActivity.categories.size() > position) {
                        PresetBean button = (PresetBean) deviceDetailActivity.categories.get(position);
                        Bundle buttonBundle = new Bundle();
                        buttonBundle.putSerializable("buttonBean", button);
                        AppUtils.startActivity(deviceDetailActivity, WdDetailActivity.class, buttonBundle);
                    }
                }
                break;
            case 7:
                VideoModeListener videoCallback = (VideoModeListener) ((MultiItemAdapter) owner).avatarUrl;
                if (videoCallback != null) {
                    VideoModeActivity videoModeActivity = videoCallback.activity;
                    // The video's URL is the only extra passed to VideoActivity, under "url".
                    String url = ((VideoItem) videoModeActivity.videos.get(position)).getUrl();
                    Bundle videoBundle = new Bundle();
                    videoBundle.putString("url", url);
                    AppUtils.startActivity(videoModeActivity, VideoActivity.class, videoBundle);
                }
                break;
            case 8:
                FeedbackActivity activity = (FeedbackActivity) ((MultiImageAdapter) owner).host;
                // The tapped image is removed from images and, when that index exists there, from
                // imageList; then the whole grid redraws.
                activity.images.remove(position);
                if (android.support.v4.media.a_2.d(1, activity.images) != null) {
                    activity.images.add(null);
                }

                if (activity.imageList.size() > position) {
                    activity.imageList.remove(position);
                }

                activity.adapter.notifyDataSetChanged();
                break;
            case 9:
                FeedbackDetailImageAdapter fdia1 = (FeedbackDetailImageAdapter) owner;
                Intent intent = new Intent(fdia1.activity, ImageViewActivity.class);
                // Types 9 and 10 differ only in the list they read, photoList here and
                // extraPhotoList below; the URL goes to ImageViewActivity under "friendIconUrl".
                intent.putExtra("friendIconUrl", (String) fdia1.activity.photoList.get(position));
                fdia1.activity.startActivity(intent);
                break;
            case 10:
                FeedbackDetailImageAdapter fdia2 = (FeedbackDetailImageAdapter) owner;
                Intent item = new Intent(fdia2.activity, ImageViewActivity.class);
                item.putExtra("friendIconUrl", (String) fdia2.activity.extraPhotoList.get(position));
                fdia2.activity.startActivity(item);
                break;
            case 11:
                MoreAvatarsActivity act = (MoreAvatarsActivity) ((MultiImageAdapter) owner).host;
                // Storing the index and refreshing the whole grid also removes the highlight from
                // the previously chosen avatar.
                act.selectedIndex = position;
                act.avatarAdapter.notifyDataSetChanged();
                break;
            case 12:
                PublishMomentActivity momentActivity = (PublishMomentActivity) owner;
                // The position doubles as the permission value: 1 selects friends, 2 nobody, and 0
                // or any other value everyone; the label is updated and loadingDialog is
                // dismissed.
                int val = position;
                momentActivity.commentPermission = val;
                int resId;
                if (val == 1) {
                    resId = R.string.moment_permission_friends;
                } else if (val == 2) {
                    resId = R.string.moment_permission_nobody;
                } else {
                    resId = R.string.moment_permission_everyone;
                }
                momentActivity.binding.tvPhoto.setText(resId);
                momentActivity.loadingDialog.dismiss();
                break;
            default:
                PublishMomentActivity ca = (PublishMomentActivity) ((MultiImageAdapter) owner).host;
                // Taps are ignored while a submission is in progress, and a position outside the
                // image list is skipped before updateImageList refreshes the view.
                if (ca.submitting) {
                    return;
                }
                ArrayList images = (ArrayList) ca.imageManager.f;
                if (position >= 0 && position < images.size()) {
                    images.remove(position);
                }
                ca.updateImageList();
                break;
        }
    }
}
