/*
 * Routes each click on the Mine screen to one action, chosen by the index fixed at construction.
 * MineFragment.initData creates one listener per view, with indexes 0 to 16. Most indexes open an
 * activity from the fragment's host. Two copy a shown text to the clipboard. One reports a
 * behavior event before it opens a gift page, and one flips the stored theme and has the fragment
 * rebuild its activity. The handlers read the fragment's binding6 and presenter directly, so both
 * must be set before a click arrives.
 */
package app.util;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import api.ApiClient;
import api.ApiClient2;
import api.JsBridgeHandler;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.MultiCallback;

import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.ui.home.DeviceListActivity;
import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;
import com.dalmeto.grasfeel.ui.mine.AboutUsActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.FollowerListActivity;
import com.dalmeto.grasfeel.ui.mine.FollowingListActivity;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;
import com.dalmeto.grasfeel.ui.mine.LanguageSettingActivity;
import com.dalmeto.grasfeel.ui.mine.SettingActivity;
import com.dalmeto.grasfeel.ui.mine.UserInfoActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.dalmeto.grasfeel.ui.share.MyMomentActivity;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int index;

    public MineClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The numbers come from the row wiring in MineFragment.initData, and the two must change
        // together: the avatar view gets 0, for example, and themeSettingsText gets 16, which
        // falls to the default branch.
        switch (this.index) {
            case 0:
                AppUtils.startActivity(fragment.getActivity(), UserInfoActivity.class);
                return;
            case 1:
                AppUtils.startActivity(fragment.getActivity(), FollowerListActivity.class);
                return;
            case 2:
                AppUtils.startActivity(fragment.getActivity(), FollowingListActivity.class);
                return;
            case 3:
                AppUtils.startActivity(fragment.getActivity(), FriendListActivity.class);
                return;
            case 4:
                AppUtils.startActivity(fragment.getActivity(), FrequencyListActivity.class);
                return;
            case 5:
                AppUtils.startActivity(fragment.getActivity(), DeviceListActivity.class);
                return;
            case 6:
                AppUtils.startActivity(fragment.getActivity(), DeviceListActivity.class);
                return;
            case 7:
                AppUtils.startActivity(fragment.getActivity(), LanguageSettingActivity.class);
                return;
            case 8:
                AppUtils.startActivity(fragment.getActivity(), FeedbackActivity.class);
                return;
            case 9:
                AppUtils.startActivity(fragment.getActivity(), AboutUsActivity.class);
                return;
            case 10:
                AppUtils.startActivity(fragment.getActivity(), SettingActivity.class);
                return;
            case 11:
                AppUtils.startActivity(fragment.getActivity(), UserInfoActivity.class);
                return;
            case 12:
                // followerNum holds the support email that MineFragment writes from the stored
                // ConfigBean, so this copies that address.
                AppUtils2.copyToClipboard(fragment.getActivity(), fragment.binding6.followerNum.getText().toString());
                return;
            case 13:
                ConfigBean params = (ConfigBean) AppUtils.getBean(ConfigBean.class);
                JSONObject parasm = new JSONObject();
                try {
                    parasm.put("event", "popup_click");
                    parasm.put("page", "my_gifts_entry");
                    parasm.put("device", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
                } catch (JSONException e) {
                    Logger.error(e);
                    // If building the event JSON fails, the click ends here with no upload and no
                    // navigation.
                    return;
                }
                ApiClient presenter = fragment.presenter;
                // The event is sent before either page opens, and its reply goes to a
                // JsBridgeHandler built on the fragment's presenter.
                ApiClient2.request("behaviorUpload", "api/v1/app/popup_behavior", parasm, new JsBridgeHandler(presenter, 12), true);
                // The web page is used only when the stored config has a gift popup whose title
                // and URL are both non-empty; otherwise the native GiftsActivity opens.
                if (params.getGiftPop() == null || TextUtils.isEmpty(params.getGiftPop().getTitle()) || TextUtils.isEmpty(params.getGiftPop().getPopUrl())) {
                    AppUtils.startActivity(fragment.getActivity(), GiftsActivity.class);
                    return;
                } else {
                    Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                    intent.putExtra("url", params.getGiftPop().getPopUrl());
                    // The popup URL travels under url, the same extra that WebViewChromeClient
                    // compares against permission origins.
                    intent.putExtra("isKf", true);
                    fragment.startActivity(intent);
                    return;
                }
            case 14:
                AppUtils.startActivity(fragment.getActivity(), MyMomentActivity.class);
                return;
            case 15:
                // Only modes 0 and 1 toggle, and any other value does nothing. Mode 0 stores 1 and
                // switches to 2 (AppCompatDelegate.MODE_NIGHT_YES). Mode 1 stores 0 and switches
                // to 1 (MODE_NIGHT_NO).
                int currentNightMode = MultiCallback.getInstance(fragment.getActivity()).getThemeMode();
                if (currentNightMode == 0) {
                    AppUtils.putInt(1, "grasfeel_theme");
                    fragment.switchTheme(2);
                    return;
                } else if (currentNightMode == 1) {
                    AppUtils.putInt(0, "grasfeel_theme");
                    fragment.switchTheme(1);
                    return;
                } else {
                    return;
                }
            default:
                // Reached by index 16 and any index above 15. themeSettingsText shows the line
                // loadUserData writes, so the copied text includes the UID: prefix.
                AppUtils2.copyToClipboard(fragment.getActivity(), fragment.binding6.themeSettingsText.getText().toString());
                return;
        }
    }
}
