/*
 * Concrete binding for the PDF-view layout. It holds an id-to-index table and a dirty flag guarded
 * by this object's lock. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports whether it is set, and executeBindings clears it without touching any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ActivityPdfViewBindingImpl extends ActivityPdfViewBinding {

    /**
     * Maps five layout ids to indexes 1 to 5 in the listed order, from R.id.rlTitle to
     * R.id.progressBar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Forwards the views to the parent in its parameter order.
     */
    public ActivityPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RelativeLayout rlTitle, PDFView pdfView, ProgressBar progressBar, TextView tvTitle) {
        super(bindingComponent, root, ivBack, rlTitle, pdfView, progressBar, tvTitle);
    }


    /**
     * Sets the flag to 0x1 under the lock, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, that is, between invalidateAll and executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whatever the id or value, and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so field changes cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 under the lock, which makes hasPendingBindings false; no view changes.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
