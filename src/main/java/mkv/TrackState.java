/*
 * Holds one track's settings as public mutable fields with no methods, so whatever reads the track
 * entry assigns fields directly and any later reader takes the values as they stand.
 */
package mkv;

import extractor.FrameData;
import extractor.SampleOutput;

/**
 * One Matroska track as its TrackEntry describes it.
 */
public final class TrackState {
    public String codecId;
    public int number;
    public int type;
    public boolean flagDefault = true;
    public boolean flagForced;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public byte[] dolbyVisionConfigBytes;
    public byte[] sampleStrippedBytes;
    public byte[] codecPrivate;
    public FrameData cryptoData;
    /**
     * Dimension, display, stereo, projection and color fields start at -1 rather than the zero
     * default, so a value of 0 read from the stream stays distinguishable from a value that was
     * never set.
     */
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public int stereoMode = -1;
    public int projectionType = -1;
    public byte[] projectionData;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public int bitsPerChannel = -1;
    /**
     * Without a value assigned, these two keep 1000 and 200 rather than 0.
     */
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    /**
     * Starts at 1, not 0, when no channel count is assigned.
     */
    public int channelCount = 1;
    public int audioBitDepth = -1;
    public long codecDelayNs;
    public long seekPreRollNs;
    public SampleOutput output;
}
