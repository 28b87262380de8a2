/*
 * Clickable span for agreement links in text. Tapping it opens WebViewActivity with a page address
 * and a title, passed as the "url" and "title" extras. Drawing it tints the link text. The kind
 * given at construction decides how host is cast: 0 as LoginActivity, anything else as
 * RegisterActivity. A host of another type fails with ClassCastException on click or draw.
 */
package app.util;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;
import com.dalmeto.grasfeel.ui.mine.RegisterActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import app.base.BaseActivity;

/**
 * 文本中的超链接按钮
 */
public final class AgreementSpan extends ClickableSpan {

    /**
     * Activity the span starts screens from and reads strings and colors from; its type must match
     * what kind implies.
     */
    public final BaseActivity host;
    public final int kind;

    public AgreementSpan(BaseActivity host, int t) {
        this.kind = t;
        this.host = host;
    }

    @Override
    public void onClick(View widget) {
        // Both branches open the same page and differ only in the title resource.
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) host;
                String strTitle = loginActivity.getString(R.string.label_dl_xy);
                String strUrl ="https://www.sample-app.example/app/user_agreement.html";
                Intent intent = new Intent(loginActivity, WebViewActivity.class);
                intent.putExtra("url", strUrl);
                intent.putExtra("title", strTitle);
                loginActivity.startActivity(intent);
                break;
            default:
                RegisterActivity registerActivity = (RegisterActivity) host;
                String strTitle2 = registerActivity.getString(R.string.label_login_ys_zc);
                String strUrl2 =  "https://www.sample-app.example/app/user_agreement.html";
                Intent intent2 = new Intent(registerActivity, WebViewActivity.class);
                intent2.putExtra("url", strUrl2);
                intent2.putExtra("title", strTitle2);
                registerActivity.startActivity(intent2);
                break;
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is the same either way, but the cast still runs, so a mismatched host fails
        // here too.
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) host;
                ds.setColor(loginActivity.getColor(R.color.main_ff2f));
                break;
            default:
                RegisterActivity registerActivity = (RegisterActivity) host;
                ds.setColor(registerActivity.getColor(R.color.main_ff2f));
                break;
        }
    }
}
