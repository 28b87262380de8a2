/*
 * Shows a two-column grid of games fetched when the screen is set up. initView creates an
 * UploadResponseCallback and makes this activity its listener. initData builds the grid and sends
 * "getGameList" with a progress indicator that onResult or onError dismisses. onResult copies the
 * returned games into both games and the adapter's own items list. onDestroy clears the callback's
 * listener before super.onDestroy, detaching this activity from it.
 */
package com.dalmeto.grasfeel.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityGameCenterBinding;

import app.adapter.CenterListAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import app.chat.media.ActionClickListener;

import app.friend.hd.MultiActionListener;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.GridSpacingDecoration;

import app.util.UploadResponseCallback;

import api.ApiClient2;

import model.ApiResponse2;
import model.GameListResponse;

import chat.RegisterPresenter;

import java.util.ArrayList;

public class GameCenterActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityGameCenterBinding binding;
    public UploadResponseCallback callback;
    public CenterListAdapter adapter;
    /**
     * Final, so it is cleared and refilled in place rather than replaced.
     */
    public final ArrayList games = new ArrayList<>();
    public boolean decorationAdded = false;

    @Override
    public final void onResult(ApiResponse2 response) {
        dismissProgress();
        // Progress is dismissed first, so a response arriving while finishing or before binding is
        // set still ends the indicator before being ignored.
        if (isFinishing() || binding == null) return;
        if (response instanceof GameListResponse) {
            GameListResponse responseObj = (GameListResponse) response;
            if ("getGameList".equals(responseObj.getFunName())) {
                games.clear();
                games.addAll(responseObj.games);
                // The adapter's own items list is edited in place, so notifyDataSetChanged is what
                // makes the new contents appear.
                ArrayList list = adapter.items;
                list.clear();
                list.addAll(games);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onError(String error) {
        dismissProgress();
        AppUtils.showToast(error);
    }

    @Override
    public final void onDestroy() {
        if (callback != null) callback.listener = null;
        super.onDestroy();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityGameCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        callback = new UploadResponseCallback(6, false);
        callback.listener = this;
        // floatingBall is inherited and may be null, so it is shown only when present.
        if (floatingBall != null) {
            floatingBall.show();
        }

        // 设置字体颜色
        binding.ivBack.setColorFilter(getColor(R.color.game_title_text));
        binding.tvTitle.setTextColor(getColor(R.color.game_title_text));
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 26));
        adapter = new CenterListAdapter(this);
        adapter.listener = new MultiActionListener(this, 17);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        
        binding.recyclerView.setLayoutManager(layoutManager);
        
        // Let items draw outside their bounds and the padding
        binding.recyclerView.setClipChildren(false);
        binding.recyclerView.setClipToPadding(false);

        // The guard keeps the 12dp spacing decoration from stacking if initData runs again, since
        // each added decoration adds its offsets again.
        if (!decorationAdded) {
            binding.recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils2.dpToPx(12.0F), false));
            decorationAdded = true;
        }
        binding.recyclerView.setAdapter(adapter);
        
        // Fetch game list
        showProgress();
        // The request is sent after the adapter is attached, so the result has an adapter to fill.
        ApiClient2.fetch("getGameList", "api/v1/game/list", null, new RegisterPresenter(callback, 2), true);
    }

}
