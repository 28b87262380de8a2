/*
 * Receives row taps from IndexClickListener, split into selection and action.
 */
package app.adapter;

public interface PositionCallback {
    void onPositionSelected(int position);

    void onPositionAction(int position);
}
