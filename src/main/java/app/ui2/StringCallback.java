/*
 * Callback that hands a single selected value to the caller as a string.
 */
package app.ui2;

public interface StringCallback {
	void onSelected(String value);
}
