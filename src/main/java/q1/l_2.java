package q1;

/**
 * Told when the first video frame has been drawn.
 */
public interface l_2 {
    void onFirstFrameRendered();
}
