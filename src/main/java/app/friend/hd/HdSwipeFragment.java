/*
 * Lets the user drag an image inside a container and keeps the positions needed to send it back.
 * initView posts two HdLayoutTasks that fill top/bottom and height/startX/startY after layout, and
 * attaches a DragTouchListener bound to the container. Showing the page restarts a 500 ms delayed
 * message 0 on the handler; hiding cancels it, resets state, animates the image to its start and
 * sends "customCommand" to the stored friend id, which onDestroyView also sends.
 */
package app.friend.hd;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.h_2;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.ui.DispatchAdapter;
import app.ui2.AppUtils;
import app.ui2.DragTouchListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.FragmentHdSwipeBinding;

public class HdSwipeFragment extends BaseFragment {

    public FragmentHdSwipeBinding binding5;
    public int state;
    /**
     * Top and bottom are the container's screen Y bounds, written by HdLayoutTask mode 0.
     */
    public int top;
    public int bottom;
    public int height;
    /**
     * The image's position before any drag, written by HdLayoutTask mode 1 and used as the return
     * target when hidden.
     */
    public float startX;
    public float startY;

    /**
     * Set to null in onDestroyView, which every user checks before sending or removing messages.
     */
    public h_2 handler;

    public HdSwipeFragment() {
        this.top = 0;
        this.bottom = 0;
        this.height = 0;
        this.handler = new h_2(this, Looper.myLooper(), 2);
    }

    @Override
    public final void initView() {
        // Posting delays measurement until after layout, when screen location, size and position
        // hold real values.
        binding5.dragContainer.post(new HdLayoutTask(this, 0));
        binding5.kdImage.post(new HdLayoutTask(this, 1));
        binding5.kdImage.setOnTouchListener(new DragTouchListener(binding5.dragContainer, new DispatchAdapter(this, 29)));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding5 = DataBindingUtil.inflate(inflater, R.layout.fragment_hd_swipe, container, false);
        // Recreated here because onDestroyView clears it while the fragment instance can receive a
        // new view.
        if (handler == null) {
            handler = new h_2(this, Looper.myLooper(), 2);
        }
        return binding5.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        GFApplication.sendCallInvite(AppUtils.getString("friendId", ""), "00", "customCommand");
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            if (!isVisibleToUser) {
                state = 0;
                GFApplication.sendCallInvite(AppUtils.getString("friendId", ""), "00", "customCommand");
                if (handler != null) {
                    handler.removeMessages(0);
                }
                if (binding5.kdImage != null) {
                    // If mode 1 has not yet run, startX and startY still hold their initial zeros.
                    binding5.kdImage.animate().x(startX).y(startY).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
            } else {
                if (handler != null) {
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 500L);
                }
            }
        }
    }
}
