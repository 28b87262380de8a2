/*
 * Abstract binding for the publish-moment layout. It holds non-null references to the root layout,
 * text input, back icon, photo grid, submit button and two text views, each assigned once. A
 * static helper inflates R.layout.activity_publish_moment into an unattached instance.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

public abstract class ActivityPublishMomentBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MyGridView photoList;
    @NonNull
    public final RelativeLayout rlFk;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPhoto;
    /**
     * Passes 0 observed fields to the parent, then stores the views. Arguments must follow this
     * order: rootLayout, content, ivBack, rlFk, photoList, submitBtn, tvCount, tvPhoto. Swapping
     * the two TextView arguments would compile but cross the fields.
     */
    public ActivityPublishMomentBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout rootLayout, EditText content, ImageView ivBack, RelativeLayout rlFk
        , MyGridView photoList, Button submitBtn, TextView tvCount, TextView tvPhoto) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.content = content;
        this.ivBack = ivBack;
        this.rlFk = rlFk;
        this.photoList = photoList;
        this.submitBtn = submitBtn;
        this.tvCount = tvCount;
        this.tvPhoto = tvPhoto;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityPublishMomentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, false for attaching and a null binding component, so the returned
        // root view is detached.
        return inflateInternal(inflater, R.layout.activity_publish_moment, null, false, null);
    }
}
