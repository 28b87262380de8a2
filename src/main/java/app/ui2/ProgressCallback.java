/*
 * Receives a float position on each change. DragTouchListener passes the raw touch Y of each move.
 */
package app.ui2;

public interface ProgressCallback {
    public abstract void onProgress(float y);

}
