package b4;

import java.io.File;

/**
 * Told how much of a url the video cache holds.
 */
public interface a_2 {
    void a(File file, String url, int percent);
}
