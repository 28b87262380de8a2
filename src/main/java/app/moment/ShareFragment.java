/*
 * Hosts two moment pages under a tab header and opens the publish screen from an icon. Each page
 * is a child fragment created on first selection, stored by the id of the tab view that chose it,
 * and later shown or hidden rather than recreated, with currentFragment tracking the visible one.
 * initData wires the three header views to ShareTabListener and simulates a tap on publishText,
 * which goes through switchTab and highlightTab.
 */
package app.moment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;
import app.base.ResultListener;
import model.ApiResponse;
import model.ApiResponse2;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.FragmentShareBinding;

import java.util.HashMap;

public class ShareFragment extends BaseFragment implements ResultListener {

    public FragmentShareBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Pages keyed by tab view id; empty only until the first switchTab adds one.
     */
    public HashMap<Integer, BaseFragment> fragments;
    public int selectedTabId;
    public BaseFragment currentFragment;

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        fragmentManager = getChildFragmentManager();
        fragments = new HashMap<>();

        // Index 0 and 1 switch pages; index 2 opens the publish screen.
        binding.publishText.setOnClickListener(new ShareTabListener(this, 0));
        binding.referralText.setOnClickListener(new ShareTabListener(this, 1));
        binding.shareIcon.setOnClickListener(new ShareTabListener(this, 2));
        binding.shareIcon.setVisibility(View.VISIBLE);
        // The simulated tap selects and styles the first page; the call below repeats the styling.
        binding.publishText.performClick();
        highlightTab(1);
    }

    /**
     * Responses and errors are not used by this fragment.
     */
    @Override
    public final void deliverInvite(ApiResponse2 apiResponse) {

    }

    @Override
    public final void deliverError(String errorMessage) {

    }

    /**
     * In one transaction, an existing page is shown with the previous one hidden, or a new page is
     * added to rlShareContent. Hiding keeps each page's state, so switching back keeps its list.
     */
    public final void switchTab(View view) {
        selectedTabId = view.getId();
        FragmentTransaction tr = fragmentManager.beginTransaction();
        // Pages that the manager restored after a rebuild are dropped, since new ones are made.
        if (fragments.isEmpty()) {
            for (Fragment restored : fragmentManager.getFragments()) tr.remove(restored);
        }
        if (fragments.containsKey(selectedTabId)) {
            if (currentFragment != null) {
                tr.hide(currentFragment);
            }
            currentFragment = fragments.get(selectedTabId);
            tr.show(currentFragment);
        } else {
            BaseFragment fragment;
            // A view with id tvReferral gets the moments list; every other id gets
            // MomentFollowFragment.
            if (selectedTabId == R.id.tvReferral) {
                fragment = new MomentListFragment();
            } else {
                fragment = new MomentFollowFragment();
            }
            tr.add(R.id.rlShareContent, fragment);
            fragments.put(selectedTabId, fragment);
            if (currentFragment != null) {
                tr.hide(currentFragment);
            }
            currentFragment = fragment;
        }
        // Allowing state loss lets a switch after state is saved commit without throwing, though
        // the change may not survive a restore.
        tr.commitAllowingStateLoss();
    }

    /**
     * Index 1 enlarges and darkens the publish label (18sp against 15sp), 2 does the same for the
     * referral label, any other index changes nothing.
     */
    public final void highlightTab(int index) {
        switch (index) {
            case 1:
                binding.publishText.setTextColor(getResources().getColor(R.color.text_c1));
                binding.referralText.setTextColor(getResources().getColor(R.color.text_c1a4b0));
                binding.publishText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                binding.referralText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
            case 2:
                binding.referralText.setTextColor(getResources().getColor(R.color.text_c1));
                binding.publishText.setTextColor(getResources().getColor(R.color.text_c1a4b0));
                binding.publishText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                binding.referralText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Code that uses binding must not run after this.
        binding = null;
    }
}
