/*
 * Friend list page: a refresh layout around a RecyclerView whose adapter is backed by the friends
 * list, plus an entry view whose badge shows the stored unread friend count. Each time the page
 * resumes or becomes visible it redraws the badge and triggers autoRefresh, whose listener asks
 * the IM friendship manager for the friend list. binding3 is cleared in onDestroy, and the badge
 * update checks it before every view access.
 */
package app.friend.hd;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.FragmentFriendBinding;

import java.util.ArrayList;

import app.adapter.MultiItemAdapter;
import app.base.BaseFragment;
import app.chat.media.ActionClickListener;
import app.ui2.AppUtils;

public class FriendListFragment extends BaseFragment {
    public FragmentFriendBinding binding3;
    public ArrayList friends;
    public MultiItemAdapter adapter;

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // initData uses binding3, so it must run after onCreateView has inflated it; the adapter
        // receives this same list object.
        friends = new ArrayList();
        binding3.friendsList.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = getContext();
        MultiItemAdapter ad = new MultiItemAdapter(context, friends, R.layout.item_friend, 2);
        ad.context = context;
        adapter = ad;
        // The adapter's avatarUrl field holds a refresh listener for this fragment, separate from
        // the one set on the refresh layout.
        ad.avatarUrl = new FriendRefreshListener(this);
        binding3.friendsList.setAdapter(ad);
        binding3.refreshLayout.setOnRefreshListener(new FriendRefreshListener(this));
        binding3.addFriendLayout.setOnClickListener(new ActionClickListener(this, 6));
    }

    public final void refreshUnreadBadge() {
        int unread = AppUtils.getInt("friendUnReadCount", 0);
        // A count of 0, or a missing key read as the default 0, hides the entry; a count of 3
        // shows it with the text 3.
        if (unread > 0 && binding3 != null && binding3.addFriendLayout != null) {
            binding3.addFriendLayout.setVisibility(View.VISIBLE);
            binding3.emptyText.setText(String.valueOf(unread));
        } else if (binding3 != null && binding3.addFriendLayout != null) {
            binding3.addFriendLayout.setVisibility(View.GONE);
        }
        if (binding3 != null && binding3.refreshLayout != null) {
            binding3.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflating with attachToRoot false leaves adding the root view to the container to the
        // fragment system.
        binding3 = DataBindingUtil.inflate(inflater, R.layout.fragment_friend, container, false, defaultComponent);
        return binding3.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding3 = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUnreadBadge();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshUnreadBadge();
    }
}
