/*
 * Shows a paged list of points history, or of won prizes when the "prizes" intent extra is true,
 * in a PointsHistoryAdapter inside a SmartRefreshLayout. loadNextPage requests the current page
 * through ApiRequestClient. deliverInvite fills the list, advances page and decides whether paging
 * is finished. Failures go through deliverError to onNamedResult, which shows a failure state. The
 * flags loading, noMoreData and loadFailed, together with page, control when a request may start.
 * isStateValid drops callbacks that arrive after destruction or after a user switch. The first
 * load is started from onResume.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.PointsResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.PointsHistoryAdapter;

import app.base.BaseActivity;

import model.ApiResponse2;

import app.ui2.AppUtils;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import app.util.PointsRecordsClickListener;
import app.util.PointsRecordsRefreshListener;

import log.Logger;

import api.ApiRequestClient;

import api.NamedResultCallback;

public class PointsRecordsActivity extends BaseActivity implements NamedResultCallback {
    public static final int defaultValue = 0;

    public ApiRequestClient presenter;
    public String userId;
    public PointsHistoryAdapter adapter;
    /**
     * Holds the next page to request; it starts at 1 and rises only after a successful response.
     */
    public int page = 1;
    /**
     * Set while a request is outstanding, so that refresh and load-more triggers cannot start a
     * second one.
     */
    public boolean loading;
    public boolean noMoreData;
    public boolean showPrizes;
    /**
     * Stops onResume from retrying automatically after the first page has failed.
     */
    public boolean loadFailed;
    public a0_2 binding;

    @Override
    public final void deliverInvite(ApiResponse2 apiResponse2) {
        if (!isStateValid()) {
            return;
        }
        // Only PointsResult responses change the list.
        if (apiResponse2 instanceof PointsResult) {
            PointsResult.Data data = ((PointsResult) apiResponse2).getData();
            loading = false;
            // Page 1 replaces the whole list; later pages append.
            if (page == 1) {
                List<PointsResult.Item> list = data.items();
                adapter.items.clear();
                adapter.addItems(list);
                adapter.notifyDataSetChanged();
            } else {
                List<PointsResult.Item> list = data.items();
                ArrayList items = adapter.items;
                int oldSize = items.size();
                adapter.addItems(list);
                // Counts the items that addItems actually added, using the adapter's own list
                // before and after the call. Example: 20 items followed by a page of 10 notifies
                // an insert of 10 at position 20.
                int added = items.size() - oldSize;
                if (added > 0) {
                    adapter.notifyItemRangeInserted(oldSize, added);
                }
            }
            int count = data.items().size();
            // An empty page or one shorter than the page size is the last one
            boolean noMore = count == 0 || (data.pages != null && data.pages.perPage > 0 && count < data.pages.perPage);
            // With perPage 20, a page of 20 items keeps paging, a page of 7 ends it, and a page of
            // 0 always ends it. Without pages, or with perPage 0, only an empty page ends paging.
            noMoreData = noMore;
            // The page advances even when this response was the last page.
            page++;
            ((SmartRefreshLayout) binding.f).finishRefresh();
            ((SmartRefreshLayout) binding.f).finishLoadMore();
            ((SmartRefreshLayout) binding.f).setNoMoreData(noMoreData);
            ((TextView) binding.i).setVisibility(adapter.items.size() == 0 ? View.VISIBLE : View.GONE);
            ((TextView) binding.i).setText(R.string.points_no_records);
        }
    }

    @Override
    public final void deliverError(String str) {
        // Every error is reported under the name "getLogs", including errors from the prizes
        // request.
        onNamedResult("getLogs", str);
    }

    @Override
    public final void onNamedResult(String requestName, String message) {
        if (!isStateValid()) {
            return;
        }
        loading = false;
        // page is left unchanged, so the next load asks for the same page again.
        loadFailed = true;
        ((SmartRefreshLayout) binding.f).finishRefresh();
        ((SmartRefreshLayout) binding.f).finishLoadMore();
        ((TextView) binding.i).setVisibility(View.VISIBLE);
        ((TextView) binding.i).setText(R.string.sign_load_failed);
    }

    @Override
    public final void onDestroy() {
        // Detaches the callback so that late responses don't reach this activity, and unhooks the
        // adapter from the list.
        presenter.callback = null;
        ((RecyclerView) binding.g).setAdapter(null);
        binding = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (StringUtils.checkUser(this, userId)) {
            StringUtils.refreshRootView(this, (LinearLayout) binding.c);
            // Only the first page loads automatically; after any success page is above 1, so
            // returning to the screen does not reload.
            if (page == 1 && !loadFailed) {
                loadNextPage();
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.activity_points_records, null, false);
        int i = R.id.ivBack;
        ImageView ivBack = (ImageView) StringUtils.findChildViewById(R.id.ivBack, inflate);
        if (ivBack != null) {
            i = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) StringUtils.findChildViewById(R.id.refreshLayout, inflate);
            if (refreshLayout != null) {
                LinearLayout rootView = (LinearLayout) inflate;
                i = R.id.rvRecords;
                RecyclerView rvRecords = (RecyclerView) StringUtils.findChildViewById(R.id.rvRecords, inflate);
                if (rvRecords != null) {
                    i = R.id.tvState;
                    TextView tvState = (TextView) StringUtils.findChildViewById(R.id.tvState, inflate);
                    if (tvState != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = (TextView) StringUtils.findChildViewById(R.id.tvTitle, inflate);
                        if (tvTitle != null) {
                            binding = new a0_2(rootView, ivBack, refreshLayout, rvRecords, tvState, tvTitle);
                            setContentView(rootView);
                            userId = AppUtils.getUserId();
                            // The extra decides the endpoint, the adapter mode and the title text.
                            showPrizes = getIntent().getBooleanExtra("prizes", false);
                            presenter = new ApiRequestClient(this);
                            adapter = new PointsHistoryAdapter(showPrizes);
                            ((RecyclerView) binding.g).setLayoutManager(new LinearLayoutManager(this));
                            ((RecyclerView) binding.g).setAdapter(adapter);
                            if (showPrizes) {
                                ((TextView) binding.j).setText(R.string.points_my_prizes);
                            }
                            return;
                        }
                    }
                }
            }
        }
        Logger.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The back icon gets code 0 and the state text gets code 1. One listener class handles both
     * pull-to-refresh and load-more.
     */
    @Override
    public final void initData() {
        ((ImageView) binding.d).setOnClickListener(new PointsRecordsClickListener(this, 0));
        ((TextView) binding.i).setOnClickListener(new PointsRecordsClickListener(this, 1));
        ((SmartRefreshLayout) binding.f).setEnableLoadMore(true);
        ((SmartRefreshLayout) binding.f).setOnRefreshListener(new PointsRecordsRefreshListener(this));
        ((SmartRefreshLayout) binding.f).setOnLoadMoreListener(new PointsRecordsRefreshListener(this));
    }

    // Also false once a different user is logged in
    public final boolean isStateValid() {
        // Checking binding first also rejects calls made after onDestroy.
        return binding != null && !isFinishing() && !isDestroyed() && TextUtils.equals(userId, AppUtils.getUserId());
    }

    public final void loadNextPage() {
        if (loading || !isStateValid()) {
            return;
        }
        // When paging has ended, this only closes the load-more indicator and keeps the no-more
        // footer, without sending a request.
        if (noMoreData) {
            ((SmartRefreshLayout) binding.f).finishLoadMore();
            ((SmartRefreshLayout) binding.f).setNoMoreData(true);
            return;
        }
        loading = true;
        // Each new attempt clears the earlier failure.
        loadFailed = false;
        ((TextView) binding.i).setVisibility(adapter.items.size() == 0 ? View.VISIBLE : View.GONE);
        ((TextView) binding.i).setText(R.string.sign_loading);
        boolean showPrizes = this.showPrizes;
        ApiRequestClient presenter = this.presenter;
        // The page number is sent as the "page" parameter to whichever endpoint is chosen.
        int i = page;
        if (showPrizes) {
            presenter.request("getMyPrizes", "api/v1/points/wheel/my_prizes", ApiRequestClient.params("page", i), PointsResult.class);
        } else {
            presenter.request("getLogs", "api/v1/points/logs", ApiRequestClient.params("page", i), PointsResult.class);
        }
    }
}
