package app.adapter;

import model.PresetBean;

/**
 * Purpose: 选中状态回调
 */
public interface OnSelectListener {
    /**
     * 回调点击
     * @param presetBean 点击的对象
     * @param isSelect 当前状态是否选中
     */
    void onSelectChanged(PresetBean presetBean, boolean isSelect);

}
