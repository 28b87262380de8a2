/*
 * Base for the app's activities. It applies the stored language and theme before the activity is
 * created. In onCreate it prepares a floating-ball window, then calls the subclass hooks initView
 * and initData in that order, with the status-bar setup in between. It also hides the soft
 * keyboard when a touch lands outside the focused text field. A lazily created loading dialog is
 * shared through showProgress and dismissProgress.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ui.DispatchAdapter;
import app.ui2.AppUtils;
import app.ui2.FloatItemView;
import app.ui2.FloatingWindow;
import app.ui2.LoadingDialog;
import app.ui2.MultiCallback;
import app.ui2.TouchHandler;
import model.UserInfo;

import com.gyf.immersionbar.ImmersionBar;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built in onCreate but not attached here; attached starts false.
     */
    public FloatingWindow floatingBall;
    /**
     * UserInfo instance looked up in onCreate, ready before initView runs.
     */
    public UserInfo store;
    /**
     * Created on first showProgress and reused afterwards until the activity finishes.
     */
    public LoadingDialog progressDialog;

    /**
     * Wraps the base context with the locale stored under "sys_language" before any resources are
     * loaded, so every string the activity resolves uses that language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String lang = AppUtils.getString("sys_language", "");
        if (TextUtils.isEmpty(lang)) lang = "en"; // default
        super.attachBaseContext(AppUtils.wrapLocale(newBase, lang));
    }

    /**
     * On ACTION_DOWN only, a touch outside the focused EditText's screen rectangle clears its
     * focus and hides the keyboard. The event is then passed on as usual, so the tapped view still
     * gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            boolean touchOutside = false;
            if (v instanceof EditText) {
                int[] loc = {0, 0};
                v.getLocationOnScreen(loc);
                int left = loc[0];
                int top = loc[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();

                Log.v("leftTop[]", "zz--left:" + left + "--top:" + top + "--bottom:" + bottom + "--right:" + right);
                Log.v("event", "zz--getX():" + ev.getRawX() + "--getY():" + ev.getRawY());

                // The comparisons are strict, so the edges count as outside. For example, an
                // EditText at left 100 and 200 wide spans to 300, and a touch at x = 300 hides the
                // keyboard.
                if (!(ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom)) {
                    touchOutside = true;
                }
            }

            Log.v("hideInputResult", "zzz-->>" + touchOutside);

            // touchOutside can only be true inside the EditText branch, so v is non-null here.
            if (touchOutside) {
                v.clearFocus();
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im.isActive()) {
                    im.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate, so the views inflated later pick it up.
        MultiCallback.getInstance(this).applyTheme(this);

        super.onCreate(savedInstanceState);

        store = (UserInfo) AppUtils.getInstance(UserInfo.class);

        // Sets up the floating window: 56dp wide and 62dp high, anchored bottom-end, 20dp in from
        // the end edge and 120dp up from the bottom. The touch and view start positions are seeded
        // with that same offset, so the first drag is measured from the initial spot.
        FloatingWindow fw = new FloatingWindow();
        fw.attached = false;
        fw.touchTime = 0L;
        fw.moved = false;
        fw.clickListener = null;
        fw.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = fw.windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        fw.floatView = new FloatItemView(this);
        int sp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 56f,
                getResources().getDisplayMetrics());
        int sy = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 120f,
                getResources().getDisplayMetrics());
        fw.layoutParams = new WindowManager.LayoutParams();
        fw.layoutParams.width = sp;
        fw.layoutParams.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 62f,
                getResources().getDisplayMetrics());
        fw.layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        fw.layoutParams.x = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f,
                getResources().getDisplayMetrics());
        fw.layoutParams.y = sy;
        fw.touchStartX = fw.layoutParams.x;
        fw.touchStartY = fw.layoutParams.y;
        fw.viewStartX = fw.layoutParams.x;
        fw.viewStartY = fw.layoutParams.y;
        fw.layoutParams.format = PixelFormat.TRANSLUCENT;
        // NOT_FOCUSABLE keeps the ball from taking key or IME focus. TYPE_APPLICATION ties the
        // window to this activity's window.
        fw.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        fw.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        fw.floatView.setOnTouchListener(new TouchHandler(fw, 0));
        floatingBall = fw;

        floatingBall.clickListener = new DispatchAdapter(this, 24);

        // initView runs before the status-bar setup and initData runs after it, so subclasses can
        // rely on their views existing when data loading starts.
        initView(savedInstanceState);

        /* ---------------- 沉浸式状态栏兼容 ---------------- */
        ImmersionBar.with(this)
                .statusBarDarkFont(
                        MultiCallback.getInstance(this).getThemeMode() == 0
                )
                .init();


        initData();
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onDestroy() {
        dismissProgress();
        progressDialog = null;
        super.onDestroy();
    }

    /**
     * Dismisses the dialog if it is showing and logs any failure. The reference is dropped only
     * when the activity is finishing or destroyed, so a live activity reuses the same dialog.
     */
    public final void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog == null) return;
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.e("BaseActivity", "dismissProgress: " + e.getMessage());
        } catch (Exception e) {
            Log.e("BaseActivity", "dismissProgress unexpected: " + e.getMessage());
        } finally {
            if (isFinishing() || isDestroyed()) {
                progressDialog = null;
            }
        }
    }

    /**
     * Does nothing on a finishing or destroyed activity. Otherwise it creates the dialog if
     * needed, clears any leftover message and shows it only if not already visible. Failures are
     * logged, not thrown.
     */
    public final void showProgress() {
        if (isFinishing() || isDestroyed()) return;
        try {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this);
            }
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setText("");
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            Log.e("BaseActivity", "showProgress: " + e.getMessage());
        }
    }
}
