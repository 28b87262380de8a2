package videocapture.listener;

/**
 * The capture view's error listener; the screen that owns the view implements it.
 */
public interface CameraErrorListener {
}
