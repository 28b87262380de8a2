/*
 * Lifecycle owner that also supplies its OnBackPressedDispatcher.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
