/*
 * Binds each Banner2 item of an image carousel to its holder by loading the item's image URL into
 * the holder's image view with a rounded-corner value of 30 through MediaHelper. Loading happens
 * only while the owning HomeFragment still has a live activity.
 */
package app.home;

import android.text.TextUtils;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import model.Banner2;
import app.ui2.MediaHelper;

public final class HomeBannerAdapter extends BannerImageAdapter {
    public final HomeFragment fragment;

    public HomeBannerAdapter(HomeFragment homeFragment, List list) {
        super(list);
        this.fragment = homeFragment;
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        BannerImageHolder bannerImageHolder = (BannerImageHolder) obj;
        Banner2 banner2 = (Banner2) obj2;
        HomeFragment homeFragment = this.fragment;
        // The bind is skipped when the activity is gone or finishing, or when the URL is empty.
        // The image view is then left untouched.
        if (homeFragment.getActivity() == null || homeFragment.getActivity().isFinishing() || TextUtils.isEmpty(banner2.getImageUrl())) {
            return;
        }
        MediaHelper.getInstance().getClass();
        MediaHelper.loadRoundedImage(homeFragment.getActivity(), banner2.getImageUrl(), bannerImageHolder.imageView, 30);
    }
}
