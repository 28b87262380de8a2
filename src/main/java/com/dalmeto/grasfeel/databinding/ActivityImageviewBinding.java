/*
 * Holds the image viewer layout's scaled image, plain image and root layout as public final
 * fields, all supplied through the constructor. inflate builds a new instance from
 * R.layout.activity_imageview.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.ScaleImageView;

public abstract class ActivityImageviewBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ScaleImageView scaleImage;
    public final ImageView imageView;
    public final RelativeLayout rootLayout;

    public ActivityImageviewBinding(DataBindingComponent _bindingComponent, View _root
            , ScaleImageView scaleImage, ImageView imageView, RelativeLayout rootLayout) {
        // The 0 tells ViewDataBinding that no observable fields are watched, matching
        // LOCAL_FIELD_COUNT.
        super((Object) _bindingComponent, _root, 0);
        this.scaleImage = scaleImage;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityImageviewBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToParent is false, the caller must add the
        // binding's root view to a hierarchy itself. The last null selects the default binding
        // component.
        return inflateInternal(inflater, R.layout.activity_imageview, null, false, null);
    }
}
