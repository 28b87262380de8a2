/*
 * Holds final references to the password-change screen's submit button, old password and two new
 * password fields, three show-password icons, back icon and root. The constructor sets them once
 * from views the subclass supplies, and a static inflate builds the layout detached.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalmeto.grasfeel.R;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    static {
        // No observable fields, matching the 0 given to super.
        LOCAL_FIELD_COUNT = 0;
    }
    public final Button btnSubmit;
    public final EditText etNewPwd;
    public final EditText etNewPwd2;
    public final EditText etOldPwd;
    /**
     * isShowNewPwd, isShowNewPwd2 and isShowPwd are separate ImageViews; the subclass takes them
     * from slots 9, 12 and 13.
     */
    public final ImageView isShowNewPwd;
    public final ImageView isShowNewPwd2;
    public final ImageView isShowPwd;
    public final ImageView ivBack;
    /**
     * Holds the root view itself, slot 0 in the subclass.
     */
    public final RelativeLayout rootLayout;

    public ActivityChangePwdBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnSubmit, EditText etNewPwd, EditText etNewPwd2, EditText etOldPwd, ImageView isShowNewPwd
        , ImageView isShowNewPwd2, ImageView isShowPwd, ImageView ivBack, RelativeLayout rootLayout
        ) {
        // The Object cast selects the base constructor overload taking an Object.
        super((Object) _bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.etNewPwd = etNewPwd;
        this.etNewPwd2 = etNewPwd2;
        this.etOldPwd = etOldPwd;
        this.isShowNewPwd = isShowNewPwd;
        this.isShowNewPwd2 = isShowNewPwd2;
        this.isShowPwd = isShowPwd;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityChangePwdBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must put the returned root on screen.
        return inflateInternal(inflater, R.layout.activity_change_pwd, null, false, null);
    }
}
