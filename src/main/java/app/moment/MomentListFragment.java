/*
 * Shows a two-column staggered grid of moments loaded page by page from api/v1/moments, with
 * pull-to-refresh and load-more. initView builds the ApiClient with this fragment as its result
 * listener. initData wires the refresh layout and adapter to MomentListListener, then calls
 * autoRefresh. loadMoments posts page and moment_id, and deliverInvite replaces the list on page
 * 1, appends later pages and records the last moment id.
 */
package app.moment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.JsBridgeHandler;
import api.ApiClient;
import api.ApiClient2;

import app.adapter.MomentAdapter;
import app.base.BaseFragment;
import app.base.ResultListener;
import log.Logger;
import model.ApiResponse;
import model.ApiResponse2;
import app.response.MomentListResponse;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.databinding.FragmentMomentBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MomentListFragment extends BaseFragment implements ResultListener {

    public FragmentMomentBinding binding;
    public ApiClient presenter;
    /**
     * Page sent with the next request; deliverInvite steps it back by one when a later page comes
     * back empty.
     */
    public int page = 1;
    /**
     * Id of the last moment received, sent as moment_id; 0 until the first non-empty reply.
     */
    public int momentId;
    public final ArrayList<MomentBean> moments = new ArrayList<>();
    public MomentAdapter adapter;

    @Override
    public final void initView() {
        presenter = new ApiClient(this, 1);
    }

    @Override
    public final void initData() {
        // One listener type serves refresh, load-more and item taps, each given this fragment.
        binding.refreshLayout.setOnRefreshListener(new MomentListListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new MomentListListener(this));

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.assertNotInLayoutOrScroll(null);
        layoutManager.setGapStrategy(2);
        binding.shareList.setLayoutManager(layoutManager);
        binding.shareList.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views so scrolling back does not rebind them.
        binding.shareList.setItemViewCacheSize(20);
        //关闭Item变更动画
        RecyclerView.ItemAnimator animator = binding.shareList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        adapter = new MomentAdapter(getActivity(), moments);
        adapter.listener = new MomentListListener(this);
        binding.shareList.setAdapter(adapter);
        binding.shareList.addItemDecoration(new GridSpacingDecoration(30, true));

        // Starts the first load by firing the refresh listener registered above.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * If the body cannot be built, the error is logged and no request is sent.
     */
    public final void loadMoments() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("moment_id", momentId);
            jsonObject.put("is_follow", 0);
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        ApiClient2.send("getMoments", "api/v1/moments", jsonObject, new JsBridgeHandler(presenter, 4), true);
    }

    @Override
    public final void deliverInvite(ApiResponse2 apiResponse) {
        // Both indicators are ended whichever gesture started the load, since one callback serves
        // both.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (apiResponse instanceof MomentListResponse){
            MomentListResponse response = (MomentListResponse) apiResponse;
            response.toString();
            // Only replies tagged getMoments are handled; others leave the list untouched.
            if (response.getFunName().equals("getMoments")) {
                ArrayList<MomentBean> moments = response.moments;
                if (moments != null) {
                    moments.size();
                }
                // Page 1 replaces everything, so a refresh clears older items even when the reply
                // is empty.
                if (page == 1) {
                    this.moments.clear();
                    if (moments != null && !moments.isEmpty()) {
                        this.moments.addAll(moments);
                    }
                    this.adapter.setItems(this.moments);
                } else if (moments != null && !moments.isEmpty()) {
                    this.moments.addAll(moments);
                    int start = this.adapter.items.size();
                    this.adapter.items.addAll(moments);
                    this.adapter.notifyItemRangeInserted(start, moments.size());
                } else {
                    page--;
                }
                if (this.moments.isEmpty()) { //列表为空, 显示空信息提示
                    binding.emptyText.setVisibility(View.VISIBLE);
                } else { //列表有数据, 隐藏空信息提示
                    binding.emptyText.setVisibility(View.GONE);
                    // The cursor moves only when this reply brought items.
                    if (moments != null && !moments.isEmpty()){
                        momentId = moments.get(moments.size() - 1).getId();
                    }
                }
            }
        }
    }

    @Override
    public final void deliverError(String errorMessage) {
        // Ends both indicators so a failed request leaves no spinner running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.showToast(errorMessage);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again with nothing loaded, it retries with the current page and momentId.
        if (!hidden) {
            if (moments.isEmpty()) loadMoments();
        }
    }

    /**
     * initData uses binding, so it can only run after this.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment, container, false);
        return binding.getRoot();
    }
}
