/*
 * Opens a PDF manual named in the intent: the url extra gives the source, and the code extra names
 * a local copy in the app's external Downloads folder. A copy that already exists is loaded at
 * once through loadPdf; otherwise PdfDownloadTask is started with pdfUrl, either directly or after
 * storage permission is granted. A denied or cancelled permission request starts nothing.
 */
package com.dalmeto.grasfeel.ui.mine;

import app.chat.media.ActionClickListener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.dalmeto.grasfeel.databinding.ActivityPdfViewBinding;

import app.base.BaseActivity;

import java.io.File;

import components.DocumentSource;
import app.util.PdfDownloadTask;

import pdf.PdfLoader;

import compat.PermissionHelper;

public class PdfViewActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityPdfViewBinding binding;
    public String pdfUrl;
    public String pdfFileName;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding.pdfView.p();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // grantResults is empty when the request is cancelled, so its length is checked
                // before the first entry is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new PdfDownloadTask(this).execute(pdfUrl);
                }
                break;
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityPdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pdfUrl = getIntent().getStringExtra("url");
        // Example: code "A12" gives manualA12.pdf; with no code extra, string concatenation yields
        // manualnull.pdf.
        pdfFileName = "manual" + getIntent().getStringExtra("code") + ".pdf";

        String title = getIntent().getStringExtra("title");
        // An empty or missing title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        // An existing file in the app's Downloads folder is opened as is, without checking
        // whether pdfUrl now points somewhere else.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), pdfFileName);
        if (file.exists()) {
            loadPdf(file);
        } else {
            // Before KitKat, writing to the app's external Downloads folder needs storage permission
            // first. The download then starts from onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                    && PermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Request code 1 is the one onRequestPermissionsResult handles.
                PermissionHelper.requestPermission(1, this, permissions);
            } else {
                new PdfDownloadTask(this).execute(pdfUrl);
            }
        }
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 21));
    }

    public final void loadPdf(File file) {
        // Wraps the local file in a DocumentSource and hands it, with pdfView, to PdfLoader;
        // enabled is set before load() is called.
        DocumentSource source = new DocumentSource(11, false);
        source.file = file;
        PdfLoader loader = new PdfLoader(binding.pdfView, source);
        loader.enabled = true;
        loader.load();
    }
}
