/*
 * Shows a banner passed in under the intent extra "bannerBean". It sets the buy button text, lists
 * the banner's role images and wires the back, tvZx and buy clicks. It also requests the banner
 * user's profile, and deliverInvite stores the nickname in bannerTitle and the avatar in
 * bannerSubtitle. If the extra is missing, the screen closes at once.
 */
package com.dalmeto.grasfeel.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityBannerBinding;

import app.adapter.FeedbackAdapter;
import app.base.BaseActivity;
import app.base.ResultListener;
import app.home.BannerClickListener;

import model.ApiResponse;
import model.Banner2;
import model.ApiResponse2;

import java.util.ArrayList;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;

// 横幅活动类，处理横幅显示功能
public class BannerActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;
    // 数据绑定对象
    public ActivityBannerBinding binding;
    // 角色列表数组
    public ArrayList<String> roleList;

    // 横幅详细记录对象
    public Banner2 bannerBean;

    // 横幅标题
    public String bannerTitle;

    /**
     * Holds the user's avatar value from the profile reply.
     */
    public String bannerSubtitle;

    /**
     * 处理接口响应方法
     *
     * @param bean 接口响应基类
     */
    @Override
    public final void deliverInvite(ApiResponse2 bean) {
        // 判断接口响应类型
        if (bean instanceof ApiResponse) {
            // 强制类型转换为通用响应类型
            ApiResponse iCommunityResponse = (ApiResponse) bean;
            // 判断用户信息是否不为空
            if (iCommunityResponse.getUserInfo() != null) {
                // Fields are only overwritten with non-empty values, so an empty nickname or
                // avatar keeps the earlier value.
                if (!TextUtils.isEmpty(iCommunityResponse.getUserInfo().getNickname())) {
                    bannerTitle = iCommunityResponse.getUserInfo().getNickname();
                }
                if (!TextUtils.isEmpty(iCommunityResponse.getUserInfo().getAvatar())) {
                    bannerSubtitle = iCommunityResponse.getUserInfo().getAvatar();
                }
            }
        }
    }


    /**
     * Errors are ignored: no toast is shown, and both fields keep whatever they held.
     */
    @Override
    public final void deliverError(String error) {

    }


    /**
     * 初始化视图方法
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        // 使用数据绑定初始化布局
        binding = ActivityBannerBinding.inflate(getLayoutInflater());
        // 设置内容视图为绑定的根视图
        setContentView(binding.getRoot());
        // 从Intent获取横幅详细记录
        bannerBean = (Banner2) getIntent().getSerializableExtra("bannerBean");
        // Without the extra there is nothing to show, so the activity finishes before any view
        // setup.
        if (bannerBean == null) {
            finish();
            return;
        }
        // An empty button text keeps the layout's own text.
        if (!TextUtils.isEmpty(bannerBean.getButtonText())) {
            // 设置购买按钮文本
            binding.btnBuy.setText(bannerBean.getButtonText());
        }
        ApiClient presenter = new ApiClient(this, 1);
        JSONObject object = new JSONObject();
        try {
            // The user id string must be a decimal int. For example "12a" throws
            // NumberFormatException, no request is sent and setup goes on; a JSONException instead
            // stops setup before the list and listeners are set.
            object.put("user_id", Integer.parseInt(bannerBean.getUserId()));
            ApiClient2.post(
                    "getFriendUserInfo",
                    "api/v1/common/user",
                    object,
                    new CommunityResponseHandler(presenter, 14), true);
        } catch (JSONException e) {
            Logger.log(e);
            return;
        } catch (NumberFormatException e) {
            // No user info request is sent when the user id is not a decimal int string.
        }
        // 初始化角色列表
        if (bannerBean != null && bannerBean.getRoleList() != null) {
            // roleList stays null when the banner has no role list, and is passed to the adapter
            // as it is.
            roleList = bannerBean.getRoleList();
        }
        // 设置角色列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each item uses the item_img layout, and the adapter is given this activity directly.
        FeedbackAdapter dataAdapter = new FeedbackAdapter(this, roleList, R.layout.item_img, 2);
        dataAdapter.activity = this;
        binding.recyclerView.setAdapter(dataAdapter);
        // 设置监听器
        binding.ivBack.setOnClickListener(new BannerClickListener(this, 0));
        // The second argument picks the action each listener runs, matching the index used for
        // each view.
        binding.tvZx.setOnClickListener(new BannerClickListener(this, 1));
        binding.btnBuy.setOnClickListener(new BannerClickListener(this, 2));
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initData() {
    }
}
