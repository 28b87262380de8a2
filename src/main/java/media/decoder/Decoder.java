/*
 * Queue-driven decoder contract: dequeue input and output, flush, release, set listener and
 * position.
 */
package media.decoder;

import decoding.OutputListener;

public interface Decoder {
    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void flush();

    void release();

    void setOutputListener(OutputListener listener);

    void setPositionUs(long positionUs);
}
