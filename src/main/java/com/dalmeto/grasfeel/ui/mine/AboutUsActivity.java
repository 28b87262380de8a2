/*
 * Shows the installed app version and a set of info links. initView reads the version name from
 * PackageManager and checks a stored UpdateInfo against the running version code to show or hide a
 * new-version marker. initData attaches AboutClickListener instances with indexes 0 to 5 to the
 * rows. openWebView opens WebViewActivity with a URL and a title.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityAboutUsBinding;

import app.base.BaseActivity;

import model.UpdateInfo;

import app.ui2.AppUtils;

import app.util.AboutClickListener;

import util.PermissionUtils;

public class AboutUsActivity extends BaseActivity {
    public ActivityAboutUsBinding binding;
    public Dialog dialog;
    /** The newer version known when the screen opened, or null. */
    public UpdateInfo newVersion;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Both labels get "V" plus the version name, so versionName 2.3.1 shows as "V2.3.1".
        binding.versionText.setText("V" + packageInfo.versionName);
        binding.versionNameText.setText("V" + packageInfo.versionName);
        binding.titleText.setText(getString(R.string.label_about_us));
        // If nothing is returned here, the null check below hides the marker.
        UpdateInfo updateInfo = (UpdateInfo) AppUtils.getObject(UpdateInfo.class);
        // Show the new-version marker only when a newer version is known
        if (updateInfo != null && updateInfo.getVersionCode() > PermissionUtils.getAppVersionCode()) {
            // The info is kept in newVersion. With a stored code of 12 and an app code of 11 the
            // marker shows; with 11 and 11 it stays hidden.
            newVersion = updateInfo;
            binding.newVersionIcon.setVisibility(View.VISIBLE);
        } else {
            binding.newVersionIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {
        binding.functionIntroText.setOnClickListener(new AboutClickListener(this, 0));
        binding.notificationSettingLayout.setOnClickListener(new AboutClickListener(this, 1));
        binding.privacyPermissionsLayout.setOnClickListener(new AboutClickListener(this, 2));
        binding.agreementText.setOnClickListener(new AboutClickListener(this, 3));
        binding.officialAccountText.setOnClickListener(new AboutClickListener(this, 4));
        // The version row is looked up by id rather than through the binding.
        findViewById(R.id.rlVersion).setOnClickListener(new AboutClickListener(this, 5));
    }

    /**
     * resource is a string resource id whose text becomes the page title. The URL and title travel
     * as the "url" and "title" extras.
     */
    public final void openWebView(int resource, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", getString(resource));
        startActivity(intent);
    }
}
