/*
 * Switches rlContent between a conversation page and a friend page using the two tab texts, and
 * opens the add-friend screen from the search icon. initView wires the clicks and shows page 0.
 * Each time the fragment resumes, onResume asks the IM SDK for friend applications. showPage keeps
 * the child fragments and the tabs' selected state in step.
 */
package friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.FragmentMessageBinding;
import com.dalmeto.grasfeel.ui.message.AddFriendActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import app.base.BaseFragment;
import app.dispatch.CallbackDispatcher;
import app.friend.hd.ConversationFragment;
import app.friend.hd.FriendListFragment;
import app.ui2.AppUtils;

/**
 * The messages tab: the conversations and the friends, one at a time in rlContent, with the red
 * dot of unread friend applications.
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {

    public FragmentMessageBinding binding;
    /**
     * These are fresh instances. After a restore, showPage swaps in the fragments the child
     * manager already holds under their tags.
     */
    public final Fragment[] pages = {new ConversationFragment(), new FriendListFragment()};
    /**
     * -1 means no page is shown yet, so the first showPage always goes ahead and has no current
     * page to hide.
     */
    public int currentPage = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initView() {
        binding.friendText.setOnClickListener(this);
        binding.redDotText.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        showPage(0);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The reply (CallbackDispatcher 17) shows the red dot while applications are unread.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(this, 17));
    }

    @Override
    public final void onClick(View v) {
        if (v == binding.friendText) {
            showPage(0);
        } else if (v == binding.redDotText) {
            showPage(1);
        } else if (v == binding.searchIcon) {
            AppUtils.startActivity(getActivity(), AddFriendActivity.class);
        }
    }

    /**
     * Page 0 is the conversation list, page 1 the friend list; each is added once.
     */
    public final void showPage(int index) {
        // Picking the page already shown starts no transaction.
        if (index == currentPage) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentPage >= 0) {
            // This hides the old array entry before the loop below replaces entries with restored
            // fragments. The loop hides any other added page anyway.
            transaction.hide(pages[currentPage]);
        }
        for (int i = 0; i < pages.length; i++) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("page" + i);
            // Reusing a restored fragment found by its tag stops the same page from being added a
            // second time.
            if (restored != null) pages[i] = restored;
            // Hides every other added page, including a restored page that was visible while
            // currentPage was still -1.
            if (i != index && pages[i].isAdded()) transaction.hide(pages[i]);
        }
        if (pages[index].isAdded()) {
            transaction.show(pages[index]);
        } else {
            transaction.add(R.id.rlContent, pages[index], "page" + index);
        }
        // The switch is allowed after state has been saved, but it may then be lost if the state
        // is restored.
        transaction.commitAllowingStateLoss();
        binding.friendText.setSelected(index == 0);
        binding.redDotText.setSelected(index == 1);
        // currentPage is updated only after the commit, so the hide step at the top always uses
        // the previously shown page.
        currentPage = index;
    }
}
