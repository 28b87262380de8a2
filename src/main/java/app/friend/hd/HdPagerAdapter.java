/*
 * Feeds a ViewPager with pages and titles read straight from the activity's fragments and titles
 * lists, so every call reflects what those lists hold at that moment.
 */
package app.friend.hd;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalmeto.grasfeel.ui.message.FriendHdActivity;

public final class HdPagerAdapter extends FragmentPagerAdapter {
    public final FriendHdActivity activity;

    public HdPagerAdapter(FriendHdActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles needs at least as many entries as fragments, since getCount is based on fragments
        // alone.
        return (CharSequence) activity.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }
}
