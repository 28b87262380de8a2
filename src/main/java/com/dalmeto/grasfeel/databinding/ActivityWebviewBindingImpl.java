/*
 * Concrete web page binding with no variables. Its state is a single dirty flag word guarded by
 * this object's monitor: invalidateAll raises it, hasPendingBindings reports it, and
 * executeBindings lowers it without touching any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    /**
     * Maps five layout view ids to indices 1 to 5, including R.id.rlTitle, which has no public
     * field in the parent class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Zero when nothing is pending. This class sets it only to 0x1 or back to 0, and always under
     * the object lock.
     */
    public long mDirtyFlags;

    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage, FrameLayout frameContainer,
            ProgressBar progressBar, TextView titleText, WebView webView) {
        super(bindingComponent, root, backImage, frameContainer, progressBar, titleText, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised under the lock before the rebind request, so the scheduled
                // pass sees pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag is the only condition checked; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // With no declared variables nothing is stored, and true is returned for every id and
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the pending state only; no view property is assigned.
            mDirtyFlags = 0;
        }
    }
}
