package app.sample;

import mediautil.ChunkSample;

/**
 * Receives the sample data read at a position.
 */
public interface Consumer {
    void onSampleRead(long positionUs, ChunkSample sample);
}
