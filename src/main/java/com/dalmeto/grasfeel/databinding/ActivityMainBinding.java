/*
 * Holds the main screen's four MenuUtils items, the menu row, the content area and three text
 * views as public final fields. All of them come from a subclass through the constructor, and no
 * observable fields are watched.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.common.MenuUtils;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Each of the four items is a separate MenuUtils view, kept apart from the LinearLayout that
     * contains the menu.
     */
    public final MenuUtils itemHome;
    public final MenuUtils itemShare;
    public final MenuUtils itemMessage;
    public final MenuUtils itemMine;
    public final LinearLayout llMenu;
    public final RelativeLayout rlContent;
    public final TextView tvMsgCount;
    public final TextView tvMineRed;
    public final TextView tvBlocked;

    public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root
            , MenuUtils itemHome, MenuUtils itemShare, MenuUtils itemMessage, MenuUtils itemMine, LinearLayout llMenu
            , RelativeLayout rlContent, TextView tvMsgCount, TextView tvMineRed, TextView tvBlocked) {
        // The 0 matches LOCAL_FIELD_COUNT: no observable fields are registered.
        super((Object) _bindingComponent, _root, 0);
        this.itemHome = itemHome;
        this.itemShare = itemShare;
        this.itemMessage = itemMessage;
        this.itemMine = itemMine;
        this.llMenu = llMenu;
        this.rlContent = rlContent;
        this.tvMsgCount = tvMsgCount;
        this.tvMineRed = tvMineRed;
        this.tvBlocked = tvBlocked;
    }

}
