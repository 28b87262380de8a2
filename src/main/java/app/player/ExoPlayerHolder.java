package app.player;

import extractor.SampleOutput;

/**
 * The sample outputs that caption data read during playback is written to.
 */
public class ExoPlayerHolder {
    public SampleOutput[] output = new SampleOutput[0];
}
