/*
 * When a fade animation ends, the fragment's third image is set to the given drawable resource and
 * the fragment resets its hide animation.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dalmeto.grasfeel.databinding.FragmentHomeBinding;

public final class HomeFadeListener extends AnimatorListenerAdapter {
    public final HomeFragment fragment;
    public final int imageRes;

    public HomeFadeListener(HomeFragment homeFragment, int i) {
        this.fragment = homeFragment;
        this.imageRes = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        FragmentHomeBinding fragmentHomeBinding = this.fragment.binding;
        // With a null binding there are no views to update, so the event is ignored and the hide
        // animation is not reset.
        if (fragmentHomeBinding == null) {
            return;
        }
        fragmentHomeBinding.thirdImage.setImageResource(this.imageRes);
        this.fragment.resetHideAnimation();
    }
}
