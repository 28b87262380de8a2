/*
 * Declares the typed view references for the complete-info screen: nickname input, avatar images,
 * sex and date rows, texts and submit button. ActivityCompleteInfoBindingImpl fills these from its
 * mapped slots. The constructor only stores the views and tells ViewDataBinding there are zero
 * local observable fields. inflate builds an instance from R.layout.activity_complete_info through
 * the base class's inflateInternal.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;

public abstract class ActivityCompleteInfoBinding extends ViewDataBinding {
    /**
     * Number of observable fields this binding tracks; fixed at 0, matching the 0 passed to the
     * super constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final Button submitButton;
    public final RelativeLayout titleLayout;
    public final RelativeLayout dateLayout;
    public final RelativeLayout sexLayout;
    public final EditText nicknameEdit;
    /**
     * RadiusImageView is the app's own view type; the Impl casts slot 5 (ivHead) to it, so any
     * other type there throws ClassCastException.
     */
    public final RadiusImageView headImage;
    public final ImageView editHeadIcon;
    public final ImageView backIcon;
    public final TextView dateText;
    public final TextView moreAvatarsText;
    public final TextView sexText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityCompleteInfoBinding(DataBindingComponent bindingComponent, View root
        , EditText nicknameEdit, ImageView backIcon, ImageView editHeadIcon
        , RadiusImageView headImage, RelativeLayout titleLayout, RelativeLayout dateLayout
        , RelativeLayout sexLayout, Button submitButton, TextView dateText, TextView moreAvatarsText
        , TextView sexText) {
        // The Object cast selects the ViewDataBinding constructor that takes the component as
        // Object; the final 0 is the local field count.
        super((Object) bindingComponent, root, 0);
        // Parameter order differs from field order. Callers must follow the constructor's order:
        // nickname, back icon, edit icon, avatar, three layouts, button, then date, more-avatars
        // and sex texts.
        this.submitButton = submitButton;
        this.titleLayout = titleLayout;
        this.dateLayout = dateLayout;
        this.sexLayout = sexLayout;
        this.nicknameEdit = nicknameEdit;
        this.headImage = headImage;
        this.editHeadIcon = editHeadIcon;
        this.backIcon = backIcon;
        this.dateText = dateText;
        this.moreAvatarsText = moreAvatarsText;
        this.sexText = sexText;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityCompleteInfoBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the root's layout parameters from a parent are not
        // applied; no binding component is supplied.
        return inflateInternal(inflater, R.layout.activity_complete_info, null, false, null);
    }
}
