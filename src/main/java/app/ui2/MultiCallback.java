/*
 * Routes callbacks from many listener interfaces through one class: each instance is built with an
 * int kind and an Object target, and most methods cast target to the single type they expect, so
 * an instance only works for the methods that match how it was constructed. Both onSuccess
 * overloads, onError and toString also branch on kind. IM SDK results update the conversation,
 * merchant, blacklist and friend screens, and other methods forward to activities, camera views,
 * adapters or the profile installer. A lazily created singleton, built from the application
 * context, serves the theme helpers.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.adapter.GoodsActionListener;
import app.adapter.MultiTypeAdapter;
import app.adapter.PositionCallback;
import text.TextViewHelper;
import app.base.ResponseListener;
import model.ApiResponse;
import model.BaseResponse;
import model.CommentBean;
import model.FansBean;
import model.Merchant;
import model.UserInfo;
import videocapture.CameraManager;
import videocapture.JCameraCallbackForwarder;
import app.capture.ActionCallback;
import app.capture.CaptureCallback;
import util.StringUtils;
import app.contact.ContactItem;
import app.dispatch.CallbackDispatcher;
import app.friend.hd.ClearChatCallback;
import app.friend.hd.ConversationFragment;
import app.message.Conversation;
import app.chat.model.MessageConverter;
import app.limiter.RateLimiter;
import app.surface.SurfaceCallback;
import app.util.FriendListLoadCallback;
import app.video.VideoPlayerControls;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityMerchantMsgBinding;
import com.dalmeto.grasfeel.databinding.FragmentConversationBinding;
import com.dalmeto.grasfeel.ui.im.video.JCameraView;
import com.dalmeto.grasfeel.ui.message.ChatMoreActivity;
import com.dalmeto.grasfeel.ui.message.MerchantMsgActivity;
import com.dalmeto.grasfeel.ui.message.NewFriendActivity;
import com.dalmeto.grasfeel.ui.mine.BlackListActivity;
import com.dalmeto.grasfeel.ui.mine.FollowerListActivity;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.dalmeto.grasfeel.ui.mine.UserInfoActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.dalmeto.grasfeel.ui.share.UserHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MultiCallback implements GoodsActionListener, SurfaceCallback, V2TIMCallback, ActionCallback,
        CaptureCallback, VideoPlayerControls,
        V2TIMValueCallback, PositionCallback,
        Releasable, ResponseListener {
    /**
     * Lazily created singleton for the whole process; getInstance sets it once and ignores the
     * contexts passed on later calls.
     */
    public static MultiCallback instance;
    /**
     * Selects the branch taken in onError, onSuccess(Object) and toString; it is fixed for the
     * life of the instance.
     */
    public final int kind;
    /**
     * Object whose type depends on the constructor and kind; each method casts it to the type it
     * expects, so a mismatch throws ClassCastException.
     */
    public Object target;

    /**
     * Builds the target from kind alone: kind 14 gets a RateLimiter, kind 16 leaves target null,
     * and every other kind gets an empty HashSet.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                target = new RateLimiter(5, 1.0F, false);
                break;
            case 16:
                break;
            default:
                target = new HashSet();
                break;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the first caller's
     * application context becomes the target.
     */
    public static synchronized MultiCallback getInstance(Context context) {
        if (instance == null) {
            instance = new MultiCallback(context);
        }

        return instance;
    }

    /**
     * Wraps a platform CollectionInfo as kind 7; obtain takes hierarchical before selectionMode,
     * so the last two arguments are swapped when passed on.
     */
    public static MultiCallback obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        android.view.accessibility.AccessibilityNodeInfo.CollectionInfo info = android.view.accessibility.AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode);
        return new MultiCallback(info, 7);
    }

    private final void handleError(int code, String message) {
    }

    @Override
    public void setVolume(float value, int type) {
    }

    @Override
    public void setHolderZoom(android.view.SurfaceHolder holder, float scale) {
    }

    /**
     * Expects target to be an a0_2; calls cancelCapture(2) on the JCameraView held in its f field,
     * then stores its g field into d as a CallbackDispatcher, the same last step that startPreview
     * and releasePlayer take.
     */
    @Override
    public void setHolderFocus(android.view.SurfaceHolder holder, float scale) {
        androidx.appcompat.widget.a0_2 session = (androidx.appcompat.widget.a0_2) this.target;
        ((JCameraView) session.f).cancelCapture(2);
        session.d = (CallbackDispatcher) session.g;
    }

    @Override
    public void startPreview(android.view.SurfaceHolder holder, float scale) {
        // Starts the preview through the CameraManager singleton before the same g-to-d
        // assignment; setHolderScale reuses this path.
        CameraManager.getInstance().startPreview(holder, scale);
        androidx.appcompat.widget.a0_2 session = (androidx.appcompat.widget.a0_2) this.target;
        session.d = (CallbackDispatcher) session.g;
    }

    @Override
    public void setHolderScale(android.view.SurfaceHolder holder, float scale) {
        startPreview(holder, scale);
    }

    @Override
    public void setSurfaceScale(android.view.Surface surface, float scale) {
    }

    @Override
    public void setTouchPosition(float x, float y, JCameraCallbackForwarder callback) {
    }

    @Override
    public void stopRecording() {
    }

    @Override
    public void seekTo(long position, boolean flag) {
    }

    @Override
    public void setVideoPath(String path) {
    }

    /**
     * Needs a Context target because getThemeMode reads resources from it; any mode other than 0
     * picks the dark style. The platform applies a theme only to views inflated after setTheme, so
     * call this before content is set.
     */
    public void applyTheme(Context context) {
        if (this.getThemeMode() != 0) {
            context.setTheme(R.style.AppTheme_Dark);
        } else {
            context.setTheme(R.style.AppTheme_Light);
        }
    }

    /**
     * The target must be a ProfileInstallReceiver. Each known code maps to its constant name for
     * the log, while code 9 and any unknown code log an empty message.
     */
    @Override
    public void onInstallResult(int resultCode, Object data) {
        String message;
        switch (resultCode) {
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                message = "";
                break;
            }
        }

        // Codes 6, 7 and 8 are logged as errors with data cast to a Throwable; for example, code 7
        // logs RESULT_IO_EXCEPTION with its exception. Every other code goes to the debug log.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            android.util.Log.d("ProfileInstaller", message);
        } else {
            android.util.Log.e("ProfileInstaller", message, ((Throwable) data));
        }

        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    /**
     * The target must be a View, and null does nothing; the view's window token names the window
     * whose soft keyboard is hidden, with no flags.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public void showKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            View focused;
            // A text editor, or any view in layout edit mode, takes focus itself; otherwise the
            // view that already has focus in the same hierarchy is used.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }

            // With nothing focused, falls back to the root's content view so the request still has
            // a view to run on.
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }

            // Acts only when the chosen view's window has focus, and posts the work to that view's
            // message queue instead of running it now.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new androidx.core.view.h0_2(0, focused));
            }
        }
    }

    /**
     * Reads the stored preference grasfeel_theme, default 2, and returns 0 for light or 1 for
     * dark. A stored 0 or 1 is returned as is, while 2 and any other value follow the system night
     * mode.
     */
    public int getThemeMode() {
        Context context = (Context) this.target;
        int themeMode = AppUtils.getIntPref("grasfeel_theme", 2);
        if (themeMode == 2) {
            // Masking uiMode with 48 keeps the night bits, and 32 means night is on; so with
            // preference 2 on a device in dark mode this returns 1.
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                return 1;
            }

            return 0;
        }

        if (themeMode != 0 && themeMode != 1) {
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                return 1;
            }

            return 0;
        }

        return themeMode;
    }

    /**
     * V2TIMCallback success path; the target must be the GFApplication, and loginIm is called on
     * it.
     */
    @Override
    public void onSuccess() {
        GFApplication application = (GFApplication) this.target;
        application.loginIm();
    }

    @Override
    public void onError(int code, String msg) {
        // Kind 11 retries loginIm on the GFApplication target, kind 23 ignores the error, and
        // every other kind passes the code to the application's IM error handler.
        switch (kind) {
            case 11: {
                ((GFApplication) this.target).loginIm();
                break;
            }
            case 23: {
                break;
            }
            default: {
                GFApplication.instance.handleImErrorCode(code);
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            case 17: {
                // Kind 17 deletes the conversation for the activity's chatId, after converting
                // that id to conversation form, and reports the result to a ClearChatCallback.
                ChatMoreActivity activity = (ChatMoreActivity) this.target;
                String conversationId = StringUtils.toConversationId(activity.chatId);
                V2TIMManager.getConversationManager().deleteConversation(conversationId, new ClearChatCallback(activity, 1));
                break;
            }
            case 18: {
                // Kind 18 loads one page of conversations into a ConversationFragment; a positive
                // next sequence marks more pages and keeps that sequence for the next request.
                V2TIMConversationResult result = (V2TIMConversationResult) data;
                ConversationFragment fragment = (ConversationFragment) this.target;
                if (result.getNextSeq() > 0L) {
                    fragment.hasMore = true;
                    fragment.nextSeq = result.getNextSeq();
                } else {
                    fragment.hasMore = false;
                }

                List<V2TIMConversation> conversationList = result.getConversationList();
                FragmentConversationBinding binding = fragment.binding2;
                // Ends both the refresh and the load-more indicators, whichever of the two started
                // this load.
                if (binding != null) {
                    SmartRefreshLayout refreshLayout = binding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        fragment.binding2.refreshLayout.finishLoadMore();
                    }
                }

                // When the application's list exists it is used itself, so appending the cached
                // merchant below also changes that shared list for later calls.
                ArrayList merchants = GFApplication.instance.activities;
                if (merchants == null) {
                    merchants = new ArrayList();
                }

                // The cached merchant is added only when no entry has the same id, so loading more
                // pages doesn't duplicate it.
                Merchant cachedMerchant = (Merchant) AppUtils.getCache(Merchant.class);
                if (cachedMerchant != null) {
                    boolean known = false;
                    for (int i = 0; i < merchants.size(); i++) {
                        Merchant merchant = (Merchant) merchants.get(i);
                        if (merchant != null && merchant.getId().equals(cachedMerchant.getId())) {
                            known = true;
                            break;
                        }
                    }

                    if (!known) {
                        merchants.add(cachedMerchant);
                    }
                }

                // merchantLayout shows whenever at least one merchant is known, even if no
                // conversation matches a merchant.
                if (!merchants.isEmpty()) {
                    fragment.binding2.merchantLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding2.merchantLayout.setVisibility(View.GONE);
                }

                // Conversations are built only once a cached UserInfo exists; without it the list,
                // badge and time stay as they were.
                fragment.binding = (UserInfo) AppUtils.getCache(UserInfo.class);
                if (fragment.binding != null) {
                    // Page 1 starts a fresh list and resets the merchant unread total and latest
                    // time, while later pages keep adding to them.
                    if (fragment.pageNumber == 1) {
                        fragment.conversations = new ArrayList();
                        fragment.merchantUnread = 0;
                        fragment.merchantLastTime = 0L;
                    }

                    ArrayList list = new ArrayList();
                    for (int i = 0; i < conversationList.size(); i++) {
                        Conversation conversation = MessageConverter.convert(fragment.getActivity(), conversationList.get(i));
                        // Conversations for which the converter returns null are skipped.
                        if (conversation == null) {
                            continue;
                        }

                        // Merchant conversations are counted in the merchant entry instead of being listed
                        Merchant match = null;
                        for (int j = 0; j < merchants.size(); j++) {
                            Merchant merchant = (Merchant) merchants.get(j);
                            if (merchant != null && !TextUtils.isEmpty(merchant.getId())
                                    && conversation.id.equals(String.valueOf(merchant.getId()))) {
                                match = merchant;
                                break;
                            }
                        }

                        // A merchant conversation adds its unread count to the total and can raise
                        // the latest time; for example, counts of 3 and 5 give 8. Conversations
                        // with no matching merchant are listed normally.
                        if (match != null) {
                            fragment.merchantUnread += conversation.unreadCount;
                            if (conversation.lastMessageTime > fragment.merchantLastTime) {
                                fragment.merchantLastTime = conversation.lastMessageTime;
                            }
                        } else {
                            list.add(conversation);
                        }
                    }

                    fragment.conversations.addAll(list);
                    // replaceAll gets the whole accumulated list, not just this page, so earlier
                    // pages stay shown.
                    fragment.adapter.replaceAll(fragment.conversations);
                    fragment.adapter.notifyDataSetChanged();
                    FragmentConversationBinding currentBinding = fragment.binding2;
                    if (currentBinding != null) {
                        View unreadView = currentBinding.merchantUnreadView;
                        if (fragment.merchantUnread > 0) {
                            unreadView.setVisibility(View.VISIBLE);
                            // Counts above 99 show as 99+, so 120 becomes 99+ while 42 shows as
                            // 42.
                            if (fragment.merchantUnread > 99) {
                                fragment.binding2.merchantUnreadView.setText("99+");
                            } else {
                                fragment.binding2.merchantUnreadView.setText(String.valueOf(fragment.merchantUnread));
                            }
                        } else {
                            unreadView.setVisibility(View.GONE);
                        }

                        if (fragment.merchantLastTime > 0L) {
                            // lastMessageTime is in seconds and Date takes milliseconds, hence the
                            // factor of 1000.
                            fragment.binding2.merchantTimeText.setText(StringUtils.formatTime(new Date(fragment.merchantLastTime * 1000L)));
                        } else {
                            fragment.binding2.merchantTimeText.setText("");
                        }
                    }
                }
                break;
            }
            case 19: {
                // Kind 19 fills a MerchantMsgActivity with merchant conversations only; the next
                // sequence is kept in lastClickTime.
                V2TIMConversationResult result = (V2TIMConversationResult) data;
                MerchantMsgActivity activity = (MerchantMsgActivity) this.target;
                if (result.getNextSeq() > 0L) {
                    activity.hasMore = true;
                    activity.lastClickTime = result.getNextSeq();
                } else {
                    activity.hasMore = false;
                }

                List<V2TIMConversation> conversationList = result.getConversationList();
                ActivityMerchantMsgBinding binding = activity.binding;
                if (binding != null) {
                    SmartRefreshLayout refreshLayout = binding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        activity.binding.refreshLayout.finishLoadMore();
                    }
                }

                ArrayList merchants = GFApplication.instance.activities;
                if (merchants == null) {
                    merchants = new ArrayList();
                }

                Merchant cachedMerchant = (Merchant) AppUtils.getCache(Merchant.class);
                if (cachedMerchant != null) {
                    boolean known = false;
                    for (int i = 0; i < merchants.size(); i++) {
                        Merchant merchant = (Merchant) merchants.get(i);
                        if (merchant != null && merchant.getId().equals(cachedMerchant.getId())) {
                            known = true;
                            break;
                        }
                    }

                    if (!known) {
                        merchants.add(cachedMerchant);
                    }
                }

                // Page 1 discards earlier results, and later pages append to them.
                if (activity.page == 1) {
                    activity.conversations = new ArrayList();
                }

                ArrayList list = new ArrayList();
                // With no merchants nothing is added, and a conversation that matches no merchant
                // is never listed in this case.
                if (merchants.size() > 0) {
                    // For each merchant in list order, the first conversation with that merchant's
                    // id is added with the merchant's name and avatar and flagged isMerchant;
                    // every inner pass converts the conversations again.
                    for (int i = 0; i < merchants.size(); i++) {
                        Merchant merchant = (Merchant) merchants.get(i);
                        for (int j = 0; j < conversationList.size(); j++) {
                            Conversation conversation = MessageConverter.convert(activity, conversationList.get(j));
                            if (conversation.id.equals(String.valueOf(merchant.getId()))) {
                                conversation.title = merchant.getName();
                                conversation.faceUrl = merchant.getAvatar();
                                conversation.isMerchant = true;
                                list.add(conversation);
                                break;
                            }
                        }
                    }

                    // Merchants without a conversation still get an entry
                    merchantLoop:
                    for (int i = 0; i < merchants.size(); i++) {
                        Merchant merchant = (Merchant) merchants.get(i);
                        for (int j = 0; j < conversationList.size(); j++) {
                            if (MessageConverter.convert(activity, conversationList.get(j)).id.equals(String.valueOf(merchant.getId()))) {
                                continue merchantLoop;
                            }
                        }

                        // The placeholder carries only id, name and avatar, and it comes after all
                        // merchants that matched a conversation.
                        Conversation conversation = new Conversation();
                        conversation.id = String.valueOf(merchant.getId());
                        conversation.title = merchant.getName();
                        conversation.faceUrl = merchant.getAvatar();
                        conversation.isMerchant = true;
                        list.add(conversation);
                    }
                }

                activity.conversations.addAll(list);
                // Shows the whole accumulated list, as in the conversation fragment case.
                activity.conversationAdapter.replaceAll(activity.conversations);
                activity.conversationAdapter.notifyDataSetChanged();
                break;
            }
            case 20: {
                // Kind 20 reloads the friend application list, whose result is handled by a
                // CallbackDispatcher of kind 18.
                NewFriendActivity activity = (NewFriendActivity) this.target;
                V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(activity, 18));
                break;
            }
            case 23: {
                // Kind 23 fills in blacklist rows from full user profiles; nothing happens when
                // the view binding is gone or the list is null or empty.
                List list = (List) data;
                BlackListActivity activity = (BlackListActivity) this.target;
                if (activity.binding != null && list != null && !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        V2TIMUserInfo info = (V2TIMUserFullInfo) iterator.next();
                        if (info == null) {
                            continue;
                        }

                        // Profile ids go through toImId so they compare in the same form as the
                        // row ids.
                        String userId = StringUtils.toImId(info.getUserID());
                        ArrayList users = activity.blackList;
                        for (int i = 0; i < users.size(); i++) {
                            ContactItem item = (ContactItem) users.get(i);
                            // Only the first row with that id is updated, and a blank nickname or
                            // avatar never overwrites the stored one.
                            if (StringUtils.isEqual(item.userId, userId)) {
                                if (!TextUtils.isEmpty(info.getNickName())) {
                                    item.nickname = info.getNickName();
                                }

                                if (!TextUtils.isEmpty(info.getFaceUrl())) {
                                    item.avatarUrl = info.getFaceUrl();
                                }
                                break;
                            }
                        }
                    }

                    // A single refresh runs after all profiles are applied, rather than one for
                    // each row.
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                // Any other kind needs a FriendListActivity target and makes two requests one
                // after the other: up to 100 conversations from sequence 0, and the friend list,
                // each reporting to its own callback.
                FriendListActivity activity = (FriendListActivity) this.target;
                V2TIMManager.getConversationManager().getConversationList(0L, 100, new CallbackDispatcher(activity, 23));
                V2TIMManager.getFriendshipManager().getFriendList(new FriendListLoadCallback(activity));
                break;
            }
        }
    }

    /**
     * Both refresh hooks do the same thing and reload the UserInfoActivity's user info.
     */
    @Override
    public void onReloadInfo() {
        ((UserInfoActivity) this.target).refreshUserInfo();
    }

    @Override
    public void refreshInfo() {
        ((UserInfoActivity) this.target).refreshUserInfo();
    }

    /**
     * Storage permission granted for UserInfoActivity: the image picker opens.
     */
    @Override
    public void close() {
        ((UserInfoActivity) this.target).openImagePicker();
    }

    /**
     * Permission refused: nothing opens.
     */
    @Override
    public void open() {
    }

    /**
     * Logged at debug level under the same ProfileInstaller tag that onInstallResult uses.
     */
    @Override
    public void onProfileCompressed() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Ignored once the activity is no longer alive. The detail counts as loaded only for an
     * ApiResponse with a moment detail, and detailFailed is always the opposite of detailLoaded.
     */
    @Override
    public void onResult(BaseResponse response) {
        if (!((MomentDetailActivity) this.target).isActivityAlive()) {
            return;
        }

        MomentDetailActivity activity = (MomentDetailActivity) this.target;
        activity.detailLoading = false;
        boolean loaded = false;
        if (response instanceof ApiResponse && ((ApiResponse) response).momentsDetail != null) {
            loaded = true;
        }

        activity.detailLoaded = loaded;
        activity.detailFailed = !loaded;
        // The flags are set first so that deliverInvite and refreshControls see the finished
        // state.
        activity.deliverInvite(response);
        activity.refreshControls();
    }

    /**
     * Failure path for the detail load, ignored once the activity is gone: it marks the load
     * failed, redraws the controls, stops the refresh indicator and shows a toast; path is not
     * read.
     */
    @Override
    public void onMegaphone(String path) {
        if (!((MomentDetailActivity) this.target).isActivityAlive()) {
            return;
        }

        MomentDetailActivity activity = (MomentDetailActivity) this.target;
        activity.detailLoading = false;
        activity.detailFailed = true;
        activity.refreshControls();
        activity.binding.refreshLayout.finishRefresh();
        AppUtils.showToast(activity.getString(R.string.moment_comment_permission_unavailable));
    }

    /**
     * General constructor: it stores the given target and kind as they are, for every kind whose
     * target comes from the caller.
     */
    public MultiCallback(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    /**
     * Uses kind 0 with the application context, so a long-lived instance holds no activity.
     */
    public MultiCallback(Context context) {
        this.kind = 0;
        this.target = context.getApplicationContext();
    }

    /**
     * Uses kind 29 with the EditText wrapped in a TextViewHelper.
     */
    public MultiCallback(EditText textView) {
        this.kind = 29;
        this.target = new TextViewHelper(textView);
    }

    @Override
    public void onPositionSelected(int position) {
        // The target must be a FollowerListActivity. Positions at or past the end of followers are
        // ignored; otherwise the chosen fan's user id opens UserHomeActivity under the key
        // user_id.
        FollowerListActivity activity = (FollowerListActivity) this.target;
        if (activity.followers.size() > position) {
            FansBean fans = (FansBean) activity.followers.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", fans.getUser().getId());
            AppUtils.startActivity(activity, UserHomeActivity.class, bundle);
        }
    }

    @Override
    public void onPositionAction(int position) {
    }

    @Override
    public void onGoodsClick(CommentBean goodsBean) {
        // Forwards to the adapter's listener when one is set; with no listener the click is
        // dropped.
        GoodsActionListener listener = (GoodsActionListener) ((MultiTypeAdapter) this.target).mListener;
        if (listener != null) {
            listener.onGoodsClick(goodsBean);
        }

    }

    @Override
    public void onItemViewClick(View item, CommentBean goodsBean) {
        // Forwards the same way as onGoodsClick, passing the clicked view along too.
        GoodsActionListener listener = (GoodsActionListener) ((MultiTypeAdapter) this.target).mListener;
        if (listener != null) {
            listener.onItemViewClick(item, goodsBean);
        }

    }

    @Override
    public void onSelectionChanged(int position) {
    }

    @Override
    public String toString() {
        // Only kind 21 prints its target, which must then be a String, in the form <text>; every
        // other kind uses Object's default form.
        switch (this.kind) {
            case 21: {
                break;
            }
            default: {
                return super.toString();
            }
        }

        return "<" + (String) this.target + ">";
    }

    @Override
    public void releasePlayer() {
        // Same steps as setHolderFocus, except that it calls stopCapture(2) instead of
        // cancelCapture.
        androidx.appcompat.widget.a0_2 session = (androidx.appcompat.widget.a0_2) this.target;
        ((JCameraView) session.f).stopCapture(2);
        session.d = (CallbackDispatcher) session.g;
    }
}
