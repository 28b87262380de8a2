/*
 * Shows a profile header and a paged moments grid for the user given by the user_id extra.
 * initView requests the profile, and deliverInvite fills the header from the getFriendUserInfo
 * reply. loadMoments picks the own-moments or user-moments endpoint by comparing userId with the
 * signed-in id. deliverInvite then appends to or replaces the moments list. Every other reply tag
 * re-requests the profile so the header picks up the change.
 */
package com.dalmeto.grasfeel.ui.share;

import app.adapter.MomentAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;
import api.ContentResponseHandler;

import app.base.BaseActivity;
import base.ResultListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityUserHomeBinding;

import helper.ActivityHelper;

import java.util.ArrayList;

import log.Logger;

import model.ApiResponse;
import model.ApiResponse2;
import model.UserInfo;

import app.moment.UserHomeListener;
import app.moment.UserHomeTabListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.GridSpacingDecoration;
import app.ui2.MediaHelper;

public class UserHomeActivity extends BaseActivity implements ResultListener {

    public static final int NONE = 0;
    public ActivityUserHomeBinding binding;
    public ApiClient presenter;
    public UserInfo userInfo;

    public MomentAdapter momentAdapter;
    public int page = 1;
    /**
     * Items of the grid; a page 1 reply replaces this with a new list, which is then handed to the
     * adapter again.
     */
    public ArrayList moments = new ArrayList<>();
    public int userId;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityUserHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityHelper.init(this);
        presenter = new ApiClient(this, 1);
        // A missing or zero user_id closes the screen before any request is sent.
        userId = getIntent().getIntExtra("user_id", NONE);
        if (userId != NONE) {
            requestUserInfo();
        } else {
            finish();
        }
    }

    @Override
    public final void initData() {
        binding.backIcon.setOnClickListener(new UserHomeTabListener(this, 0));
        binding.followingCount.setOnClickListener(new UserHomeTabListener(this, 1));

        binding.refreshLayout.setOnRefreshListener(new UserHomeListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new UserHomeListener(this));

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.shareList.setLayoutManager(layoutManager);
        momentAdapter = new MomentAdapter(this, moments);
        momentAdapter.listener = new UserHomeListener(this);
        binding.shareList.setAdapter(momentAdapter);
        binding.shareList.addItemDecoration(new GridSpacingDecoration(30, true));
        // autoRefresh hands the first load to the refresh listener registered above instead of
        // calling loadMoments here.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Only a JSON failure stops the request; deliverInvite matches the reply by the
     * getFriendUserInfo tag.
     */
    public final void requestUserInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userId);
        } catch (JSONException e) {
            Logger.log(e);
            return;
        }
        ApiClient2.post("getFriendUserInfo", "api/v1/common/user", jsonObject,
                new CommunityResponseHandler(presenter, 14), true);
    }

    public final void loadMoments() {
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);

            // On the user's own page, this uses the same own-moments endpoint as MyMomentActivity,
            // with an empty state. Other pages send user_id to the user_moments endpoint.
            // deliverInvite handles both reply tags alike.
            if (userId == Integer.parseInt(AppUtils.getUserId())) {
                json.put("state", "");
                ApiClient2.post("getMyMoments", "api/v1/user/moments", json,
                        new ContentResponseHandler(presenter, 5), true);
            } else {
                json.put("user_id", userId);
                ApiClient2.post("getUserMoments", "api/v1/moments/user_moments", json,
                        new CommunityResponseHandler(presenter, 5), true);
            }
        } catch (JSONException e) {
            Logger.log(e);
        }
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        dismissProgress();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (response instanceof ApiResponse) {
            ApiResponse result = (ApiResponse) response;
            // A null userInfo leaves the header as it was.
            if (result.getFunName().equals("getFriendUserInfo")) {
                userInfo = result.getUserInfo();
                if (userInfo != null) {
                    // followerCount and allTab both show the nickname, nickNameText shows the fans
                    // count and followButton the follow count, while followingCount serves as the
                    // follow toggle.
                    binding.followerCount.setText(userInfo.getNickname());
                    binding.allTab.setText(userInfo.getNickname());
                    if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                        MediaHelper.getInstance().loadPlaceholderImage(this, userInfo.getAvatar(), binding.headImage);
                    }
                    binding.nickNameText.setText(userInfo.getFansCount() + "");
                    binding.followButton.setText(userInfo.getFollowCount() + "");
                    // Followed users get the unfollow text on the btn_round20_bebebe background;
                    // others get the follow text on btn_round20.
                    if (userInfo.isFollowed()) {
                        binding.followingCount.setText(getString(R.string.label_unfollow));
                        binding.followingCount.setBackgroundResource(R.drawable.btn_round20_bebebe);
                    } else {
                        binding.followingCount.setText(getString(R.string.label_follow));
                        binding.followingCount.setBackgroundResource(R.drawable.btn_round20);
                    }
                    // setCompoundDrawables draws with the drawable's own bounds, so the icons come
                    // from getDrawableWithBounds. Gender 1 and 2 pick different icons, and any
                    // other value clears the icon.
                    if (userInfo.getGender() == 1) {
                        binding.allTab.setCompoundDrawables(null, null, AppUtils2.getDrawableWithBounds(this, R.mipmap.ic_nan), null);
                    } else if (userInfo.getGender() == 2) {
                        binding.allTab.setCompoundDrawables(null, null, AppUtils2.getDrawableWithBounds(this, R.mipmap.ic_nv), null);
                    } else {
                        binding.allTab.setCompoundDrawables(null, null, null, null);
                    }


                    // The follow toggle is hidden on the user's own page.
                    if (userId == Integer.parseInt(AppUtils.getUserId())) {
                        binding.followingCount.setVisibility(View.GONE);
                    } else {
                        binding.followingCount.setVisibility(View.VISIBLE);
                    }
                }
            } else if (result.getFunName().equals("getUserMoments") || result.getFunName().equals("getMyMoments")) {
                result.dataList.size();
                // Page 1 replaces the list, and an empty later page steps page back; for example,
                // an empty page 4 leaves page at 3.
                if (page == 1) {
                    moments = new ArrayList<>();
                }
                if (result.dataList != null && result.dataList.size() > 0) {
                    moments.addAll(result.dataList);
                } else {
                    if (page > 1) {
                        page--;
                    }
                }
                // The adapter is given the current list each time because a page 1 reply has
                // swapped in a new one.
                momentAdapter.setItems(moments);
                if (moments.size() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                }
            } else {
                // Every other reply tag leads to a fresh profile request, so the header counts and
                // follow toggle are redrawn from the server's data.
                requestUserInfo();
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        // Both animations are finished since either could have started the failed request; page
        // stays as it was.
        dismissProgress();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.showToast(error);
    }
}
