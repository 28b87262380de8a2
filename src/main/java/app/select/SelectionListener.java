package app.select;

import app.ui2.ClickDispatcher;

/**
 * Shows the customer service dialog when the floating ball is tapped.
 */
public interface SelectionListener extends ClickDispatcher {
    void showCustomerServiceDialog();

    @Override
    default void onClick() {
        showCustomerServiceDialog();
    }
}
