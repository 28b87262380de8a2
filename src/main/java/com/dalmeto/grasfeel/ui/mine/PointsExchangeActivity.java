/*
 * Shows a points-exchange screen whose view binding is built by hand from the inflated layout,
 * checking each required child view in turn. The order time comes from the "order_time" intent
 * extra, converted by DateFormatUtil, and is shown inside a localized sentence or a fallback
 * string. The back icon and the claim text get PointsExchangeClickListener instances that differ
 * only by an int code. When StringUtils.checkUser accepts the user id captured at setup, onResume
 * refreshes the scroll view.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.emoji2.text.t_2;

import com.dalmeto.grasfeel.R;

import app.base.BaseActivity;

import app.ui2.AppUtils;
import app.ui2.DateFormatUtil;

import util.StringUtils;

import app.util.PointsExchangeClickListener;

import log.Logger;

public class PointsExchangeActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public String userId;
    public t_2 binding;

    @Override
    public final void onDestroy() {
        // The binding is cleared before super.onDestroy, so later code that reads binding sees
        // null.
        binding = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // userId is captured once in initView, so this check compares it with whatever
        // StringUtils.checkUser considers current.
        if (StringUtils.checkUser(this, userId)) {
            StringUtils.refreshRootView(this, (ScrollView) binding.f);
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.activity_points_exchange, null, false);
        // i always holds the id being looked up, so the error log can name the first view that is
        // missing.
        int i = R.id.ivBack;
        ImageView ivBack = (ImageView) StringUtils.findChildViewById(R.id.ivBack, inflate);
        if (ivBack != null) {
            // The cast assumes the layout's root element is a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) inflate;
            i = R.id.scrollContent;
            ScrollView scrollContent = (ScrollView) StringUtils.findChildViewById(R.id.scrollContent, inflate);
            if (scrollContent != null) {
                i = R.id.tvClaim;
                TextView tvClaim = (TextView) StringUtils.findChildViewById(R.id.tvClaim, inflate);
                if (tvClaim != null) {
                    i = R.id.tvOrderTime;
                    TextView tvOrderTime = (TextView) StringUtils.findChildViewById(R.id.tvOrderTime, inflate);
                    if (tvOrderTime != null) {
                        this.binding = new t_2(frameLayout, ivBack, scrollContent, tvClaim, tvOrderTime);
                        setContentView(frameLayout);
                        this.userId = AppUtils.getUserId();
                        String formatToLocalTime = DateFormatUtil.formatToLocalTime(getIntent().getStringExtra("order_time"));
                        ((TextView) this.binding.i).setText(TextUtils.isEmpty(formatToLocalTime) ? getString(R.string.points_order_time_unknown) : getString(R.string.points_order_time, formatToLocalTime));
                        return;
                    }
                }
            }
        }
        // Reached only when a view is missing; binding stays null and no content view is set.
        Logger.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Code 0 goes to the back icon's listener and code 1 to the claim text's listener.
     */
    @Override
    public final void initData() {
        ((ImageView) this.binding.d).setOnClickListener(new PointsExchangeClickListener(this, 0));
        ((TextView) this.binding.g).setOnClickListener(new PointsExchangeClickListener(this, 1));
    }
}
