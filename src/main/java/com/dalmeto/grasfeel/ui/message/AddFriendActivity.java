/*
 * Shows the signed-in user's own id, lets them search for another user by the id typed into the
 * search box, and lists pending friend requests from the Tencent IM SDK. initView builds the
 * binding and the ApiClient that searchUser hands to its response handler. initData wires the
 * buttons and the request list, and relies on the binding created in initView. Search replies come
 * back through deliverInvite or deliverError, which open RequestAddFriendActivity with the found
 * user or show the server's message.
 */
package com.dalmeto.grasfeel.ui.message;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.DispatchAdapter;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityAddFriendBinding;
import com.tencent.imsdk.v2.V2TIMManager;

import app.adapter.MultiItemAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.ApiResponse2;
import model.UserInfo;

import app.ui2.AppUtils;

import app.friend.hd.AddFriendActionListener;
import app.friend.hd.AddFriendEditorListener;
import app.friend.hd.AddFriendLongClickListener;
import app.friend.hd.SearchTextWatcher;

import java.util.ArrayList;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;

import app.dispatch.CallbackDispatcher;

public class AddFriendActivity extends BaseActivity implements ResultListener {
    public ActivityAddFriendBinding binding;
    public Dialog dialog;
    public ApiClient friendPresenter;
    public MultiItemAdapter adapter;
    /**
     * The same list object is handed to the adapter in initData, so the adapter reads its rows
     * from this field's list.
     */
    public ArrayList requestList = new ArrayList();
    /**
     * Holds the last user whose search result had an id above zero.
     */
    public UserInfo friendBean;
    @Override
    public final void initView(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_friend, null, false, defaultComponent);
        setContentView(binding.getRoot());
        // searchUser wraps this client in its ContentResponseHandler, so it must exist before any
        // search runs.
        friendPresenter = new ApiClient(this, 1);

        // store comes from BaseActivity; when it is null the id text keeps whatever the layout
        // sets.
        if (store != null) {
            binding.tvMyId.setText(store.getUuid());
        }
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new AddFriendActionListener(this, 0));
        binding.etSearch.setOnEditorActionListener(new AddFriendEditorListener(this, 0));
        binding.etSearch.addTextChangedListener(new SearchTextWatcher());

        binding.rvRequest.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiItemAdapter(
                this,
                requestList,
                R.layout.item_friend_request,
                4);
        adapter.context = this;
        adapter.avatarUrl = new DispatchAdapter(this, 28);
        binding.rvRequest.setAdapter(adapter);
        // The request list is fetched asynchronously, and its result is handed to a
        // CallbackDispatcher bound to this activity.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(this, 13));

        binding.btnScan.setOnClickListener(new AddFriendActionListener(this, 1));
        binding.btnShare.setOnClickListener(new AddFriendActionListener(this, 2));
        binding.tvMyId.setOnClickListener(new AddFriendActionListener(this, 3));
        binding.tvMyId.setOnLongClickListener(new AddFriendLongClickListener(this));
    }

    /**
     * Builds {"uuid": trimmed search text} and posts it to the user search endpoint, tagged
     * "getUserByUuid". Blank input is still sent as an empty string. If building the JSON fails,
     * the error is logged and nothing is posted.
     */
    public final void searchUser() {
        JSONObject json = new JSONObject();
        try {
            json.put("uuid", binding.etSearch.getText().toString().trim());
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        ApiClient2.post("getUserByUuid", "api/v1/user/search", json, new ContentResponseHandler(friendPresenter, 0), true);
    }

    @Override
    public final void deliverInvite(ApiResponse2 baseRes) {
        // Progress is dismissed before the type check, so it clears even for reply types that are
        // otherwise ignored.
        dismissProgress();
        if (baseRes instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) baseRes;
            // An id of zero or below counts as not found: a reply whose user has id 0 shows the
            // server message and hides the result layout.
            if (response.getUser() != null && response.getUser().getId() > 0) {
                friendBean = response.getUser();

                Bundle bundle = new Bundle();
                bundle.putSerializable("friendBean", friendBean);
                // The search box is read again here, so it passes whatever the box holds when the
                // reply arrives.
                bundle.putString("idNum", binding.etSearch.getText().toString().trim());
                AppUtils.startActivity(this, RequestAddFriendActivity.class, bundle);
            } else {
                AppUtils.showToast(response.getMessage());
                binding.layoutResult.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        dismissProgress();
        AppUtils.showToast(error);
    }
}
