/*
 * Shows a device's presets in a disabled vertical list. initData takes the preset list from
 * presetSource when every link in that chain is non-null, otherwise keeps the empty list, and
 * binds it through a NestedGridAdapter. Whenever the attached fragment is hidden, the adapter is
 * refilled with the current items and a "command" message with "00" is sent to the stored friend
 * id.
 */
package app.friend.hd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.adapter.NestedGridAdapter;
import model.Device;
import refresh.ErrorHelper;
import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.FragmentHdPresetsBinding;

import java.util.ArrayList;

public class HdPresetsFragment extends BaseFragment {

    public FragmentHdPresetsBinding binding4;

    /**
     * Starts empty so the adapter always gets a non-null list when no presets are available.
     */
    public ArrayList items = new ArrayList();

    public Device presetSource;
    public NestedGridAdapter adapter;

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        // Each link is checked because the device, its preset group or its preset list may be
        // missing; presetSource must be set before initData runs.
        if (presetSource != null && presetSource.getPresetGroup() != null && presetSource.getPresetGroup().getPresets() != null) {
            items = presetSource.getPresetGroup().getPresets();
        }

        binding4.modeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built from the list held at this moment.
        adapter = new NestedGridAdapter(getActivity(), items, R.layout.item_button_list);
        adapter.listener = new ErrorHelper(12);
        binding4.modeList.setClickable(false);
        binding4.modeList.setPressed(false);
        binding4.modeList.setEnabled(false);
        binding4.modeList.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding4 = DataBindingUtil.inflate(inflater, R.layout.fragment_hd_presets, container, false);
        return binding4.getRoot();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before the fragment is attached, when the adapter and
        // binding are not ready.
        if (isAdded()) {
            if (!isVisibleToUser) {
                if (adapter != null && items != null) {
                    adapter.replaceAll(items);
                    adapter.notifyDataSetHasChanged();
                }
                // Sent on every hide, even when the adapter or items are null.
                GFApplication.sendCallInvite(AppUtils.getString("friendId", ""), "00", "command");
            }
        }
    }
}
