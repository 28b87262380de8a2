package k1;

import androidx.media3.common.Format;

/**
 * Says how well image formats are supported.
 */
public interface c_2 {
    int getFormatSupport(Format format);
}
