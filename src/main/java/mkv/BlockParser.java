/*
 * Mutable state of a Matroska extractor: a sparse array of track states, the open track entry and
 * cues, the collected cue times and cluster positions, and the fields of the block being read. The
 * assert helpers reject elements outside their parent, scaleTimecodeToUs converts timecodes using
 * timecodeScale, and readScratch, writeSampleData and commitSampleToOutput move a block's header
 * bytes, payload and metadata into the track output.
 */
package mkv;

import android.util.SparseArray;

import java.util.ArrayList;

import extractor.ExtractorInputStream;
import mediacommon.MediaParseException;
import mediautil.ChunkSample;

/**
 * The state of a Matroska extractor while it reads elements: the track being described, the cues
 * and the block being read.
 */
public class BlockParser {
    public final SparseArray<TrackState> tracks = new SparseArray<>();
    public final BlockHeader blockHeader = new BlockHeader();
    public final ChunkSample seekIdBuffer = new ChunkSample(4);
    public final ChunkSample blockScratch = new ChunkSample(8);
    public final ChunkSample blockAdditionalData = new ChunkSample(0);
    public final ArrayList<Long> cueTimesUs = new ArrayList<>();
    public final ArrayList<Long> cueClusterPositions = new ArrayList<>();
    public TrackState currentTrack;
    public boolean inCues;
    public boolean seenClusterPositionForCuePoint;
    /**
     * The default of 1,000,000 means a timecode of 1 scales to 1000 us.
     */
    public long timecodeScale = 1000000;
    public long segmentContentPosition = -1;
    public long seekEntryPosition = -1;
    public int seekEntryId = -1;
    /**
     * Equals Long.MIN_VALUE + 1, the media library's unset-time value, until a cluster timecode is
     * read.
     */
    public long clusterTimecodeUs = -9223372036854775807L;
    public long discardPaddingNs;
    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockSampleIndex;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;

    public void assertInTrackEntry(int id) throws MediaParseException {
        if (currentTrack == null) {
            throw MediaParseException.malformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void assertInCues(int id) throws MediaParseException {
        if (!inCues) {
            throw MediaParseException.malformed(null, "Element " + id + " must be in a Cues");
        }
    }

    public long scaleTimecodeToUs(long timecode) throws MediaParseException {
        if (timecodeScale == -9223372036854775807L) {
            throw MediaParseException.malformed(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        // Multiplying before dividing keeps precision: timecode 500 at scale 1,000,000 gives
        // 500,000 us. The product wraps if timecode × scale exceeds Long.MAX_VALUE.
        return timecode * timecodeScale / 1000;
    }

    /** Makes sure the block scratch holds its first length bytes, reading what is missing. */
    public void readScratch(ExtractorInputStream input, int length) {
        // Bytes already held are kept, so repeated calls with growing lengths read each byte only
        // once. A call for no more than limit reads nothing.
        if (blockScratch.limit >= length) {
            return;
        }
        if (blockScratch.data.length < length) {
            // Growth doubles the array or jumps straight to length: 8 bytes needing 12 become 16.
            // Only the first limit bytes are valid, so only they are copied.
            byte[] grown = new byte[Math.max(blockScratch.data.length * 2, length)];
            System.arraycopy(blockScratch.data, 0, grown, 0, blockScratch.limit);
            blockScratch.data = grown;
        }
        // Only the missing bytes are read, appended right after the current limit.
        input.readFully(blockScratch.data, blockScratch.limit, length - blockScratch.limit);
        blockScratch.limit = length;
    }

    /**
     * Reads a sample of size bytes into the track's output, the stripped header bytes first, and
     * returns the sample's full size.
     */
    public int writeSampleData(ExtractorInputStream input, TrackState track, int size, boolean isBlockGroup) {
        byte[] stripped = track.sampleStrippedBytes;
        int total = size;
        if (stripped != null) {
            // Stripped header bytes go out before the payload and count toward the result: 3
            // stripped bytes plus size 100 returns 103.
            track.output.sampleData(stripped, 0, stripped.length);
            total += stripped.length;
        }
        byte[] data = new byte[size];
        input.readFully(data, 0, size);
        track.output.sampleData(data, 0, size);
        return total;
    }

    public void commitSampleToOutput(TrackState track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }
}
