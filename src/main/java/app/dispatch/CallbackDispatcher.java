/*
 * Routes callbacks from the V2TIM IM SDK, the camera and recorder, player track setup, list
 * adapters and view helpers to host objects. The integer kind set at construction chooses the
 * behaviour, and the untyped target field is cast to the host class that kind expects. onError,
 * onSuccess, close and open switch on kind. Most other methods ignore kind and assume a single
 * target type, so the constructor used decides which callbacks may be called. Camera work goes
 * through the CameraManager singleton: setSurfaceScale starts a recording, seekTo stops it and
 * hands over the file path and a preview snapshot, and stopRecording takes a still picture. The
 * shared instance from getInstance supplies the comparator that chooseVideoSize sorts with, and a
 * group of cache helpers names, finds and writes files under a lottie_network_cache directory.
 */
package app.dispatch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.a0_2;
import androidx.core.content.FileProvider;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.d_2;
import androidx.core.view.k0_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.FragmentFriendBinding;
import com.dalmeto.grasfeel.databinding.FragmentMessageBinding;
import com.dalmeto.grasfeel.ui.im.video.CameraActivity;
import com.dalmeto.grasfeel.ui.im.video.CaptureLayout;
import com.dalmeto.grasfeel.ui.im.video.JCameraView;
import com.dalmeto.grasfeel.ui.message.AddFriendActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.dalmeto.grasfeel.ui.message.NewFriendActivity;
import com.dalmeto.grasfeel.ui.mine.BlackListActivity;
import com.dalmeto.grasfeel.ui.mine.CompleteInformationActivity;
import com.dalmeto.grasfeel.ui.mine.FollowingListActivity;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;
import com.dalmeto.grasfeel.ui.mine.UserInfoActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.dalmeto.grasfeel.ui.share.UserHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import accessibility.ClickEvent;
import accessibility.FollowClickListener;

import action.ActionCallback;

import app.adapter.FriendApplyAdapter;
import app.adapter.GoodsActionListener;
import app.adapter.PositionCallback;

import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;
import api.UploadCallback;

import audio.AudioEventDispatcher;
import audio.EventTask;
import audio.PlayerHost;

import videocapture.listener.CameraErrorListener;
import capture.RecordCallback;

import app.chat.media.MessageActionRunnable;

import app.ui2.AppUtils;
import app.ui2.Releasable;
import common.ViewInsetsController;

import app.contact.ContactItem;
import app.contact.ContactViewHolder;

import device.DeviceQuirks;

import app.friend.hd.ChatMessageListener;
import app.friend.hd.ConversationFragment;
import app.friend.hd.FriendListFragment;
import friend.MessageFragment;
import app.friend.hd.MultiActionListener;

import app.util.AppCallbacks;

import log.Logger;

import media.TrackEntry;

import mediaperiod.TrackCallback;
import mediaperiod.TrackGroupInfo;
import mediaperiod.TrackItem;

import mediautil.MediaLog;

import model.CommentBean;
import model.FansBean;

import app.moment.MomentDetailClickListener;
import app.moment.MomentDetailDismissListener;
import app.ui.DispatchAdapter;

import player.PlaybackListener;

import text.TextViewHelper;

import track.TrackHolder;
import track.TrackSelectorHolder;

import upload.MultipartRequestSpec;

import util.StringUtils;

import app.video.VideoPlayerController;
import app.video.VideoPlayerControls;

import videocapture.CameraManager;
import videocapture.JCameraCallbackForwarder;
import videocapture.PictureCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class CallbackDispatcher implements d_2, V2TIMValueCallback, RecordCallback, TrackCallback, VideoPlayerControls, V2TIMCallback, FollowClickListener, Releasable, PositionCallback, GoodsActionListener, PlaybackListener {
    /**
     * Filled lazily by getInstance and reused after that. setSurfaceScale calls
     * getInstance().chooseVideoSize, so this instance's target must stay the comparator set there.
     */
    public static CallbackDispatcher instance;

    /**
     * Selects the branch in the switch-based callbacks and so the class that target is cast to. A
     * kind that does not match the target's real type ends in a ClassCastException at the first
     * cast.
     */
    public final int kind;
    /**
     * Host object for every callback. It is public and mutable, and each method casts it to the
     * type it needs without checking.
     */
    public Object target;
    /**
     * Leaves target null, so the caller must assign target before any callback runs, as
     * getInstance does right after calling this constructor.
     */
    public CallbackDispatcher(int kind){
        this.kind = kind;
    }
    public CallbackDispatcher(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }


    /**
     * Kind 29 has no case of its own in onError, onSuccess, close or open, so those switches send
     * it to their default branches.
     */
    public CallbackDispatcher(){
        kind = 29;
        target= new AppCallbacks(23);
    }

    /**
     * Kind 4 wraps the view for inset control. On API 30 and up the wrapper is a k0_2 with the
     * view also stored in its g field; below 30 it is a ViewInsetsController built with the same
     * view and 2.
     */
    public CallbackDispatcher(View view) {
        kind = 4;
        if (Build.VERSION.SDK_INT >= 30) {
            k0_2 insetsController = new k0_2(view, 2);
            insetsController.g = view;
            target = insetsController;
        } else {
            target = new ViewInsetsController(view, 2);
        }
    }

    /**
     * Also kind 4, but starts from an existing platform WindowInsetsController: the k0_2 gets a
     * null view and the controller goes into its i field.
     */
    public CallbackDispatcher(WindowInsetsController controller) {
        kind = 4;
        k0_2 insetsController = new k0_2(null, 2);
        insetsController.i = controller;
        target = insetsController;
    }

    /**
     * Only the upload callback is kept as target; requestSpec is not stored in this object.
     */
    public CallbackDispatcher(MultipartRequestSpec requestSpec, UploadCallback callback) {
        kind = 10;
        this.target = callback;
    }

    /**
     * Kind 27 with a TextViewHelper created around the given view as target.
     */
    public CallbackDispatcher(TextView view) {
        kind = 27;
        target = new TextViewHelper(view);
    }

    /**
     * Kind 3 holds a platform ContentInfo.Builder, which setFlags, setExtras, setUri and build all
     * cast target to. ContentInfo exists from API 31, so this path needs API 31 or higher.
     */
    public CallbackDispatcher(ClipData data, int flags) {
        kind = 3;
        target = new ContentInfo.Builder(data, flags);
    }

    /**
     * Creates the shared kind-8 dispatcher on first use and returns the same object on later
     * calls. Its target is an i_2 built with 3, which chooseVideoSize uses as the Comparator for
     * camera sizes.
     */
    public static CallbackDispatcher getInstance() {
        CallbackDispatcher dispatcher = instance;
        if (dispatcher == null) {
            dispatcher = new CallbackDispatcher(8);
            // Set before the instance is published in the static field, so a caller never receives
            // the shared dispatcher with a null target.
            dispatcher.target = new androidx.coordinatorlayout.widget.i_2(3);
            instance = dispatcher;
        }
        return dispatcher;
    }

    /**
     * Every kind hands the IM error code to GFApplication.handleImErrorCode. Kinds 13, 16 and 18
     * also update their screens so a failed load does not leave a stale or spinning UI. Only kind
     * 16 checks that GFApplication.instance is non-null.
     */
    @Override
    public void onError(int i2, String string) {
        switch (kind) {
            case 5:
                GFApplication.instance.handleImErrorCode(i2);
                break;
            // For AddFriendActivity a failed request list shows the empty view, the same state as
            // a list with no entries.
            case 13:
                GFApplication.instance.handleImErrorCode(i2);
                ((AddFriendActivity) target).binding.emptyView.setVisibility(0);
                break;
            case 14:
                GFApplication.instance.handleImErrorCode(i2);
                break;
            case 15:
                GFApplication.instance.handleImErrorCode(i2);
                break;
            // The attach and binding checks come first because the fragment may already be
            // detached or have its view destroyed when the SDK answers.
            case 16:
                // 如果Fragment与Activity解绑,直接返回
                FriendListFragment friendListFragment = (FriendListFragment) target;
                if (!friendListFragment.isAdded()) {
                    break;
                }
                // 如果Binding为空,直接返回
                if (friendListFragment.binding3 == null || friendListFragment.binding3.refreshLayout == null) {
                    break;
                }
                // 正常处理错误
                GFApplication instance = GFApplication.instance;
                if (instance != null) {
                    instance.handleImErrorCode(i2);
                }
                // Ends the pull-to-refresh animation even on failure; without this the spinner
                // would keep running.
                friendListFragment.binding3.refreshLayout.finishRefresh();
                break;
            case 17:
                GFApplication.instance.handleImErrorCode(i2);
                break;
            // The refresh is finished before the code is reported, so the spinner stops even if
            // the error handling shows UI.
            case 18:
                ((NewFriendActivity) target).binding.refreshLayout.finishRefresh();
                GFApplication.instance.handleImErrorCode(i2);
                break;
            case 20:
                GFApplication.instance.handleImErrorCode(i2);
                break;
            default:
                GFApplication.instance.handleImErrorCode(i2);
                break;
        }


    }
    /**
     * The type of obj depends on kind. Kinds 5, 13, 17 and 18 expect a
     * V2TIMFriendApplicationResult, kind 15 a list of V2TIMFriendOperationResult, kind 16 a list
     * of V2TIMFriendInfo, and the default branch a V2TIMConversationResult. Kind 20 ignores obj.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 5:
                int unreadCount2 = ((V2TIMFriendApplicationResult) obj).getUnreadCount();
                ContactViewHolder contactViewHolder = (ContactViewHolder) this.target;
                // An unread count of 0 hides the badge (GONE, 8). Any other count makes it visible
                // with the number as text, e.g. 3 shows "3".
                if (unreadCount2 == 0) {
                    contactViewHolder.unreadText.setVisibility(8);
                    return;
                } else {
                    contactViewHolder.unreadText.setVisibility(0);
                    contactViewHolder.unreadText.setText(unreadCount2 + "");
                    return;
                }
            case 13:
                V2TIMFriendApplicationResult applicationList = (V2TIMFriendApplicationResult) obj;
                AddFriendActivity activity = (AddFriendActivity) this.target;
                // A fresh list is built on each call, so repeated loads do not pile up entries.
                // Only applications whose type equals 1 are kept.
                activity.requestList = new ArrayList<>();
                if (applicationList.getFriendApplicationList() != null && applicationList.getFriendApplicationList().size() > 0) {
                    for (int i = 0; i < applicationList.getFriendApplicationList().size(); i++) {
                        if (applicationList.getFriendApplicationList().get(i).getType() == 1) {
                            activity.requestList.add(applicationList.getFriendApplicationList().get(i));
                        }
                    }
                }
                activity.adapter.replaceAll(activity.requestList);
                activity.adapter.notifyDataSetChanged();
                // The empty view is VISIBLE (0) only when no type-1 application remained after
                // filtering. Otherwise it is GONE (8).
                if (activity.requestList == null || activity.requestList.isEmpty()) {
                    activity.binding.emptyView.setVisibility(0);
                } else {
                    activity.binding.emptyView.setVisibility(8);
                }
                return;
            case 15:
                // isEmpty starts true for a null or empty list and becomes true once any result
                // has code 0. The failure toast therefore appears only for a non-empty list in
                // which no entry has code 0. Example: codes 5 and 0 give the success path; a
                // single code 5 gives failure.
                List<V2TIMFriendOperationResult> list = (List) obj;
                FriendChatActivity activity2 = (FriendChatActivity) this.target;
                boolean isEmpty = list == null || list.isEmpty();
                if (list != null) {
                    for (V2TIMFriendOperationResult result : list) {
                        result.getUserID();
                        result.getResultCode();
                        result.getResultInfo();
                        if (result.getResultCode() == 0) {
                            isEmpty = true;
                        }
                    }
                }
                if (!isEmpty) {
                    AppUtils.showToast(activity2.getString(R.string.blacklist_add_fail));
                    return;
                } else {
                    AppUtils.showToast(activity2.getString(R.string.blacklist_add_success));
                    if (activity2.chatInfo == null) {
                        activity2.finish();
                        return;
                    } else {
                        // After a successful add the chat's conversation is deleted. Its ID comes
                        // from StringUtils.toConversationId of the chat user's ID, and
                        // ChatMessageListener receives the outcome. The activity is finished here
                        // only when chatInfo is null.
                        V2TIMManager.getConversationManager().deleteConversation(StringUtils.toConversationId(activity2.chatInfo.userId), new ChatMessageListener(activity2));
                        return;
                    }
                }
            // The work runs only when the fragment is attached and its binding and refresh layout
            // exist, because the fragment may have lost its view before the SDK answered.
            case 16:
                List<V2TIMFriendInfo> list2 = (List) obj;
                FriendListFragment friendListFragment = (FriendListFragment) this.target;
                if (friendListFragment.isAdded()) {
                    FragmentFriendBinding fragmentFriendBinding2 = friendListFragment.binding3;
                    if (fragmentFriendBinding2 != null) {
                        SmartRefreshLayout smartRefreshLayout = fragmentFriendBinding2.refreshLayout;
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            // A null result is handled like an empty friend list, so the adapter
                            // is cleared and the empty-state text shows.
                            if (list2 == null) {
                                list2 = new ArrayList<>();
                            }
                            if (friendListFragment.isAdded() && friendListFragment.binding3 != null && friendListFragment.adapter != null) {
                                friendListFragment.friends = new ArrayList<>();
                                for (V2TIMFriendInfo friendInfo : list2) {
                                    // Null entries are skipped, so the adapter never receives an
                                    // item for them.
                                    if (friendInfo == null) {
                                        continue;
                                    } else {
                                        ContactItem contactItem = new ContactItem();
                                        contactItem.updateFromInfo(friendInfo);
                                        if (friendInfo.getUserProfile() != null) {
                                            // The uuid custom field arrives as bytes. It is turned
                                            // into a String with the platform default charset and
                                            // then converted by StringUtils.toImId. Friends
                                            // without that field keep whatever uuid updateFromInfo
                                            // set.
                                            HashMap<String, byte[]> customInfo = friendInfo.getUserProfile().getCustomInfo();
                                            if (customInfo != null && customInfo.get("uuid") != null) {
                                                contactItem.uuid = StringUtils.toImId(new String(customInfo.get("uuid")));
                                            }
                                        }
                                        friendListFragment.friends.add(contactItem);
                                    }
                                }
                                friendListFragment.adapter.replaceAll(friendListFragment.friends);
                                friendListFragment.adapter.notifyDataSetChanged();
                                // friendCountText is VISIBLE only when the rebuilt friend list is
                                // empty and GONE when any friend was added.
                                if (friendListFragment.binding3.friendCountText != null) {
                                    if (!friendListFragment.friends.isEmpty()) {
                                        friendListFragment.binding3.friendCountText.setVisibility(8);
                                    } else {
                                        friendListFragment.binding3.friendCountText.setVisibility(0);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            // The title badge follows the unread application count, e.g. 2 makes it VISIBLE and 0
            // makes it GONE. A null binding means the fragment view is gone, so nothing is
            // touched.
            case 17:
                int unreadCount3 = ((V2TIMFriendApplicationResult) obj).getUnreadCount();
                MessageFragment messageFragment = (MessageFragment) this.target;
                FragmentMessageBinding fragmentMessageBinding = messageFragment.binding;
                if (fragmentMessageBinding != null) {
                    fragmentMessageBinding.titleText.setVisibility(unreadCount3 > 0 ? 0 : 8);
                }
                return;
            case 18:
                V2TIMFriendApplicationResult friendApplicationResult = (V2TIMFriendApplicationResult) obj;
                NewFriendActivity newFriendActivity = (NewFriendActivity) this.target;
                newFriendActivity.binding.refreshLayout.finishRefresh();
                // The request list is rebuilt from scratch from type-1 applications each time,
                // after the refresh spinner has been stopped.
                newFriendActivity.requests = new ArrayList<>();
                newFriendActivity.requests.clear();
                if (friendApplicationResult.getFriendApplicationList() != null && !friendApplicationResult.getFriendApplicationList().isEmpty()) {
                    for (int i2 = 0; i2 < friendApplicationResult.getFriendApplicationList().size(); i2++) {
                        if (friendApplicationResult.getFriendApplicationList().get(i2).getType() == 1) {
                            newFriendActivity.requests.add(friendApplicationResult.getFriendApplicationList().get(i2));
                        }
                    }
                }
                // With no requests the list is hidden and rootLayout shown, and 0 is reported
                // under "friendUnReadCount". Otherwise the list size is reported, e.g. 4 pending
                // requests report 4.
                if (newFriendActivity.requests == null || newFriendActivity.requests.isEmpty()) {
                    newFriendActivity.binding.newFriendList.setVisibility(8);
                    newFriendActivity.binding.rootLayout.setVisibility(0);
                    AppUtils.reportCount(0, "friendUnReadCount");
                } else {
                    // A new FriendApplyAdapter is created on each successful load, replacing the
                    // RecyclerView adapter instead of updating the old one.
                    AppUtils.reportCount(newFriendActivity.requests.size(), "friendUnReadCount");
                    newFriendActivity.binding.rootLayout.setVisibility(8);
                    newFriendActivity.binding.newFriendList.setVisibility(0);
                    FriendApplyAdapter friendApplyAdapter = new FriendApplyAdapter(R.layout.item_new_friend, newFriendActivity, newFriendActivity.requests);
                    // The adapter's actions are routed through MultiActionListener, which receives
                    // this dispatcher, so item actions lead back to this kind-18 callback and its
                    // NewFriendActivity.
                    friendApplyAdapter.listener = new MultiActionListener(this, 0);
                    newFriendActivity.binding.newFriendList.setAdapter(friendApplyAdapter);
                }
                return;
            case 20:
                // Any success here reloads the blacklist for the same activity through a
                // CallbackDispatcher2 of kind 27; the success value itself is not read.
                BlackListActivity blackListActivity = (BlackListActivity) this.target;
                V2TIMManager.getFriendshipManager().getBlackList(new CallbackDispatcher2(blackListActivity, 27));
                break;
            default:
                List<V2TIMConversation> conversationList = ((V2TIMConversationResult) obj).getConversationList();
                String str2 = "";
                // Scans conversations in order and keeps the ID of the first one whose user ID
                // matches the activity's searchKeyword through StringUtils.matchesKeyword. At most
                // one conversation is deleted per call.
                if (conversationList != null && conversationList.size() > 0) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= conversationList.size()) {
                            break;
                        } else if (StringUtils.matchesKeyword(conversationList.get(i3).getUserID(), ((FriendListActivity) this.target).searchKeyword)) {
                            str2 = conversationList.get(i3).getConversationID();
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                // An empty ID means nothing matched, so no delete request is sent.
                if (!TextUtils.isEmpty(str2)) {
                    V2TIMManager.getConversationManager().deleteConversation(str2, new AppCallbacks(29));
                }
                break;
        }
    }

    /**
     * The no-argument success ignores kind and always treats target as a ConversationFragment. It
     * resets paging to page 1 and sequence 0 before reloading, so the list is fetched again from
     * the start instead of appended.
     */
    @Override
    public void onSuccess() {
        ConversationFragment conversationFragment = (ConversationFragment) this.target;
        conversationFragment.pageNumber = 1;
        conversationFragment.nextSeq = 0L;
        conversationFragment.loadConversations();
    }


    /**
     * Drives camera zoom through CameraManager; it returns when no camera is open. Camera
     * parameters are fetched once and cached in cameraManager.parameters.
     */
    @Override
    public void setVolume(float volumeLevel, int event) {
        CameraManager cameraManager = CameraManager.getInstance();
        if (cameraManager.camera != null) {
            if (cameraManager.parameters == null) {
                cameraManager.parameters = cameraManager.camera.getParameters();
            }
            // Both plain zoom and smooth zoom must be reported as supported, otherwise every event
            // is ignored.
            if (!cameraManager.parameters.isZoomSupported() || !cameraManager.parameters.isSmoothZoomSupported()) {
                return;
            }
            // Event 145 applies only when not recording and adds a relative step. Event 144
            // applies only while recording and sets an absolute level.
            if (event != 144) {
                if (event == 145 && !cameraManager.recording) {
                    // The step is the value divided by 50 and truncated toward zero. Example:
                    // zoomLevel 5, value 120 gives step 2 and zoom 7; value -120 gives step -2 and
                    // zoom 3. Results are clamped to 0 through getMaxZoom().
                    int step = (int) (volumeLevel / 50.0f);
                    if (step < cameraManager.parameters.getMaxZoom()) {
                        int i4 = cameraManager.zoomLevel + step;
                        cameraManager.zoomLevel = i4;
                        if (cameraManager.zoomLevel < 0) {
                            cameraManager.zoomLevel = 0;
                        } else if (cameraManager.zoomLevel > cameraManager.parameters.getMaxZoom()) {
                            cameraManager.zoomLevel = cameraManager.parameters.getMaxZoom();
                        }
                        cameraManager.parameters.setZoom(cameraManager.zoomLevel);
                        cameraManager.camera.setParameters(cameraManager.parameters);
                    }
                }
            } else if (!cameraManager.recording || volumeLevel < 0.0f) {
            } else {
                // While recording the level is the value divided by 40, e.g. 200 gives 5. Negative
                // values were rejected just before this.
                int i5 = (int) (volumeLevel / 40.0f);
                // Applied only when it does not exceed the maximum, is not below zoomLevel, and
                // differs from lastZoom, so zoom never goes below the pre-recording level and
                // repeated values skip setParameters. Only lastZoom is updated; zoomLevel keeps
                // its earlier value.
                if (i5 <= cameraManager.parameters.getMaxZoom() && i5 >= cameraManager.zoomLevel && cameraManager.lastZoom != i5) {
                    cameraManager.parameters.setZoom(i5);
                    cameraManager.camera.setParameters(cameraManager.parameters);
                    cameraManager.lastZoom = i5;
                }
            }
        }
    }

    /**
     * Forwards the flags to the wrapped ContentInfo.Builder; valid only for kind 3.
     */
    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.target).setFlags(flags);
    }

    /**
     * The string is applied as the camera's flash mode on freshly read parameters, not the cached
     * cameraManager.parameters. It does nothing when no camera is open.
     */
    @Override
    public void setVideoPath(String path) {
        CameraManager cameraManager = CameraManager.getInstance();
        if (cameraManager.camera == null) {
            return;
        }
        Camera.Parameters parameters = cameraManager.camera.getParameters();
        parameters.setFlashMode(path);
        cameraManager.camera.setParameters(parameters);
    }

    /**
     * Logs under the "MediaCodecAudioRenderer" tag and then posts an EventTask of kind 4 to the
     * listener set's handler, so listeners are told on that handler's thread. With no handler the
     * error is only logged.
     */
    public void onAudioSinkError(Exception e) {
        MediaLog.logError("MediaCodecAudioRenderer", "Audio sink error", e);
        AudioEventDispatcher eventDispatcher = ((PlayerHost) this.target).listenerSet;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(eventDispatcher, e, 4));
        }
    }

    /**
     * Passes the duration to the layout's listener if one is set. resetState runs in either case,
     * so the capture controls return to their idle state even without a listener.
     */
    @Override
    public void onCaptureDuration(long j) {
        CaptureLayout captureLayout = (CaptureLayout) this.target;
        RecordCallback recordCallback = captureLayout.listener;
        if (recordCallback != null) {
            recordCallback.onCaptureDuration(j);
        }
        captureLayout.resetState();
    }

    /**
     * The item must be a TrackSelectorHolder for the cast to pass. The holder's listener receives
     * the TrackHolder itself, not the selected item.
     */
    @Override
    public void onPlayerTrackSelected(TrackItem trackItem) {
        TrackSelectorHolder selectorHolder = (TrackSelectorHolder) trackItem;
        TrackHolder holder = (TrackHolder) this.target;
        holder.listener.onPlayerTrackSelected(holder);
    }

    /**
     * Switches between back and front camera while holding the CameraManager lock, so a concurrent
     * camera call on the same manager waits until the preview has restarted.
     */
    @Override
    public void setHolderZoom(SurfaceHolder surfaceHolder, float startX) {
        CameraManager cameraManager = CameraManager.getInstance();
        synchronized (cameraManager) {
            int i2 = cameraManager.currentMode;
            int i3 = cameraManager.backMode;
            // Flips the mode: when the back camera is active the front one is chosen, and in every
            // other case the back one.
            if (i2 == i3) {
                cameraManager.currentMode = cameraManager.frontMode;
            } else {
                cameraManager.currentMode = i3;
            }
            // The old camera is released before the new one is opened, so the two instances are
            // never held at once.
            cameraManager.releaseCamera();
            cameraManager.openCamera(cameraManager.currentMode);
            if (cameraManager.camera != null) {
                // A failure to turn off the shutter sound is printed and ignored, so the switch
                // still finishes and the preview restarts.
                try {
                    cameraManager.camera.enableShutterSound(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The preview restarts on the same surface with the given value passed to startPreview
            // unchanged.
            cameraManager.startPreview(surfaceHolder, startX);
        }
    }

    /**
     * Restarts the preview on the holder without changing which camera is used.
     */
    @Override
    public void setHolderScale(SurfaceHolder surfaceHolder, float startX) {
        CameraManager.getInstance().startPreview(surfaceHolder, startX);
    }


    /**
     * Resolves lottie_network_cache under the cache directory returned by target.b.getCacheDir().
     * A plain file with that name is deleted first so the directory can be created; the result of
     * mkdirs is not checked.
     */
    public File getNetworkCacheDir() {
        File file = new File(((com.airbnb.lottie.d_2) this.target).b.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Looks for a finished cache file by trying JSON, then ZIP, then GZIP names and returns the
     * first that exists, or null. Files written by writeCacheFile carry the .temp marker and are
     * not matched here.
     */
    public File findCachedFile(String str) {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str, FileSuffix.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileSuffix.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileSuffix.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }
    /**
     * Builds "lottie_cache_" + cleaned key + suffix, with ".temp" placed before the suffix when z
     * is true. Example: key "a-b/c" with z true gives "lottie_cache_abc.temp" followed by the
     * suffix.
     */
    public static String buildCacheFileName(String str, FileSuffix fileSuffix, boolean z) {
        String minusZip = fileSuffix.suffix;
        if (z) {
            minusZip = ".temp" + minusZip;
        }
        // Removes every run of non-word characters, keeping only letters, digits and underscores,
        // so the key is safe as a file name part.
        String replaceAll = str.replaceAll("\\W+", "");
        // The cleaned key may use at most 242 minus the suffix length, e.g. 237 characters for a
        // five-character suffix. Longer keys are replaced below.
        int length = 242 - minusZip.length();
        // Names too long for the file system are replaced by their MD5 hash
        if (replaceAll.length() > length) {
            int i2 = 0;
            try {
                // A key that is too long becomes its MD5 digest of the default-charset bytes. Each
                // byte is printed as two lowercase hex digits, negative bytes included, so the
                // result is always 32 characters.
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                while (i2 < digest.length) {
                    sb.append(String.format("%02x", Byte.valueOf(digest[i2])));
                    i2++;
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 support the cleaned key is cut to the allowed length instead, so the
                // name still fits.
                replaceAll = replaceAll.substring(0, length);
                return "lottie_cache_" + replaceAll + minusZip;
            }
        }
        return "lottie_cache_" + replaceAll + minusZip;
    }
    /**
     * Copies the stream into the temporary (".temp") cache name and returns that file. An existing
     * file with the same name is overwritten.
     */
    public File writeCacheFile(String str, InputStream inputStream, FileSuffix fileSuffix) throws IOException {
        String buildCacheFileName = buildCacheFileName(str, fileSuffix, true);
        File file = new File(getNetworkCacheDir(), buildCacheFileName);
        // The outer finally closes the input stream even when the output file cannot be opened.
        // The inner finally closes the output on any read or write failure.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1; each write uses only the count
                // actually read, so a short final chunk is not padded.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }




    /**
     * Called once per pending preparation. Only the call that brings pendingCount to zero or below
     * builds the combined track groups, so earlier calls return at once.
     */
    public void rebuildTrackGroups() {
        TrackHolder holder = (TrackHolder) this.target;
        int i3 = holder.pendingCount - 1;
        holder.pendingCount = i3;
        if (i3 > 0) {
            return;
        }
        TrackSelectorHolder[] selectorHolderArr = holder.selectors;
        int i4 = 0;
        // The first pass only counts groups so the flat array can be sized exactly. prepare runs
        // before each read of trackGroups.
        for (TrackSelectorHolder selectorHolder : selectorHolderArr) {
            selectorHolder.prepare();
            i4 += selectorHolder.trackGroups.length;
        }
        TrackEntry[] trackGroupArrayArr = new TrackEntry[i4];
        int i5 = 0;
        // The second pass copies groups in selector order and then group order. Example: selectors
        // with 2 and 3 groups give 5 entries ordered s0g0, s0g1, s1g0, s1g1, s1g2.
        for (TrackSelectorHolder selectorHolder2 : selectorHolderArr) {
            selectorHolder2.prepare();
            int i6 = selectorHolder2.trackGroups.length;
            for (int i7 = 0; i7 < i6; i7++) {
                selectorHolder2.prepare();
                trackGroupArrayArr[i5] = selectorHolder2.trackGroups.get(i7);
                i5++;
            }
        }
        // The listener is told only after the holder's trackGroups field has been replaced, so it
        // sees the new groups.
        holder.trackGroups = new TrackGroupInfo(trackGroupArrayArr);
        holder.listener.onTracksBuilt(holder);
    }

    /**
     * Picks a recording size wider than width whose aspect ratio is within 0.2 of scale. When none
     * qualifies it falls back to the size with the closest aspect ratio.
     */
    public Camera.Size chooseVideoSize(List<Camera.Size> choices, int width, float scale) {
        // Sorts the caller's list in place with the i_2 target as comparator, so the target must
        // be that comparator, as set by getInstance. The first qualifying size in this order wins.
        Collections.sort(choices, (androidx.coordinatorlayout.widget.i_2) this.target);
        int i2 = 0;
        while (true) {
            if (i2 < choices.size()) {
                // Example with width 600 and scale 1.78: 640x480 (ratio 1.33) fails the ratio
                // test, 1280x720 (ratio 1.78) passes, and 480x270 fails the width test.
                if (((float) choices.get(i2).width) > ((float) width) && Math.abs((((float) choices.get(i2).width) / ((float) choices.get(i2).height)) - scale) <= 0.2d) {
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        // Reaching the list end means no size passed, so the nearest aspect ratio is used whatever
        // its width.
        if (i2 == choices.size()) {
            return findClosestAspectSize(choices, scale);
        }
        return choices.get(i2);
    }
    /**
     * Returns the size whose width-to-height ratio is closest to scale; on ties the earlier size
     * wins. Example: scale 1.5 against 4:3 (difference 0.167) and 16:9 (difference 0.278) picks
     * 4:3.
     */
    public static Camera.Size findClosestAspectSize(List<Camera.Size> choices, float scale) {
        // The starting bound of 100 exceeds any realistic ratio difference, so the first size is
        // taken unless a closer one follows. An empty list fails at get(0).
        float f = 100.0f;
        int i2 = 0;
        for (int i3 = 0; i3 < choices.size(); i3++) {
            Camera.Size size = choices.get(i3);
            float abs = scale - (((float) size.width) / ((float) size.height));
            if (Math.abs(abs) < f) {
                i2 = i3;
                f = Math.abs(abs);
            }
        }
        return choices.get(i2);
    }
    /**
     * Passes the zoom progress on to the layout's listener when one is set; unlike the capture
     * callbacks it does not reset the layout.
     */
    @Override
    public void onZoomProgress(float f) {
        RecordCallback recordCallback = ((CaptureLayout) this.target).listener;
        if (recordCallback != null) {
            recordCallback.onZoomProgress(f);
        }
    }

    @Override
    public void setHolderFocus(SurfaceHolder surfaceHolder, float f) {
        GFApplication.instance.getString(R.string.no_event_cancle_tip);
    }

    @Override
    public void releasePlayer() {
        GFApplication.instance.getString(R.string.no_event_confirm_tip);
    }

    /**
     * Takes a still picture; it does nothing when no camera is open. The JPEG goes to
     * PictureCallback, which receives the camera manager and a DispatchAdapter of kind 27 built
     * around this dispatcher.
     */
    @Override
    public void stopRecording() {
        CameraManager cameraManager = CameraManager.getInstance();
        ActionCallback actionCallback = new DispatchAdapter(this, 27);
        if (cameraManager.camera == null) {
            return;
        }
        // With display orientation 90 the capture rotation is (sensor + 90) mod 360, e.g. sensor
        // 90 gives 180.
        if (cameraManager.displayOrientation == 90) {
            cameraManager.captureRotation = Math.abs(cameraManager.sensorOrientation + cameraManager.displayOrientation) % 360;
        } else if (cameraManager.displayOrientation == 270) {
            // With display orientation 270 it is |270 - sensor|, e.g. sensor 270 gives 0. Other
            // orientations keep the previous captureRotation.
            cameraManager.captureRotation = Math.abs(cameraManager.displayOrientation - cameraManager.sensorOrientation);
        }
        cameraManager.camera.takePicture(null, null, new PictureCallback(cameraManager, actionCallback));
    }

    /**
     * Passes the capture start on to the layout's listener when one is set.
     */
    @Override
    public void onCaptureStart() {
        RecordCallback recordCallback = ((CaptureLayout) this.target).listener;
        if (recordCallback != null) {
            recordCallback.onCaptureStart();
        }
    }

    /**
     * Forwards the cancel and then always resets the layout, even without a listener.
     */
    @Override
    public void onCaptureCancel() {
        CaptureLayout captureLayout = (CaptureLayout) this.target;
        RecordCallback recordCallback = captureLayout.listener;
        if (recordCallback != null) {
            recordCallback.onCaptureCancel();
        }
        captureLayout.resetState();
    }

    /**
     * After the listener runs, the layout is reset and then restored; the order matters because
     * restoreState follows the reset state.
     */
    @Override
    public void onRecordProgress(long number) {
        CaptureLayout captureLayout = (CaptureLayout) this.target;
        RecordCallback recordCallback = captureLayout.listener;
        if (recordCallback != null) {
            recordCallback.onRecordProgress(number);
        }
        captureLayout.resetState();
        captureLayout.restoreState();
    }

    /**
     * Passes the end of the recording on to the layout's listener; the layout is not reset here.
     */
    @Override
    public void onRecordEnd() {
        RecordCallback recordCallback = ((CaptureLayout) this.target).listener;
        if (recordCallback != null) {
            recordCallback.onRecordEnd();
        }
    }

    /**
     * Starts picking or capturing an image. Kind 21 asks CompleteInformationActivity to pick an
     * image, kind 24 opens a gallery picker for GiftsActivity, and every other kind launches the
     * camera for UserInfoActivity.
     */
    @Override
    public void close() {
        switch (kind) {
            case 21:
                CompleteInformationActivity activity = (CompleteInformationActivity) target;
                activity.pickImage();
                return;
            case 24:
                GiftsActivity giftsActivity = (GiftsActivity) this.target;
                Intent pickIntent;
                // From API 33 the system photo picker (ACTION_PICK_IMAGES) is used; older versions
                // use ACTION_PICK on external MediaStore images. Both return with request code
                // 10001.
                if (Build.VERSION.SDK_INT >= 33) {
                    pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    pickIntent.setType("image/*");
                } else {
                    pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                }
                giftsActivity.startActivityForResult(pickIntent, 10001);
                return;
            // The camera path writes into a file the app owns and shows label_qx_tip if any step
            // fails.
            default:
                UserInfoActivity userInfoActivity = (UserInfoActivity) target;
                // Prefers the app's external Pictures directory and falls back to internal files
                // when external storage is unavailable.
                File externalFilesDir = userInfoActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (externalFilesDir == null) {
                    externalFilesDir = userInfoActivity.getFilesDir();
                }
                if (externalFilesDir.exists() || externalFilesDir.mkdirs()) {
                    // The name uses the current time in milliseconds, so photos taken in separate
                    // milliseconds get separate files.
                    File file = new File(externalFilesDir, "IMG_" + System.currentTimeMillis() + ".jpg");
                    try {
                        if (!file.exists() && !file.createNewFile()) {
                            AppUtils.showTip(userInfoActivity, userInfoActivity.getString(R.string.label_qx_tip));
                            return;
                        }
                    } catch (IOException e) {
                        e.getMessage();
                        AppUtils.showTip(userInfoActivity, userInfoActivity.getString(R.string.label_qx_tip));
                        return;
                    }
                    // The file and its URI are saved on the activity before launching, so the
                    // result handler for request 10003 can find the photo.
                    userInfoActivity.cameraFile = file;
                    // The URI is served by a FileProvider whose authority is the package name plus
                    // ".fileprovider", so the camera app receives a content URI instead of a file
                    // path.
                    userInfoActivity.imageUri = FileProvider.getUriForFile(userInfoActivity, userInfoActivity.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra("output", userInfoActivity.imageUri);
                    // Flags 3 combine FLAG_GRANT_READ_URI_PERMISSION (1) and
                    // FLAG_GRANT_WRITE_URI_PERMISSION (2), so the camera app may write the photo
                    // into the URI.
                    intent.addFlags(3);
                    // Attaching the URI as ClipData makes the grant flags apply to it.
                    intent.setClipData(ClipData.newRawUri("photo", userInfoActivity.imageUri));
                    // When no activity resolves the capture intent, a tip is shown instead of
                    // launching.
                    if (intent.resolveActivity(userInfoActivity.getPackageManager()) == null) {
                        AppUtils.showTip(userInfoActivity, userInfoActivity.getString(R.string.label_qx_tip));
                        return;
                    }
                    try {
                        // resolveActivity can succeed while the launch still fails, so
                        // ActivityNotFoundException is caught as well and also shows the tip.
                        userInfoActivity.startActivityForResult(intent, 10003);
                        return;
                    } catch (ActivityNotFoundException e2) {
                        e2.getMessage();
                        AppUtils.showTip(userInfoActivity, userInfoActivity.getString(R.string.label_qx_tip));
                        return;
                    }
                }
                // Reached when the picture directory neither exists nor can be created.
                AppUtils.showTip(userInfoActivity, userInfoActivity.getString(R.string.label_qx_tip));
        }

    }

    @Override
    public void open() {
        switch (kind) {
            // For kind 21, open starts the image picker just as close does. The other kinds show
            // the label_qx_tip message.
            case 21:
                CompleteInformationActivity activity = (CompleteInformationActivity) target;
                activity.pickImage();
                break;
            case 24:
                GiftsActivity giftsActivity = (GiftsActivity) this.target;
                AppUtils.showTip(giftsActivity, giftsActivity.getString(R.string.label_qx_tip));
                break;
            default:
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
                AppUtils.showTip(userInfoActivity, userInfoActivity.getString(R.string.label_qx_tip));
                break;
        }
    }

    /**
     * Toggles a comment's status: 2 becomes 0 and any other value becomes 2, e.g. 1 becomes 2.
     * Indexes at or beyond the list size are ignored, and only that row is redrawn.
     */
    @Override
    public void onSelectionChanged(int i2) {
        MomentDetailActivity momentDetailActivity = (MomentDetailActivity) this.target;
        if (momentDetailActivity.comments.size() > i2) {
            CommentBean commentBean = (CommentBean) momentDetailActivity.comments.get(i2);
            commentBean.setStatus(commentBean.getStatus() == 2 ? 0 : 2);
            momentDetailActivity.commentAdapter.notifyItemChanged(i2);
        }
    }

    /**
     * Opens the followed user's home screen, passing the user ID under "user_id". Indexes at or
     * beyond the list size are ignored.
     */
    @Override
    public void onPositionSelected(int i2) {
        FollowingListActivity followingListActivity = (FollowingListActivity) this.target;
        if (followingListActivity.following.size() > i2) {
            FansBean fansBean = (FansBean) followingListActivity.following.get(i2);
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", fansBean.getUserInfo().getUserId());
            AppUtils.navigate(followingListActivity, UserHomeActivity.class, bundle);
        }
    }

    /**
     * Sends an unfollow request for the user at this position. The list is not changed here; the
     * response goes to a ContentResponseHandler of type 3 built around the activity's ApiClient.
     */
    @Override
    public void onPositionAction(int i2) {
        FollowingListActivity followingListActivity = (FollowingListActivity) this.target;
        if (followingListActivity.following.size() > i2) {
            int userId = ((FansBean) followingListActivity.following.get(i2)).getUserInfo().getUserId();
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("user_id", userId);
                ApiClient api = followingListActivity.api;
                // Posts {"user_id": id} to api/v1/user/un_follow under the tag "cancelFollow".
                ApiClient2.post("cancelFollow", "api/v1/user/un_follow", jSONObject, new ContentResponseHandler(api, 3), true);
            } catch (JSONException e2) {
                // A JSON failure is logged and no request is sent.
                Logger.logException(e2);
            }
        }
    }

    /**
     * Opens the long-press menu for one comment on MomentDetailActivity.
     */
    @Override
    public void onItemViewClick(View view, CommentBean commentBean) {
        MomentDetailActivity momentDetailActivity = (MomentDetailActivity) this.target;
        // Stored first because the ownership check below and the option click listeners read
        // replyTarget.
        momentDetailActivity.replyTarget = commentBean;
        PopupWindow popupWindow = momentDetailActivity.popupWindow;
        // Closes a popup that is still open, so only one menu shows at a time and the field can be
        // replaced.
        if (popupWindow != null && popupWindow.isShowing()) {
            momentDetailActivity.popupWindow.dismiss();
        }
        // The layout is inflated without a parent because it becomes the popup's content view.
        View inflate = LayoutInflater.from(momentDetailActivity).inflate(R.layout.popup_menu_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.option1);
        TextView textView2 = (TextView) inflate.findViewById(R.id.option2);
        View findViewById = inflate.findViewById(R.id.viewDivider);
        TextView textView3 = (TextView) inflate.findViewById(R.id.option3);
        CommentBean commentBean2 = momentDetailActivity.replyTarget;
        // Own comments can only be deleted, other comments offer the remaining options
        if (commentBean2 != null && String.valueOf(commentBean2.getUserId()).equals(AppUtils.getLoginUserId())) {
            textView3.setVisibility(0);
            findViewById.setVisibility(8);
            textView.setVisibility(8);
            textView2.setVisibility(8);
            textView3.setOnClickListener(new MomentDetailClickListener(momentDetailActivity, 12));
        } else {
            textView3.setVisibility(8);
            textView.setVisibility(0);
            findViewById.setVisibility(0);
            textView2.setVisibility(0);
        }
        // option1 and option2 always get their listeners, even when they are hidden for the user's
        // own comment.
        textView.setOnClickListener(new MomentDetailClickListener(momentDetailActivity, 13));
        textView2.setOnClickListener(new MomentDetailClickListener(momentDetailActivity, 14));
        // Sized to wrap its content (-2 is WRAP_CONTENT) and focusable, so it takes input while
        // shown.
        momentDetailActivity.popupWindow = new PopupWindow(inflate, -2, -2, true);
        // A transparent background together with outside touch allows a tap outside the popup to
        // dismiss it.
        momentDetailActivity.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        momentDetailActivity.popupWindow.setOutsideTouchable(true);
        momentDetailActivity.popupWindow.setTouchable(true);
        momentDetailActivity.popupWindow.setFocusable(true);
        // The popup is not shown here; showing it is posted to the anchor view's queue through
        // MessageActionRunnable with the activity, the view and the inflated content.
        view.post(new MessageActionRunnable(momentDetailActivity, 12, view, inflate));
        momentDetailActivity.popupWindow.setOnDismissListener(new MomentDetailDismissListener(momentDetailActivity));
    }

    /**
     * Opens the comment author's home screen with "user_id"; a null comment is ignored.
     */
    @Override
    public void onGoodsClick(CommentBean commentBean) {
        if (commentBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", commentBean.getUserId());
            AppUtils.navigate((MomentDetailActivity) this.target, UserHomeActivity.class, bundle);
        }
    }


    /**
     * Closes the drawer given as view with animation and returns true. It returns false, leaving
     * the drawer as it is, when the drawer is not open or is locked open (lock mode 2,
     * LOCK_MODE_LOCKED_OPEN).
     */
    @Override
    public boolean perform(View view, ClickEvent clickEvent) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(view, true);
        return true;
    }

    /**
     * Stops an active recording. fromUser true discards the file, false keeps it and hands over
     * the path and snapshot. Nothing happens unless a recording is running with a recorder
     * present.
     */
    @Override
    public void seekTo(long progress, boolean fromUser) {
        CameraManager cameraManager = CameraManager.getInstance();
        VideoPlayerController videoPlayerController = new VideoPlayerController(this, fromUser);
        if (cameraManager.recording && cameraManager.mediaRecorder != null) {
            // Listeners and the preview display are removed before stop, so no callbacks arrive
            // from a recorder that is being torn down.
            cameraManager.mediaRecorder.setOnErrorListener(null);
            cameraManager.mediaRecorder.setOnInfoListener(null);
            cameraManager.mediaRecorder.setPreviewDisplay(null);
            boolean delete = false;
            try {
                try {
                    // MediaRecorder.stop throws a RuntimeException when stopped without valid
                    // recorded data. The error is printed and a fresh recorder takes its place
                    // only so the finally block has something to release.
                    cameraManager.mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    cameraManager.mediaRecorder = null;
                    MediaRecorder mediaRecorder = new MediaRecorder();
                    cameraManager.mediaRecorder = mediaRecorder;
                }
            } finally {
                // Whatever happened, the recorder is released and cleared and recording is reset,
                // so the next setSurfaceScale builds a new one.
                MediaRecorder mediaRecorder2 = cameraManager.mediaRecorder;
                if (mediaRecorder2 != null) {
                    mediaRecorder2.release();
                }
                cameraManager.mediaRecorder = null;
                cameraManager.recording = false;
            }
            // The discarded file is deleted. onVideoReady(null, null) runs only when the delete
            // succeeded; otherwise the method returns without any callback.
            if (fromUser) {
                File file = new File(cameraManager.outputPath);
                if (file.exists()) {
                    delete = file.delete();
                }
                if (!delete) {
                    return;
                }
                videoPlayerController.onVideoReady(null, null);
                return;
            }
            // On a kept recording the preview is stopped and detached before handing over the
            // file.
            Camera camera = cameraManager.camera;
            if (camera != null) {
                try {
                    camera.setPreviewCallback(null);
                    cameraManager.camera.stopPreview();
                    cameraManager.camera.setPreviewDisplay(null);
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Delivers videoDir plus fileName, the same path setSurfaceScale stored in outputPath,
            // together with the snapshot setSurfaceScale took.
            videoPlayerController.onVideoReady(cameraManager.videoDir + File.separator + cameraManager.fileName, cameraManager.capturedBitmap);
        }

    }

    /**
     * Starts a recording on the given surface with f as the target aspect ratio. It first saves
     * the last preview frame as capturedBitmap, which seekTo later passes on. Nothing happens when
     * no camera is open.
     */
    @Override
    public void setSurfaceScale(Surface surface, float f) {
        CameraManager cameraManager = CameraManager.getInstance();
        if (cameraManager.camera != null) {
            // The preview callback is cleared first, so previewBuffer is no longer refilled while
            // it is read below.
            cameraManager.camera.setPreviewCallback(null);
            // Rotation for the back camera and the orientation hint: (sensor + 90) mod 360, e.g.
            // sensor 90 gives 180 and sensor 270 gives 0.
            int i2 = (cameraManager.sensorOrientation + 90) % 360;
            Camera.Parameters parameters = cameraManager.camera.getParameters();
            Camera.Size previewSize = parameters.getPreviewSize();
            int i3 = previewSize.width;
            int i4 = previewSize.height;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Compresses the full preview frame in the preview format to JPEG at quality 50 and
            // decodes it again into a Bitmap.
            new YuvImage(cameraManager.previewBuffer, parameters.getPreviewFormat(), i3, i4, null).compressToJpeg(new Rect(0, 0, i3, i4), 50, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            cameraManager.capturedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Matrix matrix = new Matrix();
            // The snapshot is rotated by the computed angle for the back camera and by a fixed 270
            // degrees for the front camera.
            int i5 = cameraManager.currentMode;
            if (i5 == cameraManager.backMode) {
                matrix.setRotate(i2);
            } else if (i5 == cameraManager.frontMode) {
                matrix.setRotate(270.0f);
            }
            cameraManager.capturedBitmap = Bitmap.createBitmap(cameraManager.capturedBitmap, 0, 0, cameraManager.capturedBitmap.getWidth(), cameraManager.capturedBitmap.getHeight(), matrix, true);
            // Setup runs only when not already recording, so a second call during a recording only
            // refreshes the snapshot.
            if (!cameraManager.recording) {
                if (cameraManager.camera == null) {
                    cameraManager.openCamera(cameraManager.currentMode);
                }
                if (cameraManager.mediaRecorder == null) {
                    cameraManager.mediaRecorder = new MediaRecorder();
                }
                if (cameraManager.parameters == null) {
                    cameraManager.parameters = cameraManager.camera.getParameters();
                }
                // Continuous video focus is chosen only when the camera lists it. The parameters
                // are applied before unlock.
                if (cameraManager.parameters.getSupportedFocusModes().contains("continuous-video")) {
                    cameraManager.parameters.setFocusMode("continuous-video");
                }
                cameraManager.camera.setParameters(cameraManager.parameters);
                // The camera must be unlocked before MediaRecorder.setCamera, and reset clears any
                // earlier recorder configuration.
                cameraManager.camera.unlock();
                cameraManager.mediaRecorder.reset();
                cameraManager.mediaRecorder.setCamera(cameraManager.camera);
                // Camera video and microphone audio (sources 1), MPEG-4 output (2), H.264 video
                // (2) and AAC audio (3). Sources must be set before the output format, and
                // encoders after it.
                cameraManager.mediaRecorder.setVideoSource(1);
                cameraManager.mediaRecorder.setAudioSource(1);
                cameraManager.mediaRecorder.setOutputFormat(2);
                cameraManager.mediaRecorder.setVideoEncoder(2);
                cameraManager.mediaRecorder.setAudioEncoder(3);
                // Uses supported video sizes, or preview sizes when the camera reports none,
                // asking the shared instance for a size wider than 600 with an aspect ratio near
                // f.
                Camera.Size chooseVideoSize = getInstance().chooseVideoSize(cameraManager.parameters.getSupportedVideoSizes() == null ? cameraManager.parameters.getSupportedPreviewSizes() : cameraManager.parameters.getSupportedVideoSizes(), 600, f);
                int i6 = chooseVideoSize.width;
                int i7 = chooseVideoSize.height;
                // A square pick is not used; the manager's default width and height are set
                // instead.
                if (i6 == i7) {
                    cameraManager.mediaRecorder.setVideoSize(cameraManager.defaultWidth, cameraManager.defaultHeight);
                } else {
                    cameraManager.mediaRecorder.setVideoSize(i6, i7);
                }
                // Front camera hints: with display orientation 270 a rotation of 0 becomes 180,
                // 270 stays 270 and anything else becomes 90. Otherwise 90 and 270 are swapped and
                // other values pass through. The back camera uses the rotation unchanged.
                if (cameraManager.currentMode == cameraManager.frontMode) {
                    if (cameraManager.displayOrientation == 270) {
                        if (i2 == 0) {
                            cameraManager.mediaRecorder.setOrientationHint(180);
                        } else if (i2 == 270) {
                            cameraManager.mediaRecorder.setOrientationHint(270);
                        } else {
                            cameraManager.mediaRecorder.setOrientationHint(90);
                        }
                    } else if (i2 == 90) {
                        cameraManager.mediaRecorder.setOrientationHint(270);
                    } else if (i2 == 270) {
                        cameraManager.mediaRecorder.setOrientationHint(90);
                    } else {
                        cameraManager.mediaRecorder.setOrientationHint(i2);
                    }
                } else {
                    cameraManager.mediaRecorder.setOrientationHint(i2);
                }
                // Devices in the quirk list record with a lower bit rate
                int i8 = 0;
                while (true) {
                    if (i8 >= 7) {
                        cameraManager.mediaRecorder.setVideoEncodingBitRate(cameraManager.bitRate);
                        break;
                    } else if (DeviceQuirks.models[i8].equals(Build.DEVICE)) {
                        cameraManager.mediaRecorder.setVideoEncodingBitRate(400000);
                        break;
                    } else {
                        i8++;
                    }
                }
                cameraManager.mediaRecorder.setPreviewDisplay(surface);
                // The file name is "video_" plus the local time as yyyyMMdd_HHmmss plus ".mp4".
                // The full path is kept in outputPath so seekTo can delete it.
                cameraManager.fileName = "video_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".mp4";
                cameraManager.outputPath = cameraManager.videoDir + File.separator + cameraManager.fileName;
                cameraManager.mediaRecorder.setOutputFile(cameraManager.outputPath);
                // recording becomes true only after start succeeds. IOException and
                // IllegalStateException make the CameraActivity behind the error callback
                // (expected to be a CallbackDispatcher2) set result 103 and finish. Any other
                // RuntimeException leaves recording false with no callback.
                try {
                    cameraManager.mediaRecorder.prepare();
                    cameraManager.mediaRecorder.start();
                    cameraManager.recording = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    CameraErrorListener cameraCallback = cameraManager.errorCallback;
                    if (cameraCallback != null) {
                        CallbackDispatcher2 dispatcher = (CallbackDispatcher2) cameraCallback;
                        Intent intent = new Intent();
                        Activity cameraActivity = (CameraActivity) dispatcher.target;
                        cameraActivity.setResult(103, intent);
                        cameraActivity.finish();
                    }
                } catch (IllegalStateException e2) {
                    e2.printStackTrace();
                    CameraErrorListener cameraCallback2 = cameraManager.errorCallback;
                    if (cameraCallback2 != null) {
                        CallbackDispatcher2 dispatcher2 = (CallbackDispatcher2) cameraCallback2;
                        Intent intent2 = new Intent();
                        Activity cameraActivity2 = (CameraActivity) dispatcher2.target;
                        cameraActivity2.setResult(103, intent2);
                        cameraActivity2.finish();
                    }
                } catch (RuntimeException unused) {
                }
            }
        }
    }

    /**
     * Builds the platform ContentInfo and converts it to ContentInfoCompat; valid only for kind 3.
     */
    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

    /**
     * Forwards the extras bundle to the wrapped builder.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    /**
     * Handles tap-to-focus on the JCameraView held in target's f field. It moves and animates the
     * focus marker and then asks CameraManager to focus, using target's c as the Context.
     */
    @Override
    public void setTouchPosition(float f, float f2, JCameraCallbackForwarder jCameraCallbackForwarder) {
        a0_2 cameraHost = (a0_2) this.target;
        JCameraView jCameraView = (JCameraView) cameraHost.f;
        // Taps below the top of the capture controls are ignored, so touching the buttons does not
        // move the focus.
        if (f2 > jCameraView.captureLayout.getTop()) {
            return;
        }
        jCameraView.focusView.setVisibility(0);
        // Keep the focus marker inside the preview area
        float x;
        // The marker's centre is clamped horizontally between half its width and viewWidth minus
        // half its width. Example: a marker 100 wide in a 1080 view moves a tap at x 20 to 50 and
        // a tap at x 1070 to 1030.
        if (f < jCameraView.focusView.getWidth() / 2) {
            x = jCameraView.focusView.getWidth() / 2;
        } else {
            x = f;
        }
        if (x > jCameraView.viewWidth - jCameraView.focusView.getWidth() / 2) {
            x = jCameraView.viewWidth - jCameraView.focusView.getWidth() / 2;
        }
        float clampedY;
        if (f2 < jCameraView.focusView.getWidth() / 2) {
            clampedY = jCameraView.focusView.getWidth() / 2;
        } else {
            clampedY = f2;
        }
        // Vertically the centre stays between half the marker width and the capture layout top
        // minus half the width; width is used for both axes.
        float y = clampedY > jCameraView.captureLayout.getTop() - jCameraView.focusView.getWidth() / 2 ? jCameraView.captureLayout.getTop() - jCameraView.focusView.getWidth() / 2 : clampedY;
        View focusView = jCameraView.focusView;
        // setX and setY take the top-left corner, so half the marker's size is subtracted to
        // centre it on the clamped point.
        focusView.setX(x - focusView.getWidth() / 2);
        View focusView2 = jCameraView.focusView;
        focusView2.setY(y - focusView2.getHeight() / 2);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(jCameraView.focusView, "scaleX", 1.0f, 0.6f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(jCameraView.focusView, "scaleY", 1.0f, 0.6f);
        // The marker shrinks from 1 to 0.6 in both axes and then blinks between alpha 1 and 0.4
        // three times. setDuration gives each animator 400 ms.
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(jCameraView.focusView, "alpha", 1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofFloat).with(ofFloat2).before(ofFloat3);
        animatorSet.setDuration(400L);
        animatorSet.start();
        // Focus uses the original tap coordinates, not the clamped ones that only place the
        // marker.
        CameraManager.getInstance().focusAt((Context) cameraHost.c, f, f2, jCameraCallbackForwarder);
    }

    /**
     * Sets the link URI on the wrapped ContentInfo.Builder; valid only for kind 3.
     */
    @Override
    public void setUri(Uri uri) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.target;
        builder.setLinkUri(uri);
    }

}
