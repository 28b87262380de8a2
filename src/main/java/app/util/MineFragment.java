/*
 * Shows the user's profile screen from locally stored beans and keeps it current from the server.
 * onCreateView inflates binding6. initView creates the presenter and fills the views. initData
 * wires one MineClickListener per row plus the pull-to-refresh listener. loadUserData runs again
 * on every resume and each time the fragment is unhidden, and onResume also asks the presenter for
 * user info and config. Replies come back through deliverInvite, which saves beans and updates
 * views, and through deliverError, which only stops the refresh spinner.
 */
package app.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;
import app.base.BaseFragment;
import app.base.ResultListener;
import app.dispatch.CallbackDispatcher2;
import app.friend.hd.MultiActionListener;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.MediaHelper;
import app.ui2.MultiCallback;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.databinding.FragmentMineBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import model.ApiResponse;
import model.ApiResponse2;
import model.UserInfo;

public class MineFragment extends BaseFragment implements ResultListener {

    /**
     * Set in onCreateView; the view-filling methods here read it, so they must run after
     * inflation.
     */
    public FragmentMineBinding binding6;
    public ApiClient presenter;
    //用户头像
    public String avatarUrl = "";

    @Override
    public final void initView() {
        // The presenter must exist before loadUserData runs, because loadUserData hands it to the
        // stat request.
        presenter = new ApiClient(this, 1);
        loadUserData();
    }

    @Override
    public final void initData() {
        // Each MineClickListener index selects one branch of that class's onClick switch, so these
        // numbers and that switch must change together.
        binding6.refreshLayout.setOnRefreshListener(new MultiActionListener(this, 5));
        binding6.themeSettingsText.setOnClickListener(new MineClickListener(this, 16));
        binding6.avatar.setOnClickListener(new MineClickListener(this, 0));
        binding6.friendsRow.setOnClickListener(new MineClickListener(this, 1));
        binding6.myToysRow.setOnClickListener(new MineClickListener(this, 2));
        binding6.myFreqRow.setOnClickListener(new MineClickListener(this, 3));
        binding6.languageRow.setOnClickListener(new MineClickListener(this, 4));
        binding6.aboutUsRow.setOnClickListener(new MineClickListener(this, 5));
        binding6.settingRow.setOnClickListener(new MineClickListener(this, 6));
        binding6.myPostsRow.setOnClickListener(new MineClickListener(this, 7));
        binding6.followingRow.setOnClickListener(new MineClickListener(this, 8));
        binding6.followerRow.setOnClickListener(new MineClickListener(this, 9));
        binding6.emailRow.setOnClickListener(new MineClickListener(this, 10));
        binding6.avatarEditIcon.setOnClickListener(new MineClickListener(this, 11));
        binding6.followerNum.setOnClickListener(new MineClickListener(this, 12));
        binding6.giftsRow.setOnClickListener(new MineClickListener(this, 13));
        binding6.feedbackRow.setOnClickListener(new MineClickListener(this, 14));
        binding6.themeRow.setOnClickListener(new MineClickListener(this, 15));
        // Only modes 0 and 1 change viewBg and themeLeftView; any other mode leaves them as the
        // layout set them.
        int currentNightMode = MultiCallback.getInstance(getActivity()).getThemeMode();

        switch (currentNightMode) {
            case 0:
                binding6.viewBg.setVisibility(View.VISIBLE);
                binding6.themeLeftView.setVisibility(View.GONE);
                break;
            case 1:
                binding6.viewBg.setVisibility(View.GONE);
                binding6.themeLeftView.setVisibility(View.VISIBLE);
                break;
        }
    }

    //切换主题并重建当前Activity
    public final void switchTheme(int nightMode) {
        // nightMode is an AppCompatDelegate mode: MineClickListener passes 2 to switch to night
        // and 1 to switch back.
        MultiCallback.getInstance(requireActivity()).applyTheme(requireActivity());
        //切换主题
        AppCompatDelegate.setDefaultNightMode(nightMode);
        //禁用切换动画
        requireActivity().overridePendingTransition(0, 0);
        requireActivity().finish();
        requireActivity().startActivity(requireActivity().getIntent());
    }

    //1. REST请求结果回调
    @Override
    public final void deliverError(String errorMsg) {
        SmartRefreshLayout refreshLayout = binding6.refreshLayout;
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
    }

    //1.1 REST请求结果回调
    @Override
    public final void deliverInvite(ApiResponse2 res) {
        // Every reply stops the refresh spinner first, whatever its function name.
        if (null != binding6) {
            SmartRefreshLayout refreshLayout = binding6.refreshLayout;
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
            }
        }
        // Only ApiResponse replies are read. The function name picks the branch, and a name other
        // than the three below is ignored.
        if (res instanceof ApiResponse) {
            ApiResponse res2 = (ApiResponse) res;
            if (res2.getFunName().equals("getUserInfo") && res2.getUserInfo() != null) {
                // The bean is saved before loadUserData runs, because loadUserData reads the
                // stored bean; that reload also sends another stat request.
                AppUtils.saveBean(binding = res2.getUserInfo());
                loadUserData();
            } else if (res2.getFunName().equals("getUserStat")) {
                if (!TextUtils.isEmpty(res2.getFollowingNum())) {
                    //关注数
                    binding6.followingNum.setText(res2.getFollowingNum());
                }
                if (!TextUtils.isEmpty(res2.getFriendsNum())) {
                    //好友数
                    binding6.friendsNum.setText(res2.getFriendsNum());
                }
            } else if (res2.getFunName().equals("getConfig")) {
                // The support email replaces followerNum's text only when it is non-empty, so an
                // empty email keeps the previous text.
                if (res2.config != null) {
                    AppUtils.saveBean(res2.config);
                    ConfigBean params = res2.config;
                    if (null != binding6) {
                        String supportEmail = "";
                        if (params != null) {
                            supportEmail = params.getSupportEmail();
                        }
                        if (!TextUtils.isEmpty(supportEmail)) {
                            binding6.followerNum.setText(supportEmail);
                        }
                    }
                }
            }
        }

    }

    //2. 加载用户数据
    public final void loadUserData() {
        //加载好友数量
        V2TIMManager.getFriendshipManager().getFriendList(new CallbackDispatcher2(this, 29));
        //加载关注数和好友数
        ApiClient presenter = this.presenter;
        // getUserStat is the name that deliverInvite checks before it fills followingNum and
        // friendsNum.
        ApiClient2.request("getUserStat", "api/v1/user/stat", null, new CommunityResponseHandler(presenter, 3), true);
        // AvatarClickListener stores a chosen index under this key; each load resets it to -1.
        AppUtils.putInt(-1, "avatarIndex");
        binding = (UserInfo) AppUtils.getBean(UserInfo.class);
        if (null != binding) {
            //显示头像
            String url = binding.getAvatar();
            // The image loads only when the URL is non-empty and differs from the last one shown.
            // Repeated resumes with the same avatar skip the reload, and an empty URL keeps the
            // old image.
            if (!TextUtils.isEmpty(url) && !url.equals(avatarUrl)) {
                avatarUrl = url;
                MediaHelper.getInstance().loadPlaceholderImage(getActivity(), avatarUrl, binding6.avatar);
            }
            //显示名字
            if (!TextUtils.isEmpty(binding.getNickname())) {
                binding6.themeDescText.setText(binding.getNickname());
            }
            //显示性别
            if (binding.getGender() == 1) {
                // Gender 1 puts R.mipmap.ic_nan at the end of themeDescText, 2 puts ic_nv, and any
                // other value removes the drawable.
                binding6.themeDescText.setCompoundDrawables(null, null, AppUtils2.getDrawableWithBounds(getActivity(), R.mipmap.ic_nan), null);
            } else if (binding.getGender() == 2) {
                binding6.themeDescText.setCompoundDrawables(null, null, AppUtils2.getDrawableWithBounds(getActivity(), R.mipmap.ic_nv), null);
            } else {
                binding6.themeDescText.setCompoundDrawables(null, null, null, null);
            }
            //显示uid
            binding6.themeSettingsText.setText("UID: " + binding.getUid());
        }
        // The config is read from local storage, so values that the getConfig branch saves show on
        // the next load.
        ConfigBean params = (ConfigBean) AppUtils.getBean(ConfigBean.class);
        if (null != binding6) {
            String supportEmail = "";
            if (params != null) {
                supportEmail = params.getSupportEmail();
            }
            if (!TextUtils.isEmpty(supportEmail)) {
                binding6.followerNum.setText(supportEmail);
            }
        }
        // The toys container replaces the about-us row only when a config exists, isAiiav is
        // false, and its gift popup is present with isShow true.
        if (params != null && !params.isAiiav() && params.getGiftPop() != null && params.getGiftPop().isShow()) {
            binding6.aboutUsRow.setVisibility(View.GONE);
            binding6.toysContainer.setVisibility(View.VISIBLE);
        } else {
            binding6.aboutUsRow.setVisibility(View.VISIBLE);
            binding6.toysContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding6 = FragmentMineBinding.inflate(inflater, container, false);
        return binding6.getRoot();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //界面显示时总是刷新用户数据
        if (!hidden) {
            // Showing a hidden fragment does not call onResume, so the reload is repeated here.
            loadUserData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //界面显示时总是刷新用户数据
        loadUserData();
        //获取用户信息
        presenter.fetchUserInfo();
        //获取配置信息
        presenter.fetchConfig();
    }
}
