/*
 * Toggles one preset key in the PresetsModeActivity's set of selected names when clicked, then
 * copies that set into the activity's special adapter and redraws it. The checked flag holds the
 * state when the listener was built: false adds the key and true removes it. applyButton receives
 * the same checked value. Nothing happens without a selector callback, a preset or a non-empty
 * key.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import app.home.PresetsSaveCallback;
import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;
import model.PresetBean;

import java.util.HashSet;

public final class PresetToggleListener implements View.OnClickListener {
  public final PresetAdapter adapter;
  public final PresetBean preset;
  public final boolean checked;
  public PresetToggleListener(PresetAdapter adapter, PresetBean preset, boolean checked) {
    this.adapter = adapter;
    this.preset = preset;
    this.checked = checked;
  }

  @Override public void onClick(View view) {
    PresetsSaveCallback callback = adapter.selector;
      if (callback != null) {
        PresetsModeActivity activity = callback.activity;
        HashSet selectedNames = activity.selectedNames;
        if (preset != null && !TextUtils.isEmpty(preset.getKey())) {
          if (!checked) {
            selectedNames.add(preset.getKey());
            PresetsModeActivity.applyButton(preset,false);
          } else {
            selectedNames.remove(preset.getKey());
            PresetsModeActivity.applyButton(preset,true);
          }
          PresetAdapter adapter = activity.specialAdapter;
          if (adapter != null) {
            HashSet selectedKeys = adapter.selectedKeys;
            // Clearing before addAll makes the adapter's keys an exact copy of the names, so keys
            // removed earlier disappear too.
            selectedKeys.clear();
            if (selectedNames != null) {
              selectedKeys.addAll(selectedNames);
            }
            adapter.notifyDataSetChanged();
          }
        }
      }
  }
}
