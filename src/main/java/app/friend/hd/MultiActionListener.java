/*
 * Bundles many unrelated single-method callbacks into one class. Each interface method casts the
 * stored target to the type it expects, and some methods also branch on the type fixed at
 * construction. A caller must pair the target with the method that will be invoked, since a
 * mismatched target fails with ClassCastException at the first cast. The callbacks cover
 * friend-application dialogs, media chunk buffering, track selection and format matching, okhttp
 * DNS and event-listener factories, list item clicks and refresh gestures.
 */
package app.friend.hd;

import android.text.TextUtils;
import android.view.View;

import app.adapter.IndexCallback;
import app.adapter.SingleChoiceAdapter;
import app.chat.media.ClickHandler;
import app.chunk.ChunkBuffer;
import app.chunk.ChunkEntry;
import app.chunk.ChunkInfo;
import app.codec.ConversationItem;
import app.codec.ConversationUtils;
import app.codec.ItemMatcher;
import app.dispatch.CallbackDispatcher;
import app.file.StringCallback;
import app.functional.Function;
import app.group.TrackGroupArray;
import extractor.ChunkLoader;
import model.LanguageItem;
import app.path.PathInfo;
import app.path.PathResolver;
import app.player.ExoPlayerHolder;
import app.provider.TrackSelectionProvider;
import app.readonly.AbstractReadOnlyCollection;
import mediautil.ChunkSample;
import app.sample.Consumer;
import app.select.SelectionListener;
import app.player.DelayedRunnable;
import app.track.TrackSelection;
import app.track.TrackSelectionHolder;
import app.track.TrackSelectionListener;
import app.ui2.DialogUtils;
import app.ui2.TimedRequestCallback;
import app.util.AppCallbacks;
import app.util.UploadResponseCallback;
import app.util.FriendListLoadCallback;
import app.util.MineFragment;
import app.util.WebViewClickListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityScanBinding;
import com.dalmeto.grasfeel.ui.home.ScanActivity;
import com.dalmeto.grasfeel.ui.message.NewFriendActivity;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.dalmeto.grasfeel.ui.mine.LanguageSettingActivity;
import com.dalmeto.grasfeel.ui.mine.ReportActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.google.common.collect.ImmutableList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.android.AndroidDns;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

import org.byteam.superadapter.OnItemClickListener;

import java.io.IOException;

public final class MultiActionListener implements IndexCallback, TrackSelectionProvider, ItemMatcher, OnRefreshListener, OnItemClickListener, TimedRequestCallback, SelectionListener, DnsQuery.Factory, EventListener.Factory, Function, TrackSelectionListener, StringCallback, Consumer {
    /**
     * Branch selector read only by accept, invoke, onItemClick and onRefresh; every other method
     * ignores it.
     */
    public final int type;
    public final Object target;
    public MultiActionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }



    @Override
    public final void onIndex(int i) {
        // The target here is a CallbackDispatcher whose own target is the NewFriendActivity. The
        // dispatcher itself is handed to both FriendApplyClickListener buttons.
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
        NewFriendActivity newFriendActivity = (NewFriendActivity) callbackDispatcher.target;
        // The dialog is stored on the activity because FriendApplyClickListener dismisses it from
        // there. The button of type 0 accepts request i and the button of type 1 refuses it.
        newFriendActivity.dialog = DialogUtils.addFriendDialog(newFriendActivity, (((V2TIMFriendApplication) newFriendActivity.requests.get(i)).getFaceUrl()), ((V2TIMFriendApplication) newFriendActivity.requests.get(i)).getNickname(), new FriendApplyClickListener(callbackDispatcher, i, 0), new FriendApplyClickListener(callbackDispatcher, i, 1));
        newFriendActivity.dialog.show();
        return;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Any type other than 20 just adds the chunk to the builder held as the target.
            default:
                ((ImmutableList.Builder) this.target).add((ChunkInfo) obj);
                return;
            case 20:
                ChunkBuffer chunkBuffer = (ChunkBuffer) this.target;
                ChunkInfo chunkInfo = (ChunkInfo) obj;
                long timestampUs = chunkInfo.timestampUs;
                // Every chunk is appended to the buffer's list, including one that is not
                // dispatched.
                ChunkEntry chunkEntry = new ChunkEntry(AppCallbacks.encodeBundles(chunkInfo.items, chunkInfo.offset), timestampUs);
                chunkBuffer.chunks.add(chunkEntry);
                long startTimeUs = chunkBuffer.startTimeUs;
                // -9223372036854775807 marks an unset start time
                if (startTimeUs == -9223372036854775807L || chunkInfo.timestampUs >= startTimeUs) {
                    chunkBuffer.dispatch(chunkEntry);
                    return;
                }
                return;
        }
    }

    @Override
    public final void showCustomerServiceDialog() {
        int i = WebViewActivity.DEFAULT_FLAGS;
        WebViewActivity webViewActivity = (WebViewActivity) this.target;
        // The click is reported before the dialog is built. The dialog goes into errorDialog, with
        // WebViewClickListener types 1 and 2 as its two button handlers.
        webViewActivity.reportBehavior("popup_click", "customer_service_icon");
        webViewActivity.errorDialog = DialogUtils.remindDialogWithButtons(webViewActivity, webViewActivity.getString(R.string.label_qr_update), webViewActivity.getString(R.string.label_cancel), webViewActivity.getString(R.string.label_notify), webViewActivity.getString(R.string.label_lxkf_tip), new WebViewClickListener(webViewActivity, 1), new WebViewClickListener(webViewActivity, 2));
    }





    @Override
    public final void onResult(String str) {
        int i = ScanActivity.STATE_IDLE;
        ScanActivity scanActivity = (ScanActivity) this.target;
        // An empty result, or an activity that is finishing, is ignored, so the scanner view is
        // not touched once the screen is closing.
        if (!TextUtils.isEmpty(str) && !scanActivity.isFinishing()) {
            ActivityScanBinding activityScanBinding = scanActivity.binding;
            activityScanBinding.zXingView.decodeQRCode(str);
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Returns the same listener instance for every call, so all calls share its state.
        return (EventListener) this.target;
    }


    @Override
    public final void postUpdate(final int i) {
        // The runnable is posted to the web activity's handler, so it runs on that handler's
        // thread rather than the caller's. The upload callback is passed along with it.
        UploadResponseCallback dispatchCallback = (UploadResponseCallback) this.target;
        ((WebViewActivity) dispatchCallback.target).handler.post(new DelayedRunnable(i, 8, dispatchCallback));
    }

    @Override
    public final ImmutableList createTrackSelections(int i, TrackGroupArray trackGroupArray, int[] support) {
        TrackSelectionHolder trackSelectionHolder = (TrackSelectionHolder) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Creates one selection per group index. support must have at least trackGroupArray.length
        // entries, or the loop throws ArrayIndexOutOfBoundsException. An empty group array yields
        // an empty list.
        for (int index = 0; index < trackGroupArray.length; index++) {
            builder.add(new TrackSelection(i, trackGroupArray, index, trackSelectionHolder, support[index]));
        }
        return builder.build();
    }

    @Override
    public final int matchConversation(Object obj) {
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        int i = 0;
        // Returns 1 only when the item's type equals the format's sample MIME type or its fallback
        // type, and the item also reports support for the format; otherwise it returns 0. For
        // example, an item whose type matches but whose isSupported returns false still gives 0.
        if ((((ConversationItem) obj).type.equals(format.sampleMimeType)) || ((ConversationItem) obj).type.equals(ConversationUtils.fallbackType(format))) {
            if (((ConversationItem) obj).isSupported(format, false)) {
                i = 1;
            }
        }
        return i;
    }

    @Override
    public final void onSampleRead(long positionUs, ChunkSample chunkSample) {
        ExoPlayerHolder holder = (ExoPlayerHolder) this.target;
        // Samples read at positionUs are written directly into the holder's output.
        ChunkLoader.writeSamples(positionUs, chunkSample, holder.output);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 1:
                // A collection that contains itself is rendered as a fixed placeholder, so turning
                // it into text does not recurse without end.
                return obj == (AbstractReadOnlyCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 9:
                PathResolver pathResolver = (PathResolver) this.target;
                PathInfo pathInfo = (PathInfo) obj;
                // The path result is passed to the resolver together with the label
                // listRecursively.
                return pathResolver.onPathResult(pathInfo, "listRecursively");
            default:
                // The journal writer failed: the cache marks its private journal-error flag.
                try {
                    java.lang.reflect.Field field = DiskLruCache.class.getDeclaredField("hasJournalErrors");
                    field.setAccessible(true);
                    field.setBoolean((DiskLruCache) this.target, true);
                } catch (ReflectiveOperationException e) {
                    // A missing or inaccessible field surfaces as IllegalStateException rather
                    // than being ignored.
                    throw new IllegalStateException(e);
                }
                // The Function contract is met by returning Kotlin's Unit.
                return kotlin.Unit.INSTANCE;
        }
    }
    @Override
    public final DnsQuery newQuery(Question question) {
        // AndroidDns keeps its query class private, so it is built reflectively.
        try {
            // Each call builds a new query bound to the target AndroidDns and this question. If
            // the nested class or its constructor cannot be found, the failure is rethrown as
            // IllegalStateException.
            java.lang.reflect.Constructor<?> constructor = Class.forName("okhttp3.android.AndroidDns$AndroidQuery")
                    .getDeclaredConstructor(AndroidDns.class, Question.class);
            constructor.setAccessible(true);
            return (DnsQuery) constructor.newInstance((AndroidDns) this.target, question);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onItemClick(View view, int i, int position) {
        switch (this.type) {
            default:
                // The middle int argument is not used; the selection is driven by position alone.
                ReportActivity reportActivity = (ReportActivity) this.target;
                SingleChoiceAdapter singleChoiceAdapter = reportActivity.adapter;
                singleChoiceAdapter.selectedPosition = position;
                singleChoiceAdapter.notifyDataSetChanged();
                // Only the last reason reveals the free-text field. With five reasons, position 4
                // shows it (0 is View.VISIBLE), while positions 0 to 3 clear any typed text and
                // hide the field (8 is View.GONE).
                if (position == reportActivity.reasons.size() - 1) {
                    reportActivity.binding.content.setVisibility(0);
                    return;
                } else {
                    reportActivity.binding.content.setText("");
                    reportActivity.binding.content.setVisibility(8);
                    return;
                }
            case 4:
                LanguageSettingActivity languageSettingActivity = (LanguageSettingActivity) this.target;
                LanguageItem languageItem = (LanguageItem) languageSettingActivity.languages.get(position);
                // Tapping the language that is already selected does nothing. Otherwise a confirm
                // dialog is kept in languageDialog, with a ClickHandler of kind 13 carrying the
                // chosen item.
                if (languageItem.isSelected()) {
                    return;
                }
                languageSettingActivity.languageDialog = DialogUtils.remindDialogWithButtons(languageSettingActivity, "", "", languageSettingActivity.getString(R.string.yy_xz_qh), languageSettingActivity.getString(R.string.yy_xz_qh_tip), new ClickHandler(13, languageSettingActivity, languageItem), null);
                return;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 3:
                FriendListActivity friendListActivity = (FriendListActivity) obj;
                int flag = FriendListActivity.DEFAULT_STATE;
                // The reloaded friend list is delivered to a FriendListLoadCallback on the same
                // activity.
                V2TIMManager.getFriendshipManager().getFriendList(new FriendListLoadCallback(friendListActivity));
                return;
            default:
                MineFragment mineFragment = (MineFragment) obj;
                // The default branch refreshes both the user info and the configuration through
                // the fragment's presenter.
                mineFragment.presenter.fetchUserInfo();
                mineFragment.presenter.fetchConfig();
                return;
        }
    }
}
