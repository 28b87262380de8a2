package util;

import mediautil.ChunkSample;

/**
 * Receives the sample data that belongs at a time.
 */
public interface SampleSink {
    void seekTo(long timeUs, ChunkSample sample);
}
