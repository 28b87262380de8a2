/*
 * Concrete profile-screen binding. A static table maps 31 layout ids to indexes 1 through 31, the
 * constructor forwards every view to FragmentMineBinding unchanged, and one dirty-flag word drives
 * the rebind cycle. invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports the mark, and executeBindings clears it without touching any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 marks a pending rebind and 0 means bound; it is always read and written under
     * synchronized(this), so another thread never sees a 64-bit update half done.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.rivHead, 3);
        sViewsWithIds.put(R.id.ivEditHead, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.tvIdNum, 6);
        sViewsWithIds.put(R.id.llGz, 7);
        sViewsWithIds.put(R.id.rlFollower, 8);
        sViewsWithIds.put(R.id.tvFollowerNum, 9);
        sViewsWithIds.put(R.id.rlFollowing, 10);
        sViewsWithIds.put(R.id.tvFollowingNum, 11);
        sViewsWithIds.put(R.id.rlFriends, 12);
        sViewsWithIds.put(R.id.tvFriendsNum, 13);
        sViewsWithIds.put(R.id.rlMyToys, 14);
        sViewsWithIds.put(R.id.rlMyFreq, 15);
        sViewsWithIds.put(R.id.llMyToys, 16);
        sViewsWithIds.put(R.id.rlMyToys1, 17);
        sViewsWithIds.put(R.id.rlGifts, 18);
        sViewsWithIds.put(R.id.rlMyPosts, 19);
        sViewsWithIds.put(R.id.rlLanguage, 20);
        sViewsWithIds.put(R.id.rlFeedback, 21);
        sViewsWithIds.put(R.id.rlAboutUs, 22);
        sViewsWithIds.put(R.id.rlSetting, 23);
        sViewsWithIds.put(R.id.rlEmail, 24);
        sViewsWithIds.put(R.id.tvEmail, 25);
        sViewsWithIds.put(R.id.tvThemeSettings, 26);
        sViewsWithIds.put(R.id.ivThemeTb, 27);
        sViewsWithIds.put(R.id.tvThemeDesc, 28);
        sViewsWithIds.put(R.id.rlThemeTb, 29);
        sViewsWithIds.put(R.id.vThemeLeft, 30);
        sViewsWithIds.put(R.id.vThemeRight, 31);
    }

    /**
     * Takes 26 views after the root, in the same order as the parent constructor; a change to that
     * order must be made in both, because several parameters share a type.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, ImageView avatarEditIcon,
            LinearLayout toysContainer, SmartRefreshLayout refreshLayout, CustomImageView avatar,
            RelativeLayout followerRow, RelativeLayout followingRow, RelativeLayout friendsRow,
            RelativeLayout myToysRow, RelativeLayout myFreqRow, RelativeLayout giftsRow, RelativeLayout myPostsRow,
            RelativeLayout languageRow, RelativeLayout feedbackRow, RelativeLayout aboutUsRow,
            RelativeLayout settingRow, RelativeLayout emailRow, RelativeLayout themeRow, TextView followerNum,
            TextView followingNum, TextView friendsNum, TextView emailText, TextView themeSettingsText,
            TextView themeDescText, View viewBg, View themeLeftView, View themeRightView) {
        super(bindingComponent, root, avatarEditIcon, toysContainer, refreshLayout, avatar, followerRow,
                followingRow, friendsRow, myToysRow, myFreqRow, giftsRow, myPostsRow, languageRow, feedbackRow,
                aboutUsRow, settingRow, emailRow, themeRow, followerNum, followingNum, friendsNum, emailText,
                themeSettingsText, themeDescText, viewBg, themeLeftView, themeRightView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
