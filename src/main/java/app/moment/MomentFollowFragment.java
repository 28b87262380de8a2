/*
 * Two-column staggered feed of moments, paged by page number and by the id of the last moment
 * received, with is_follow set to 1. initData wires refresh and load-more to MomentFollowListener
 * and starts an automatic refresh, which calls loadMoments. The response reaches deliverInvite,
 * which merges the page into moments and hands the list to the adapter. page and lastMomentId are
 * shared with the listener, which moves page before each load.
 */
package app.moment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.MomentAdapter;
import app.base.BaseFragment;
import base.ResultListener;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.databinding.FragmentMomentFollowBinding;

import model.ApiResponse;
import model.ApiResponse2;

import api.ApiClient;
import api.ApiClient2;
import api.JsBridgeHandler;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class MomentFollowFragment extends BaseFragment implements ResultListener {
    public MomentAdapter adapter;
    public FragmentMomentFollowBinding binding;
    public ApiClient presenter;
    /**
     * Sent as moment_id with each request and updated from every non-empty page.
     */
    public int lastMomentId;
    public int page = 1;
    public ArrayList moments = new ArrayList<>();

    @Override
    public final void deliverInvite(ApiResponse2 apiResponse2) {
        // The spinners stop first whatever the response type; only the getMoments response changes
        // the list.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!(apiResponse2 instanceof ApiResponse)) {
            return;
        }
        ApiResponse pageDataApiResponse = (ApiResponse) apiResponse2;
        if (pageDataApiResponse.getFunName().equals("getMoments")) {
            // Page 1 starts a new list rather than clearing the old one; setItems then hands the
            // new list to the adapter.
            if (page == 1) {
                moments = new ArrayList<>();
            }
            pageDataApiResponse.dataList.size();
            ArrayList lists = pageDataApiResponse.dataList;

            if (lists != null && lists.size() > 0) {
                moments.addAll(pageDataApiResponse.dataList);
            } else {
                // An empty page undoes the load-more step: if page 3 returns nothing, page goes
                // back to 2 and the next load-more asks for 3 again. Page 1 stays at 1.
                int i = page;
                if (i > 1) {
                    page = i - 1;
                }
            }
            adapter.setItems(moments);
            if (moments.size() == 0) {
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
                if (lists != null && lists.size() > 0) {
                    // Only a non-empty page updates lastMomentId, taken from one of that page's
                    // items through the helper.
                    lastMomentId = ((MomentBean) android.support.v4.media.a_2.d(1, pageDataApiResponse.dataList)).getId();
                }
            }
        }
    }

    @Override
    public final void initView() {
        // Presenter bound to this fragment as its ResultListener; the handlers for its requests
        // are built on it.
        presenter = new ApiClient(this, 1);
    }

    @Override
    public final void initData() {
        binding.refreshLayout.setOnRefreshListener(new MomentFollowListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new MomentFollowListener(this));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.shareList.setLayoutManager(staggeredGridLayoutManager);
        adapter = new MomentAdapter(getActivity(), moments);
        adapter.listener = new MomentFollowListener(this);
        binding.shareList.setAdapter(adapter);
        binding.shareList.addItemDecoration(new GridSpacingDecoration(30, true));
        // autoRefresh triggers onRefresh, which sets page to 1 and loads the first page.
        binding.refreshLayout.autoRefresh();
    }

    public final void loadMoments() {
        JSONObject jSONObject = new JSONObject();
        try {
            // The body carries the page number, lastMomentId and a fixed is_follow of 1; if it
            // cannot be built, no request is sent.
            jSONObject.put("page", page);
            jSONObject.put("moment_id", lastMomentId);
            jSONObject.put("is_follow", 1);
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        ApiClient2.send("getMoments", "api/v1/moments", jSONObject, new JsBridgeHandler(presenter, 4), true);
    }

    @Override
    public final void deliverError(String str) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.showToast(str);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentMomentFollowBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
