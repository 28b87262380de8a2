/*
 * Shows the user's own moments in a two-column staggered grid, split across three status tabs that
 * each keep their own list. loadMoments posts the current page and the state that matches
 * checkedId. The reply arrives in deliverInvite, which replaces or extends that tab's list, hands
 * it to the shared adapter and toggles the empty-state text. Both methods read page and checkedId,
 * so these must stay unchanged until the reply arrives or the data lands in the wrong tab list.
 */
package com.dalmeto.grasfeel.ui.share;

import app.adapter.MomentAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;

import app.base.BaseActivity;
import base.ResultListener;

import com.dalmeto.grasfeel.databinding.ActivityMyMomentBinding;

import java.util.ArrayList;

import log.Logger;

import model.ApiResponse;
import model.ApiResponse2;

import app.moment.MyMomentListener;
import app.moment.MyMomentTabListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

public class MyMomentActivity extends BaseActivity implements ResultListener {

    public ActivityMyMomentBinding binding;

    public static final int NONE = 0;
    public ApiClient presenter;

    public MomentAdapter momentAdapter;
    public int page = 1;
    // 1 = published, 2 = pending, 3 = rejected
    public int checkedId = 1;

    /**
     * Lists for the published, pending and rejected tabs, in that order; a page 1 reply swaps in a
     * new list for the current tab only.
     */
    public ArrayList jjMomentList = new ArrayList<>();
    public ArrayList shzMomentList = new ArrayList<>();
    public ArrayList zszMomentList = new ArrayList<>();

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityMyMomentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ApiClient(this, 1);

    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new MyMomentTabListener(this, 0));
        binding.refreshLayout.setOnRefreshListener(new MyMomentListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new MyMomentListener(this));
        binding.rlTitle.setOnClickListener(new MyMomentTabListener(this, 1));
        binding.rlJj.setOnClickListener(new MyMomentTabListener(this, 2));
        binding.rlShz.setOnClickListener(new MyMomentTabListener(this, 3));

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.shareList.setLayoutManager(layoutManager);
        // The adapter starts on the published list; deliverInvite later points it at whichever tab
        // list was updated.
        momentAdapter = new MomentAdapter(this, jjMomentList);
        momentAdapter.listener = new MyMomentListener(this);
        binding.shareList.setAdapter(momentAdapter);
        binding.shareList.addItemDecoration(new GridSpacingDecoration(30, true));
        loadMoments();
    }

    /**
     * Builds the body from page and checkedId: for example, page 2 on tab 2 sends page 2 with
     * state pending, and a checkedId outside 1 to 3 sends page alone. deliverInvite matches the
     * reply by the getMyMoments tag.
     */
    public final void loadMoments() {
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            if (checkedId == 1) {
                json.put("state", "published");
            } else if (checkedId == 2) {
                json.put("state", "pending");
            } else if (checkedId == 3) {
                json.put("state", "rejected");
            }
            ApiClient2.post("getMyMoments", "api/v1/user/moments", json,
                    new ContentResponseHandler(presenter, 5), true);
        } catch (JSONException e) {
            Logger.log(e);
        }
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        dismissProgress();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Only ApiResponse replies tagged getMyMoments are handled; any other reply just ends the
        // progress and refresh animations.
        if (response instanceof ApiResponse) {
            ApiResponse result = (ApiResponse) response;
            if (result.getFunName().equals("getMyMoments")) {
                result.dataList.size();
                // A first-page reply starts the tab's list afresh instead of appending, so
                // reloading page 1 drops items from earlier pages.
                if (page == 1) {
                    if (checkedId == 1) {
                        jjMomentList = new ArrayList<>();
                    } else if (checkedId == 2) {
                        shzMomentList = new ArrayList<>();
                    } else if (checkedId == 3) {
                        zszMomentList = new ArrayList<>();
                    }
                }
                if (result.dataList != null && !result.dataList.isEmpty()) {
                    if (checkedId == 1) {
                        jjMomentList.addAll(result.dataList);
                    } else if (checkedId == 2) {
                        shzMomentList.addAll(result.dataList);
                    } else if (checkedId == 3) {
                        zszMomentList.addAll(result.dataList);
                    }
                } else {
                    // An empty reply on a later page steps page back to the last page that had
                    // data; for example, an empty page 3 leaves page at 2.
                    if (page > 1) {
                        page--;
                    }
                }

                // setItems runs even for an empty reply, because on page 1 the tab's list was just
                // replaced while the adapter still holds the old one.
                if (checkedId == 1) {
                    momentAdapter.setItems(jjMomentList);
                } else if (checkedId == 2) {
                    momentAdapter.setItems(shzMomentList);
                } else if (checkedId == 3) {
                    momentAdapter.setItems(zszMomentList);
                }

                // The empty-state text follows the adapter's current items, so it reflects the tab
                // being shown, not the size of this reply.
                if (momentAdapter.items.size() == 0) {
                    binding.tvDataNull.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDataNull.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        // Both animations are finished because either refresh or load-more may have started the
        // failed request; page is left as it was.
        dismissProgress();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.showToast(error);
    }

    /**
     * Hides all three tab underline views together, leaving none visible until one is shown again.
     */
    public final void hideStatusViews() {
        binding.lineJj.setVisibility(View.GONE);
        binding.lineShz.setVisibility(View.GONE);
        binding.lineZsz.setVisibility(View.GONE);
    }
}
