package v1;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

/**
 * Seeks inside an Ogg stream: a reads from the input and returns the next position to read from
 * (or -1), k gives the seek map, q starts a seek to a time in microseconds.
 */
public interface t_2 {
    long a(ExtractorInput input) throws java.io.IOException;

    SeekMap k();

    void q(long timeUs);
}
