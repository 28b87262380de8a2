/*
 * Shows one moment (a user post) with its author, text, a horizontal strip of images, like and
 * comment counts, a paged comment list and a comment input whose availability depends on the
 * moment's comment permission. The moment arrives as an intent extra and is drawn by bindMoment.
 * Each onResume calls loadMomentDetail, whose response is merged into the current moment, redrawn,
 * and followed by queryFriendStatus, which asks the IM friend list whether friends-only commenting
 * applies. The detail, friend and update flags are combined by canComment, and refreshControls
 * mirrors them in the input bar. Server results come back through deliverInvite, which branches on
 * the response's function name. Permission changes go through a ViewModel whose LiveData carries
 * MomentDetailState to an observer.
 */
package com.dalmeto.grasfeel.ui.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.EdgeToEdge;

import app.player.DelayedRunnable;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.databinding.ActivityMomentDetailBinding;
import com.tencent.imsdk.v2.V2TIMManager;

import friends.FriendListCallback;

import app.adapter.MultiTypeAdapter;

import app.base.BaseActivity;
import app.base.FriendshipListener;
import base.ResultListener;

import app.chat.media.ClickHandler;

import app.dispatch.CallbackDispatcher;

import app.friend.hd.ActionRunnable;
import app.friend.hd.ActivityKeyListener;
import handlers.EditorActionListener;

import app.moment.InsetsPaddingListener;
import app.moment.MomentDetailClickListener;
import app.moment.MomentDetailRefreshObserver;
import app.moment.MomentDetailScrollListener;
import moments.MomentDetailState;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.ItemViewHolder;
import app.ui2.MediaHelper;
import app.ui2.MultiCallback;

import api.ApiClient;
import api.CommunityResponseHandler;
import api.ContentResponseHandler;
import api.ApiClient2;

import model.ApiResponse;
import model.BaseResponse;
import model.CommentBean;

import util.StringUtils;

import log.Logger;

import views.PermissionDialogBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Receives server results as a ResultListener: deliverInvite for successful responses and
 * deliverError for failures, both ignored once the activity is no longer alive.
 */
public class MomentDetailActivity extends BaseActivity implements ResultListener {
    public ActivityMomentDetailBinding binding;
    /**
     * Passes this activity directly as its listener; the comment list and publish requests are
     * routed through it.
     */
    public ApiClient presenter;
    /**
     * Wraps the activity in a MultiCallback, and only the detail request is sent through it.
     */
    public ApiClient detailPresenter;
    /**
     * Holds every comment page loaded so far; a page-1 response replaces it with a new list, which
     * is handed to the adapter through replaceAll.
     */
    public ArrayList<CommentBean> comments = new ArrayList<>();
    /**
     * One-based comment page last requested; stepped back when a later page comes back empty, so
     * it keeps naming the last page that returned data.
     */
    public int page = 1;
    /**
     * Zero-based position in images; bindMoment clamps it and shows it as index + 1 over the image
     * count.
     */
    public int imageIndex = 0;
    public ArrayList<String> images = new ArrayList<>();
    public MultiTypeAdapter commentAdapter;
    public PopupWindow popupWindow;
    public MomentBean moment;
    /**
     * Comment being replied to; its id is sent as parent_id, and null means a top-level comment
     * with parent_id 0. It is cleared after a publish and whenever commenting becomes unavailable.
     */
    public CommentBean replyTarget;
    public Dialog dialog;
    public Dialog permissionDialog;
    public PermissionDialogBinding permissionBinding;
    /**
     * Read from the "isZsz" extra with a default of true; when false, applyCommentEnabled hides
     * the input bar and canComment always fails.
     */
    public boolean commentEnabled = true;
    /**
     * While true, loadMomentDetail, canComment, updateCommentPermission and the permission options
     * all back off.
     */
    public boolean updating;
    /**
     * Set while a like is in flight; an error reverts the optimistic toggle, and a detail response
     * keeps the local like state instead of the server's.
     */
    public boolean likePending;
    /**
     * detailLoading blocks overlapping detail requests; detailLoaded must be true before anyone
     * can comment; detailFailed picks the unavailable hint over the loading hint.
     */
    public boolean detailLoading;
    public boolean detailLoaded;
    public boolean detailFailed;
    /**
     * Friend check state: pending while the friend list query runs, then checked with friendUserId
     * set to the login id the check was made for.
     */
    public boolean friendQueryPending;
    public boolean friendChecked;
    public String friendUserId = "";
    /**
     * Incremented by reloadDetail, loadMomentDetail and onDestroy, and by each friend query, which
     * hands its new value to FriendListCallback.
     */
    public int requestSeq;
    /**
     * Scroll offset to restore after the next comment list load; -1 means none is saved.
     */
    public int pendingScrollY = -1;
    public MomentDetailViewModel viewModel;

    /**
     * Kept by ViewModelProvider across activity re-creation. It holds the LiveData of
     * MomentDetailState, an ApiClient whose handler is built from this model, and the moment id,
     * permission and user id of the last permission request.
     */
    public static class MomentDetailViewModel extends ViewModel {
        public final MutableLiveData liveData = new MutableLiveData();
        public final ApiClient api = new ApiClient(new MomentDetailResultHandler(this), 1);
        public int momentId;
        public int permission;
        public String userId;

        @Override
        public final void onCleared() {
            // Drops the api listener when the model is discarded, in the same way onDestroy does
            // for the activity's own clients.
            api.listener = null;
        }
    }
    public int savedIndex = -1;
    /**
     * Floating hint created lazily by showCommentHint and added to the root view.
     */
    public TextView hintView;
    public String pendingTag;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityMomentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View root = binding.getRoot();
        // The listener is built with the root's original padding, so insets are applied on top of
        // the layout's own padding each time they change; requestApplyInsets triggers the first
        // dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsPaddingListener(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom()));
        root.requestApplyInsets();
        EdgeToEdge.enable(this);
        presenter = new ApiClient(this, 1);
        detailPresenter = new ApiClient(new MultiCallback(this, 28), 1);
        // Returns the same MomentDetailViewModel instance for every re-creation of this activity
        // until it is finally destroyed.
        viewModel = (MomentDetailViewModel) new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(MomentDetailViewModel.class);
        // Registered before the null-moment check; onDestroy removes it, and onDestroy still runs
        // after the finish() below.
        V2TIMManager.getFriendshipManager().addFriendListener(friendListener);
        // The moment comes from the "articlesBean" extra; without it there is nothing to show, so
        // the activity closes.
        moment = (MomentBean) getIntent().getSerializableExtra("articlesBean");
        commentEnabled = getIntent().getBooleanExtra("isZsz", true);
        if (moment == null) {
            finish();
            return;
        }
        bindMoment();
        applyCommentEnabled();
        // Starts observing only after the moment is bound; updateCommentPermission pushes its
        // pending and final states through this LiveData.
        viewModel.liveData.observe(this, new MomentDetailRefreshObserver(this));

    }

    @Override
    public final void initData() {
        // Every click listener is the same class, and the integer passed to it selects which
        // action runs.
        binding.ivFirst.setOnClickListener(new MomentDetailClickListener(this, 16));
        binding.llFirst.setOnClickListener(new MomentDetailClickListener(this, 0));
        binding.tvTime.setOnClickListener(new MomentDetailClickListener(this, 1));
        binding.refreshLayout.setOnRefreshListener(new MomentDetailRefreshObserver(this));
        binding.refreshLayout.setOnLoadMoreListener(new MomentDetailRefreshObserver(this));
        binding.tvComment.setOnClickListener(new MomentDetailClickListener(this, 2));
        binding.tvCount.setOnClickListener(new MomentDetailClickListener(this, 3));
        binding.btnSend.setOnClickListener(new MomentDetailClickListener(this, 4));
        binding.tvEmpty.setOnClickListener(new MomentDetailClickListener(this, 5));
        binding.ivBack.setOnClickListener(new MomentDetailClickListener(this, 6));
        binding.civAvatar.setOnClickListener(new MomentDetailClickListener(this, 17));
        binding.tvHint.setOnClickListener(new MomentDetailClickListener(this, 18));
        // On the viewer's own moment the follow button is hidden and ivSecond is shown in its
        // place.
        if (isOwnMoment()) {
            binding.tvCount.setVisibility(View.GONE);
            binding.ivSecond.setVisibility(View.VISIBLE);
            binding.ivSecond.setOnClickListener(new MomentDetailClickListener(this, 19));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list sits inside scrollView, so nested scrolling is off and the outer scroll view
        // does the scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts on the initial empty list; later loads pass the current list through
        // replaceAll.
        commentAdapter = new MultiTypeAdapter(R.layout.item_comment, this, comments);
        commentAdapter.mListener = new CallbackDispatcher(this, 26);
        binding.recyclerView.setAdapter(commentAdapter);
        binding.etContent.setOnKeyListener(new ActivityKeyListener(1));
        binding.etContent.setOnEditorActionListener(new EditorActionListener(this, 2));
        binding.etContent.addTextChangedListener(new ItemViewHolder(this, 3));
        // The first comment page is requested at setup, independent of the detail load started in
        // onResume.
        loadComments();
    }


    /**
     * Pushes the current moment into the views. It is called at start-up and after every detail
     * response, and it rebuilds the image strip only when the URL list or the strip itself
     * requires it.
     */
    public final void bindMoment() {
        if (moment == null || binding == null) {
            return;
        }
        MomentBean.User postUser = moment.getUser();
        // When the moment has no author object but belongs to the logged-in user, one is built
        // from store so the header still shows the viewer's own name and avatar.
        if (postUser == null && isOwnMoment() && store != null) {
            postUser = new MomentBean.User(0);
            postUser.setId(store.getId());
            postUser.setNickname(store.getNickname());
            postUser.setAvatar(store.getAvatar());
            moment.setUser(postUser);
            if (moment.getUserId() == 0) {
                moment.setUserId(store.getId());
            }
        }
        if (isOwnMoment()) {
            binding.tvCount.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.GONE);
        } else {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvCount.setVisibility(View.VISIBLE);
        }
        if (postUser != null) {
            binding.tvReply.setText(TextUtils.isEmpty(postUser.getNickname()) ? "" : postUser.getNickname());
            if (!TextUtils.isEmpty(postUser.getAvatar())) {
                MediaHelper.getInstance().loadPlaceholderImage(this, postUser.getAvatar(), binding.civAvatar);
            }
        } else {
            binding.tvReply.setText("");
        }
        binding.tvExtra.setText(TextUtils.isEmpty(moment.getCreatedAt()) ? "" : moment.getCreatedAt());
        binding.tvContent.setText(TextUtils.isEmpty(moment.getContent()) ? "" : moment.getContent());
        // tvComment holds the like count and tvEmpty the comment count; when images exist, tvEmpty
        // is overwritten below with the image position.
        binding.tvComment.setText(String.valueOf(moment.getLikeNum()));
        binding.tvEmpty.setText(String.valueOf(moment.getCommentNum()));
        binding.tvTitle.setText(String.format(getString(R.string.label_all_comments), moment.getCommentNum()));
        updateLikeState();
        if (moment.getIsFollow() == 1) {
            binding.tvCount.setText(getString(R.string.label_unfollow));
            binding.tvCount.setBackgroundResource(R.drawable.btn_round20_bebebe);
        } else {
            binding.tvCount.setText(getString(R.string.label_follow));
            binding.tvCount.setBackgroundResource(R.drawable.btn_round20);
        }
        if (moment.getImgs() != null && !moment.getImgs().isEmpty()) {
            binding.rlBottom.setVisibility(View.VISIBLE);
            ArrayList<String> newImgs = moment.getImgs();
            // For example, the same three URLs with the strip already filled skip the rebuild; a
            // different count, different URLs or an empty strip all force one.
            boolean needRebuild =
                    images == null || images.size() != newImgs.size() || !images.equals(newImgs) || binding.llSecond.getChildCount() == 0;
            images = newImgs;
            // Clamps the index to the list, e.g. index 4 with three images becomes 2 and shows
            // "3/3".
            if (imageIndex < 0) {
                imageIndex = 0;
            }
            if (imageIndex >= images.size()) {
                imageIndex = images.size() - 1;
            }
            binding.tvEmpty.setText(imageIndex + 1 + "/" + images.size());
            if (needRebuild) {
                // Each image is a square as wide as the screen, so the horizontal scroll shows one
                // image per screen width.
                int itemWidth = getResources().getDisplayMetrics().widthPixels;
                binding.llSecond.removeAllViews();
                for (int i = 0; i < images.size(); i++) {
                    String url = images.get(i);
                    ImageView iv = new ImageView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                    iv.setLayoutParams(layoutParams);
                    iv.setAdjustViewBounds(false);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setClickable(true);
                    MediaHelper.getInstance().loadPlaceholderImage(this, url, iv);
                    iv.setOnClickListener(new ClickHandler(14, this, url));
                    binding.llSecond.addView(iv);
                }
            }
            // The flag makes the scroll listener attach once per activity instance, however often
            // bindMoment runs.
            if (!scrollListenerAttached) {
                scrollListenerAttached = true;
                binding.hsvImages.setOnScrollChangeListener(new MomentDetailScrollListener(this));
            }
        } else {
            // Without images the strip is hidden and emptied, and the position resets to 0.
            binding.rlBottom.setVisibility(View.GONE);
            if (binding.llSecond.getChildCount() > 0) {
                binding.llSecond.removeAllViews();
            }
            images = new ArrayList<>();
            imageIndex = 0;
        }
        // Runs after the visibility changes above, because the other-user branch can make ivBack
        // visible even when commenting is disabled.
        applyCommentEnabled();
        refreshControls();
    }

    public boolean scrollListenerAttached;

    /**
     * The login id must parse as a positive int equal to the author id, e.g. "42" with author 42
     * gives true; an empty, non-numeric or zero id gives false.
     */
    public final boolean isOwnMoment() {
        if (moment == null) {
            return false;
        }
        String userId = AppUtils.getLoginUserId();
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        try {
            int id = Integer.parseInt(userId);
            return id > 0 && getAuthorId() == id;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Prefers the moment's userId field, falls back to the nested user's id, and returns 0 when
     * neither is known.
     */
    public final int getAuthorId() {
        if (moment == null) {
            return 0;
        }
        if (moment.getUserId() > 0) {
            return moment.getUserId();
        }
        return moment.getUser() != null ? moment.getUser().getId() : 0;
    }

    /**
     * Used as the guard before touching views from callbacks and delayed work.
     */
    public final boolean isActivityAlive() {
        return binding != null && !isFinishing() && !isDestroyed();
    }

    /**
     * Own moments allow commenting under any permission, 0 allows everyone, 1 needs a verified
     * friend, and any other value, such as 2, allows only the owner; in every case commentEnabled
     * and a loaded detail are required.
     */
    public final boolean canComment() {
        if (moment == null || updating || friendQueryPending) {
            return false;
        }
        // Besides a finished check, the IM session must still be logged in as the same user the
        // check ran for, so a login change since the check denies commenting.
        boolean isLogin = friendChecked && TextUtils.equals(friendUserId, AppUtils.getLoginUserId()) && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED && StringUtils.isEqual(V2TIMManager.getInstance().getLoginUser(), friendUserId);
        boolean isZsz = commentEnabled;
        boolean hasDetail = detailLoaded;
        boolean isOwn = isOwnMoment();
        int zsz = moment.getCommentPermission();
        // 0: everyone, 1: friends only
        return isZsz && hasDetail && (isOwn || zsz == 0 || zsz == 1 && isLogin);
    }

    /**
     * This only hides views; nothing here makes them visible again when commentEnabled is true.
     */
    public final void applyCommentEnabled() {
        if (!commentEnabled) {
            binding.llBottom.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.GONE);
            binding.tvComment.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the friend state, including the pending flag that would otherwise block
     * queryFriendStatus, and bumps requestSeq before asking again.
     */
    public static void reloadDetail(MomentDetailActivity activity) {
        if (!activity.isActivityAlive()) {
            return;
        }
        activity.requestSeq++;
        activity.friendQueryPending = false;
        activity.friendChecked = false;
        activity.friendUserId = "";
        activity.refreshControls();
        activity.queryFriendStatus();
    }

    // Friends-only moments: ask the IM friend list whether the author is a friend
    public final void queryFriendStatus() {
        // Returns without doing anything unless the detail is loaded, commenting is enabled, the
        // moment belongs to someone else, it is friends-only and no query is running.
        if (isActivityAlive() && detailLoaded && commentEnabled && moment != null && !isOwnMoment()
                && moment.getCommentPermission() == 1 && !friendQueryPending) {
            friendChecked = false;
            friendUserId = "";
            String userId = AppUtils.getLoginUserId();
            String loginUser = V2TIMManager.getInstance().getLoginUser();
            // The IM session must be logged in as the same user as the app; otherwise no query is
            // made and the controls are redrawn with the friend check still unverified.
            if (getAuthorId() > 0 && !TextUtils.isEmpty(userId)
                    && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
                    && StringUtils.isEqual(loginUser, userId)) {
                // The author's numeric id is converted to its IM identifier before being passed to
                // the friend list callback.
                String authorUserId = StringUtils.toImId(String.valueOf(getAuthorId()));
                int seq = ++requestSeq;
                friendQueryPending = true;
                // Redraws before the async call so the input shows the loading hint while
                // friendQueryPending is true.
                refreshControls();
                V2TIMManager.getFriendshipManager().getFriendList(new FriendListCallback(this, seq, userId, loginUser, authorUserId));
                return;
            }
            refreshControls();
        }
    }

    public final void updateLikeState() {
        if (binding == null || moment == null) {
            return;
        }
        // Captures the scroll offset before the text and drawable change and restores it
        // afterwards.
        int scrollY = currentScrollY();
        binding.tvComment.setText(String.valueOf(moment.getLikeNum()));
        if (moment.getIsLike() == 1) {
            binding.tvComment.setCompoundDrawables(AppUtils2.getDrawableWithBounds(this, R.mipmap.ic_dz), null, null, null);
        } else {
            binding.tvComment.setCompoundDrawables(AppUtils2.getDrawableWithBounds(this, R.mipmap.ic_hs_dz), null, null, null);
        }
        restoreScroll(scrollY);
    }

    public final void publishComment() {
        // When commenting is not allowed, the controls are redrawn and the reason is shown in the
        // floating hint.
        if (!canComment()) {
            refreshControls();
            showCommentHint();
            return;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            AppUtils.showToast(getString(R.string.label_input_comments_tip));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // For example, replying to comment 7 sends parent_id 7, while a top-level comment
            // sends 0.
            json.put("moment_id", moment.getId());
            json.put("content", binding.etContent.getText().toString());
            if (replyTarget != null) {
                json.put("parent_id", replyTarget.getId());
            } else {
                json.put("parent_id", 0);
            }
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        // Saved so the comment list reload that follows a successful publish can restore this
        // position.
        pendingScrollY = currentScrollY();
        hideKeyboard();
        // The request names publishComment, getComments and getMomentsDetail equal the case labels
        // that deliverInvite switches on.
        ApiClient2.request("publishComment", "api/v1/moments/publish_comment", json, new CommunityResponseHandler(presenter, 7), true);
    }

    /**
     * Requests whatever page is current, so callers set page before calling.
     */
    public final void loadComments() {
        JSONObject json = new JSONObject();
        try {
            json.put("moment_id", moment.getId());
            json.put("page", page);
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        ApiClient2.request("getComments", "api/v1/moments/comments", json, new CommunityResponseHandler(presenter, 6), true);
    }

    /**
     * Skips the request while one is already loading or an update is running. Before sending, it
     * clears the loaded and failed flags, resets the friend state and bumps requestSeq, so the
     * input shows the loading hint.
     */
    public final void loadMomentDetail() {
        if (moment == null || !isActivityAlive() || detailLoading || updating) {
            return;
        }
        detailLoading = true;
        detailLoaded = false;
        detailFailed = false;
        friendChecked = false;
        friendQueryPending = false;
        requestSeq++;
        refreshControls();
        JSONObject json = new JSONObject();
        try {
            json.put("moment_id", moment.getId());
        } catch (JSONException e) {
            detailLoading = false;
            detailFailed = true;
            refreshControls();
            return;
        }
        ApiClient2.request("getMomentsDetail", "api/v1/moments/detail", json, new ContentResponseHandler(detailPresenter, 7), false);
    }

    /**
     * Flips the like state locally and never lets the count go below 0, e.g. liked with 5 becomes
     * unliked with 4; deliverError calls this again to undo it.
     */
    public final void toggleLike() {
        if (moment == null) {
            return;
        }
        if (moment.getIsLike() == 1) {
            moment.setIsLike(0);
            moment.setLikeNum(Math.max(0, moment.getLikeNum() - 1));
        } else {
            moment.setIsLike(1);
            moment.setLikeNum(moment.getLikeNum() + 1);
        }
        updateLikeState();
    }

    public final void refreshControls() {
        if (!isActivityAlive() || moment == null) {
            return;
        }
        boolean isOwn = isOwnMoment();
        // The permission row is shown only on the viewer's own moment with commenting enabled, and
        // it is clickable only once the detail is loaded and nothing is in flight.
        binding.llFirst.setVisibility((isOwn && commentEnabled) ? View.VISIBLE : View.GONE);
        binding.llFirst.setEnabled(detailLoaded && !detailLoading && !updating);
        // Any permission value other than 0 or 1 is labelled as nobody.
        int textResId = R.string.moment_permission_nobody_short;
        if (moment.getCommentPermission() == 0) {
            textResId = R.string.moment_permission_everyone_short;
        } else if (moment.getCommentPermission() == 1) {
            textResId = R.string.moment_permission_friends_short;
        }
        binding.tvName.setText(textResId);
        boolean canComment = canComment();
        binding.etContent.setVisibility(canComment ? View.VISIBLE : View.GONE);
        binding.etContent.setEnabled(canComment);
        binding.etContent.setFocusableInTouchMode(canComment);
        binding.tvTime.setVisibility(canComment ? View.GONE : View.VISIBLE);
        binding.tvTime.setText(getCommentHint());
        // The send button also requires non-empty input.
        binding.btnSend.setVisibility(canComment && binding.etContent.length() > 0 ? View.VISIBLE : View.GONE);
        // When commenting becomes unavailable, focus, the keyboard and any pending reply target
        // are dropped so nothing stays half-entered.
        if (!canComment) {
            binding.etContent.clearFocus();
            hideKeyboard();
            replyTarget = null;
            binding.tvHint.setVisibility(View.GONE);
        }
        applyCommentEnabled();
    }

    public final void refreshCounts() {
        if (binding == null || moment == null) {
            return;
        }
        binding.tvEmpty.setText(String.valueOf(moment.getCommentNum()));
        binding.tvTitle.setText(String.format(getString(R.string.label_all_comments), moment.getCommentNum()));
    }

    /**
     * Reuses the lazily created hint view and restyles it for the current state. It hides again
     * after 2000 ms, and each call removes the earlier timeout so the 2000 ms restarts.
     */
    public final void showCommentHint() {
        if (!isActivityAlive()) {
            return;
        }
        if (hintView == null) {
            hintView = new TextView(this);
            hintView.setTextSize(14);
            hintView.setTextColor(getColor(R.color.black));
            hintView.setGravity(Gravity.CENTER);
            hintView.setPadding(AppUtils2.dpToPx(12), AppUtils2.dpToPx(8), AppUtils2.dpToPx(12), AppUtils2.dpToPx(8));
            hintView.setElevation(AppUtils2.dpToPx(16));
            ((ViewGroup) binding.getRoot()).addView(hintView);
        }
        // Friends-only moments get a pill-shaped, content-wide hint; other moments get a fixed 245
        // dp box with 12 dp corners.
        boolean friendJudge = detailLoaded && moment != null && moment.getCommentPermission() == 1;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(getColor(R.color.white));
        bg.setCornerRadius(AppUtils2.dpToPx(friendJudge ? 50 : 12));
        hintView.setBackground(bg);
        hintView.setText(getCommentHint());
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(friendJudge ? ViewGroup.LayoutParams.WRAP_CONTENT : AppUtils2.dpToPx(245),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        hintView.setLayoutParams(lp);
        hintView.setVisibility(View.VISIBLE);
        hintView.bringToFront();
        handler.removeCallbacks(hideHintRunnable);
        handler.postDelayed(hideHintRunnable, 2000);
    }

    /**
     * Checks in order: no detail yet (failed or loading), work in flight, friends-only, otherwise
     * disabled. The same id feeds tvTime and the floating hint.
     */
    public final int getCommentHint() {
        if (!detailLoaded) {
            return detailFailed ? R.string.moment_comment_permission_unavailable : R.string.moment_comment_permission_loading;
        }
        if (updating || friendQueryPending) {
            return R.string.moment_comment_permission_loading;
        }
        if (moment != null && moment.getCommentPermission() == 1) {
            return R.string.moment_comment_friends_only;
        }
        return R.string.moment_comment_disabled;
    }

    public final int currentScrollY() {
        return binding != null && binding.scrollView != null ? binding.scrollView.getScrollY() : 0;
    }

    /**
     * Negative offsets mean nothing to restore. The restore is posted once for the next frame and
     * again after 80 ms, so a layout change in between does not leave the scroll moved.
     */
    public final void restoreScroll(int scrollY) {
        if (binding == null || binding.scrollView == null || scrollY < 0) {
            return;
        }
        Runnable restore = new DelayedRunnable(scrollY, 9, this);
        binding.scrollView.post(restore);
        binding.scrollView.postDelayed(restore, 80);
    }

    /**
     * Falls back to the comment input when nothing has focus, so there is still a window token for
     * the keyboard call.
     */
    public final void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null && binding != null) {
            view = binding.etContent;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only the owner can change the permission, and only with the detail loaded and no update
     * running; values outside 0 to 2 are ignored.
     */
    public final void updateCommentPermission(int permission) {
        if (!isActivityAlive() || !isOwnMoment() || !commentEnabled || !detailLoaded || detailLoading || updating) {
            return;
        }
        if (permission < 0 || permission > 2) {
            return;
        }
        // Picking the current value just closes the dialog without a request.
        if (permission == moment.getCommentPermission()) {
            permissionDialog.dismiss();
            return;
        }
        MomentDetailViewModel vm = viewModel;
        int momentId = moment.getId();
        String userId = AppUtils.getLoginUserId();
        MomentDetailState oldState = (MomentDetailState) vm.liveData.getValue();
        // A state that is still pending blocks a second request until the first finishes.
        if (oldState != null && oldState.pending) {
            return;
        }
        vm.momentId = momentId;
        vm.permission = permission;
        vm.userId = userId;
        JSONObject json = new JSONObject();
        try {
            json.put("moment_id", momentId);
            json.put("comment_permission", permission);
        } catch (JSONException e) {
            vm.liveData.setValue(new MomentDetailState(momentId, permission, userId, false, false, ""));
            return;
        }
        // The fourth MomentDetailState argument is the pending flag read back above; it is
        // published as true before the request, and as false when the JSON cannot be built.
        vm.liveData.setValue(new MomentDetailState(momentId, permission, userId, true, false, ""));
        ApiClient2.request("updateMomentCommentPermission", "api/v1/moments/comment_permission", json,
                new CommunityResponseHandler(vm.api, 2), false);
    }

    /**
     * Array index i stands for permission value i: 0 everyone, 1 friends, 2 nobody. Options are
     * disabled while an update runs.
     */
    public final void updatePermissionOptions() {
        if (permissionBinding == null || moment == null) {
            return;
        }
        LinearLayout[] options = {(LinearLayout) permissionBinding.optionEveryone, (LinearLayout) permissionBinding.optionFriends,
                (LinearLayout) permissionBinding.optionNobody};
        ImageView[] icons = {(ImageView) permissionBinding.iconEveryone, (ImageView) permissionBinding.iconFriends,
                (ImageView) permissionBinding.iconNobody};
        for (int i = 0; i < options.length; i++) {
            options[i].setEnabled(!updating);
            options[i].setSelected(i == moment.getCommentPermission());
            icons[i].setSelected(i == moment.getCommentPermission());
        }
    }

    /**
     * Main-thread handler used only for the hint timeout, and cleared in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final ActionRunnable hideHintRunnable = new ActionRunnable(this, 5);

    /**
     * Registered in initView and removed in onDestroy.
     */
    public final FriendshipListener friendListener = new FriendshipListener(this, 1);

    @Override
    public final void onResume() {
        super.onResume();
        // The detail is reloaded every time the screen returns to the foreground; the loading
        // guard in loadMomentDetail stops overlapping requests.
        if (moment != null) {
            loadMomentDetail();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cancels the pending timeout and runs the hide step right away, so no hint is left
        // showing after the activity stops.
        handler.removeCallbacks(hideHintRunnable);
        hideHintRunnable.run();
    }

    @Override
    public final void onDestroy() {
        // Bumps requestSeq and drops pending handler work before detaching the IM listener and
        // both clients' listeners.
        requestSeq++;
        handler.removeCallbacksAndMessages(null);
        V2TIMManager.getFriendshipManager().removeFriendListener(friendListener);
        if (presenter != null) {
            presenter.listener = null;
        }
        if (detailPresenter != null) {
            detailPresenter.listener = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        permissionBinding = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
        popupWindow = null;

    }

    @Override
    public final void deliverError(String msg) {
        // Both delivery methods return early once the activity is finishing or destroyed.
        if (!isActivityAlive()) {
            return;
        }
        dismissProgress();
        // Stops both pull-to-refresh and load-more spinners, whichever request failed.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A failed like is undone by toggling again, restoring the previous state and count.
        if (likePending) {
            likePending = false;
            toggleLike();
        }
        AppUtils.showToast(msg);
    }

    @Override
    public final void deliverInvite(BaseResponse data) {
        if (!isActivityAlive()) {
            return;
        }
        dismissProgress();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (data instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) data;
            String functionName = response.getFunName();

            switch (functionName) {
                case "momentsLike" -> {
                    likePending = false;
                    updateLikeState();
                }
                case "getMomentsDetail" -> {
                    // Snapshots the local like and comment values and scroll offset before the
                    // moment is replaced.
                    if (response.momentsDetail != null) {
                        int detailScrollY = currentScrollY();
                        int oldLikeState = moment != null ? moment.getIsLike() : 0;
                        int oldLikeCount = moment != null ? moment.getLikeNum() : 0;
                        int oldCommentCount = moment != null ? moment.getCommentNum() : 0;
                        MomentBean oldMoment = moment;
                        MomentBean detail = response.momentsDetail;
                        // Fields missing from the response are filled from the previous moment,
                        // e.g. a response without images keeps the earlier image list.
                        if (detail != null && oldMoment != null) {
                            if (detail.getId() == 0) {
                                detail.setId(oldMoment.getId());
                            }
                            if (detail.getUserId() == 0) {
                                detail.setUserId(oldMoment.getUserId());
                            }
                            if (detail.getUser() == null) {
                                detail.setUser(oldMoment.getUser());
                            }
                            if (detail.getImgs() == null || detail.getImgs().isEmpty()) {
                                detail.setImgs(oldMoment.getImgs());
                            }
                            if (TextUtils.isEmpty(detail.getContent())) {
                                detail.setContent(oldMoment.getContent());
                            }
                            if (TextUtils.isEmpty(detail.getCreatedAt())) {
                                detail.setCreatedAt(oldMoment.getCreatedAt());
                            }
                            if (TextUtils.isEmpty(detail.getUpdatedAt())) {
                                detail.setUpdatedAt(oldMoment.getUpdatedAt());
                            }
                            // hasCommentPermission tells a missing field apart from a real 0, so a
                            // missing value does not silently become everyone.
                            if (!detail.hasCommentPermission()) {
                                detail.setCommentPermission(oldMoment.getCommentPermission());
                            }
                        }
                        moment = detail;
                        // While a like is in flight, the local optimistic state wins over the
                        // server's.
                        if (likePending) {
                            moment.setIsLike(oldLikeState);
                            moment.setLikeNum(oldLikeCount);
                        }
                        // The comment count never drops on a detail refresh, e.g. a local 6 after
                        // publishing beats a server value of 5.
                        if (oldCommentCount > moment.getCommentNum()) {
                            moment.setCommentNum(oldCommentCount);
                        }
                        bindMoment();
                        // Redraws first so queryFriendStatus sees the merged permission and
                        // author.
                        queryFriendStatus();
                        restoreScroll(detailScrollY);
                    }
                }
                case "publishComment" -> {
                    binding.etContent.setText("");
                    replyTarget = null;
                    binding.tvHint.setVisibility(View.GONE);
                    if (moment != null) {
                        moment.setCommentNum(moment.getCommentNum() + 1);
                        refreshCounts();
                    }
                    // Falls back to the current offset only when publishComment did not save one.
                    if (pendingScrollY < 0) {
                        pendingScrollY = currentScrollY();
                    }
                    // Reloads from page 1 so the new comment appears in the list.
                    page = 1;
                    loadComments();
                }
                case "commentDelete" -> {
                    if (moment != null) {
                        moment.setCommentNum(Math.max(0, moment.getCommentNum() - 1));
                        refreshCounts();
                    }
                    if (pendingScrollY < 0) {
                        pendingScrollY = currentScrollY();
                    }
                    page = 1;
                    loadComments();
                }
                case "getComments" -> {
                    // Page 1 starts a new list. An empty later page steps page back, e.g. page 3
                    // empty returns page to 2.
                    if (page == 1) {
                        comments = new ArrayList<>();
                    }
                    if (response.commentList != null && !response.commentList.isEmpty()) {
                        comments.addAll(response.commentList);
                    } else if (page > 1) {
                        page--;
                    }
                    // Consumes the saved offset and resets it to -1 so it is restored only once.
                    int restoreY = pendingScrollY >= 0 ? pendingScrollY : currentScrollY();
                    pendingScrollY = -1;
                    commentAdapter.replaceAll(comments);
                    commentAdapter.notifyDataSetChanged();
                    restoreScroll(restoreY);
                }
                // Matched explicitly so this response does not fall into the default detail
                // reload.
                case "getFriendUserInfo" -> {
                }
                case "momentsDelete" -> {
                    AppUtils.showToast(response.getMessage());
                    finish();
                }
                // Any other function name triggers a fresh detail load.
                default -> loadMomentDetail();
            }
        }

    }

    public static final int ZERO = 0;

}
