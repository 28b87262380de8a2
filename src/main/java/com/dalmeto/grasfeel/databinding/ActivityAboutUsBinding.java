/*
 * Abstract holder that keeps the about-us layout's views in typed final fields. The subclass finds
 * the views and passes them to the constructor, and inflate creates the binding through
 * DataBindingUtil.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;

/**
 * Holds the views of the about-us screen: the versions, the new-version marker and the rows that
 * open the guide, notification settings, privacy permissions, agreement and official account.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView titleText;
    public final TextView versionText;
    public final TextView versionNameText;
    public final ImageView newVersionIcon;
    public final TextView functionIntroText;
    public final RelativeLayout notificationSettingLayout;
    public final RelativeLayout privacyPermissionsLayout;
    public final TextView agreementText;
    public final TextView officialAccountText;

    public ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleText, TextView versionText, TextView versionNameText, ImageView newVersionIcon, TextView functionIntroText, RelativeLayout notificationSettingLayout, RelativeLayout privacyPermissionsLayout, TextView agreementText, TextView officialAccountText) {
        // The 0 passed to super is the number of observable local fields, the same as
        // LOCAL_FIELD_COUNT.
        super((Object) _bindingComponent, _root, 0);
        this.titleText = titleText;
        this.versionText = versionText;
        this.versionNameText = versionNameText;
        this.newVersionIcon = newVersionIcon;
        this.functionIntroText = functionIntroText;
        this.notificationSettingLayout = notificationSettingLayout;
        this.privacyPermissionsLayout = privacyPermissionsLayout;
        this.agreementText = agreementText;
        this.officialAccountText = officialAccountText;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must place the root view
     * itself, for example with setContentView(binding.getRoot()).
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false);
    }
}
