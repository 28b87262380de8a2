/*
 * Callback that receives the position of the item the user selected.
 */
package app.adapter;

public interface IntCallback {
    void onItemSelected(int position);
}
