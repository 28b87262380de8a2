/*
 * Abstract binding for the PDF-view layout. It stores non-null references to the back icon, title
 * bar, PDFView, progress bar and title text, each assigned once. A static helper inflates
 * R.layout.activity_pdf_view into an unattached instance.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Passes 0 observed fields to the parent, then stores each view. The argument order is ivBack,
     * rlTitle, pdfView, progressBar, tvTitle.
     */
    public ActivityPdfViewBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, RelativeLayout rlTitle, PDFView pdfView, ProgressBar progressBar
        , TextView tvTitle) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityPdfViewBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, no attachment and a null binding component, so the result's root has
        // no parent.
        return inflateInternal(inflater, R.layout.activity_pdf_view, null, false, null);
    }
}
