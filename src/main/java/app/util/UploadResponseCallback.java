/*
 * Serves several unrelated callback roles from one class; each method casts the shared target to
 * the type it needs, and some also switch on kind. readElementValue and parseBlock handle EBML
 * elements for a BlockParser. Integer elements fill the current track entry or the cue and seek
 * state, or are checked against the one supported value. Binary elements carry block headers,
 * lacing sizes and sample payloads through a resumable blockState of 0, 1 and 2. The Retrofit
 * callbacks relay HTTP outcomes to a JsBridgeHandler through ApiClient2, onSuccess2 and onError2
 * report to a ChatHost, and onSuccess counts friend applications for MainActivity. close and open
 * act on a WebViewActivity when kind is 0; otherwise close opens a video chooser from a
 * HomeFragment.
 */
package app.util;

import android.content.Intent;
import android.media.AudioAttributes;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.base.BaseActivity;
import model.ApiResponse2;
import app.model.BaseResponse;
import model.FrequencyListResponse;
import chat.ChatHost;
import util.PermissionUtils;
import app.chat.media.ActionClickListener;
import game.GameHelper;
import app.home.HomeFragment;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.GlobalFlags;
import app.ui2.Releasable;
import app.friend.hd.MultiActionListener;
import api.ApiClient2;
import api.JsBridgeHandler;
import api.ResultListener;
import audio.AudioAttributesHelper;
import compat.AudioAttributesApi32;
import extractor.ExtractorInputStream;
import extractor.FrameData;
import mediacommon.AudioConfig;
import mediacommon.EbmlCodes;
import mediacommon.MediaParseException;
import mediautil.BuildInfo;
import mediautil.ChunkSample;
import mkv.BlockHeader;
import mkv.BlockParser;
import mkv.TrackState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadResponseCallback implements Releasable, ResultListener, Callback, V2TIMValueCallback {
    
    /**
     * Object every method works on; each entry point casts it to its own type (BlockParser,
     * WebViewActivity, HomeFragment, ChatHost, JsBridgeHandler, MainActivity), so pairing a method
     * with a target of another type throws ClassCastException.
     */
    public Object target;

    /**
     * The screen that takes the replies handed over through this callback; null once it is gone.
     */
    public base.ResultListener listener;
    
    /**
     * Picks the branch in close() and open(), where 0 means a WebViewActivity target; the int-only
     * constructor also uses it to choose which collection target becomes.
     */
    public final int kind;
    
    private void clearState() {
    }
    
    /**
     * Handles an element whose content is an unsigned integer, keyed by its EBML ID. Track fields
     * are checked with assertInTrackEntry first and cue values with assertInCues. Timecodes go
     * through scaleTimecodeToUs before they are stored. IDs matched by neither switch are ignored
     * without error.
     */
    public void readElementValue(int id, long value) throws MediaParseException {
        BlockParser blockParser = (BlockParser) target;
        switch (id) {
            case 131:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.type = (int) value;
                break;
            case 136:
                blockParser.assertInTrackEntry(id);
                // Only the exact value 1 counts as set; 0, 2 or anything larger gives false.
                blockParser.currentTrack.flagDefault = value == 1;
                break;
            case 155:
                blockParser.blockDurationUs = blockParser.scaleTimecodeToUs(value);
                break;
            case 159:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.channelCount = (int) value;
                break;
            case 176:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.width = (int) value;
                break;
            case 179:
                blockParser.assertInCues(id);
                // Cue times are appended to cueTimesUs in reading order.
                blockParser.cueTimesUs.add(blockParser.scaleTimecodeToUs(value));
                break;
            case 186:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.height = (int) value;
                break;
            case 215:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.number = (int) value;
                break;
            case 231:
                blockParser.clusterTimecodeUs = blockParser.scaleTimecodeToUs(value);
                break;
            case 238:
                blockParser.blockAdditionalId = (int) value;
                break;
            case 241:
                // Only the first cluster position of a cue point is recorded; the flag blocks
                // further ones until it is cleared again, so a cue point with several positions
                // still adds one entry.
                if (!blockParser.seenClusterPositionForCuePoint) {
                    blockParser.assertInCues(id);
                    blockParser.cueClusterPositions.add(value);
                    blockParser.seenClusterPositionForCuePoint = true;
                    break;
                }
                break;
            case 251:
                // Presence alone matters: the value is ignored.
                blockParser.blockHasReferenceBlock = true;
                break;
            case 16871:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.blockAddIdType = (int) value;
                break;
            case 16980:
                // Version and encoding elements are validated, not stored. Any value other than
                // the accepted one throws a malformed error; DocTypeReadVersion alone accepts two
                // values, 1 or 2.
                if (value != 3) {
                    throw MediaParseException.malformed(null, "ContentCompAlgo " + value + " not supported");
                }
                break;
            case 17029:
                if (value < 1 || value > 2) {
                    throw MediaParseException.malformed(null, "DocTypeReadVersion " + value + " not supported");
                }
                break;
            case 17143:
                if (value != 1) {
                    throw MediaParseException.malformed(null, "EBMLReadVersion " + value + " not supported");
                }
                break;
            case 18401:
                if (value != 5) {
                    throw MediaParseException.malformed(null, "ContentEncAlgo " + value + " not supported");
                }
                break;
            case 18408:
                if (value != 1) {
                    throw MediaParseException.malformed(null, "AESSettingsCipherMode " + value + " not supported");
                }
                break;
            case 20529:
                if (value != 0) {
                    throw MediaParseException.malformed(null, "ContentEncodingOrder " + value + " not supported");
                }
                break;
            case 20530:
                if (value != 1) {
                    throw MediaParseException.malformed(null, "ContentEncodingScope " + value + " not supported");
                }
                break;
            case 21420:
                // Seek positions are relative to the segment's content, so the segment start is
                // added; e.g. value 4096 with segmentContentPosition 52 gives 4148.
                blockParser.seekEntryPosition = value + blockParser.segmentContentPosition;
                break;
            case 21432:
                // Maps the file's stereo code to the track's numbering: 0 to 0, 1 to 2, 3 to 1, 15
                // to 3. Any other code leaves the earlier stereoMode untouched.
                int stereoMode = (int) value;
                blockParser.assertInTrackEntry(id);
                if (stereoMode == 0) {
                    blockParser.currentTrack.stereoMode = 0;
                    break;
                } else if (stereoMode == 1) {
                    blockParser.currentTrack.stereoMode = 2;
                    break;
                } else if (stereoMode == 3) {
                    blockParser.currentTrack.stereoMode = 1;
                    break;
                } else if (stereoMode == 15) {
                    blockParser.currentTrack.stereoMode = 3;
                    break;
                }
                break;
            case 21680:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.displayWidth = (int) value;
                break;
            case 21682:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.displayUnit = (int) value;
                break;
            case 21690:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.displayHeight = (int) value;
                break;
            case 21930:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.flagForced = value == 1;
                break;
            case 21938:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.hasColorInfo = true;
                blockParser.currentTrack.bitsPerChannel = (int) value;
                break;
            case 21998:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.maxBlockAdditionId = (int) value;
                break;
            case 22186:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.codecDelayNs = value;
                break;
            case 22203:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.seekPreRollNs = value;
                break;
            case 25188:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.audioBitDepth = (int) value;
                break;
            case 30114:
                blockParser.discardPaddingNs = value;
                break;
            case 30321:
                // Values 0 to 3 are copied as they are; anything else keeps the earlier
                // projectionType.
                int projectionType = (int) value;
                blockParser.assertInTrackEntry(id);
                if (projectionType == 0) {
                    blockParser.currentTrack.projectionType = 0;
                    break;
                } else if (projectionType == 1) {
                    blockParser.currentTrack.projectionType = 1;
                    break;
                } else if (projectionType == 2) {
                    blockParser.currentTrack.projectionType = 2;
                    break;
                } else if (projectionType == 3) {
                    blockParser.currentTrack.projectionType = 3;
                    break;
                }
                break;
            case 2352003:
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                // Stored as read, without scaling.
                blockParser.timecodeScale = value;
                break;
            default:
                // Nested switch for the color metadata IDs, reached only when the outer switch has
                // no case for the ID.
                switch (id) {
                    case 21945:
                        // Range codes are swapped, 1 becoming 2 and 2 becoming 1; other codes
                        // leave colorRange as it was.
                        int colorRange = (int) value;
                        blockParser.assertInTrackEntry(id);
                        if (colorRange == 1) {
                            blockParser.currentTrack.colorRange = 2;
                            break;
                        } else if (colorRange == 2) {
                            blockParser.currentTrack.colorRange = 1;
                            break;
                        }
                        break;
                    case 21946:
                        blockParser.assertInTrackEntry(id);
                        // EbmlCodes returns -1 for a code it cannot map, and then the earlier
                        // value is kept.
                        int colorTransfer = EbmlCodes.toColorTransfer((int) value);
                        if (colorTransfer != -1) {
                            blockParser.currentTrack.colorTransfer = colorTransfer;
                            break;
                        }
                        break;
                    case 21947:
                        blockParser.assertInTrackEntry(id);
                        // hasColorInfo is set even when the space code has no mapping.
                        blockParser.currentTrack.hasColorInfo = true;
                        int colorSpace = EbmlCodes.toColorSpace((int) value);
                        if (colorSpace != -1) {
                            blockParser.currentTrack.colorSpace = colorSpace;
                            break;
                        }
                        break;
                    case 21948:
                        blockParser.assertInTrackEntry(id);
                        blockParser.currentTrack.maxContentLuminance = (int) value;
                        break;
                    case 21949:
                        blockParser.assertInTrackEntry(id);
                        blockParser.currentTrack.maxFrameAverageLuminance = (int) value;
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    
    /**
     * Handles elements whose content is binary. Blocks with ID 161 or 163 move through blockState:
     * 0 reads the track number, 1 reads the 3 header bytes and any lacing sizes, and 2 writes
     * samples. Because progress lives in the parser's fields, a later call for the same block
     * resumes at the recorded step. The other IDs copy bytes into the current track or the seek
     * entry, and any unlisted ID throws.
     */
    public void parseBlock(int id, int contentSize, ExtractorInputStream input) throws MediaParseException {
        BlockParser blockParser = (BlockParser) target;
        BlockHeader blockHeader = blockParser.blockHeader;
        SparseArray tracks = blockParser.tracks;
        ChunkSample seekIdBuffer = blockParser.seekIdBuffer;
        ChunkSample scratch = blockParser.blockScratch;
        if (id == 161 || id == 163) {
            if (blockParser.blockState == 0) {
                blockParser.blockTrackNumber = (int) blockHeader.readVarint(input, false, true, 8);
                blockParser.blockTrackNumberLength = blockHeader.lastLength;
                // duration not known yet
                blockParser.blockDurationUs = -9223372036854775807L;
                blockParser.blockState = 1;
                // Empties the scratch buffer so the header bytes read next start at index 0.
                scratch.reset(0);
            }
            TrackState trackState = (TrackState) tracks.get(blockParser.blockTrackNumber);
            // A block for a track with no state is skipped whole, since its track number is
            // already consumed, and the parser returns to state 0.
            if (trackState == null) {
                input.skipFully(contentSize - blockParser.blockTrackNumberLength);
                blockParser.blockState = 0;
                return;
            }
            // Dereferencing output fails fast with NullPointerException when the track has none,
            // before the block header is read.
            trackState.output.getClass();
            if (blockParser.blockState == 1) {
                blockParser.readScratch(input, 3);
                // Bits 1 and 2 of the flags byte give the lacing mode: 0 none, 1 Xiph, 2
                // fixed-size, 3 EBML.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    // no lacing: the whole block is one sample
                    blockParser.blockSampleCount = 1;
                    int[] sizes = blockParser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    blockParser.blockSampleSizes = sizes;
                    // Payload size is the content minus the track number and the 3 header bytes;
                    // e.g. contentSize 500 with a 1-byte track number gives 496.
                    sizes[0] = (contentSize - blockParser.blockTrackNumberLength) - 3;
                } else {
                    blockParser.readScratch(input, 4);
                    // The count byte stores the sample count minus one, so 0 means 1 sample and
                    // 255 means 256.
                    int sampleCount = (scratch.data[3] & 255) + 1;
                    blockParser.blockSampleCount = sampleCount;
                    // The size array is reused across blocks and replaced only when too short,
                    // growing to at least double its length; e.g. length 4 needing 9 gives 9, and
                    // needing 5 gives 8.
                    int[] sizes = blockParser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    blockParser.blockSampleSizes = sizes;
                    if (lacing == 2) {
                        // fixed-size lacing
                        int remaining = contentSize - blockParser.blockTrackNumberLength;
                        // Every sample gets an equal share of what follows the 4 header bytes, any
                        // remainder dropped; e.g. contentSize 101, 1-byte track number, 4 samples
                        // gives (100 - 4) / 4 = 24 each.
                        int sampleSize = (remaining - 4) / blockParser.blockSampleCount;
                        Arrays.fill(sizes, 0, blockParser.blockSampleCount, sampleSize);
                    } else {
                        int sampleIndex = 0;
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of bytes ending below 255
                            int headerSize = 4;
                            int totalSize = 0;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = blockParser.blockSampleCount - 1;
                                sampleSizes = blockParser.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                int byteValue;
                                // Each size is the sum of its bytes, and reading goes on while a
                                // byte is 255; e.g. 255 then 10 gives 265.
                                do {
                                    headerSize++;
                                    blockParser.readScratch(input, headerSize);
                                    byteValue = scratch.data[headerSize - 1] & 255;
                                    blockParser.blockSampleSizes[sampleIndex] += byteValue;
                                } while (byteValue == 255);
                                totalSize += blockParser.blockSampleSizes[sampleIndex];
                                sampleIndex++;
                            }
                            // Only the first count-minus-one sizes are coded; the last is what
                            // remains. E.g. contentSize 100, 1-byte track number, sizes 20 and 30
                            // in 2 size bytes give 100 - 1 - 6 - 50 = 43.
                            sampleSizes[lastIndex] = ((contentSize - blockParser.blockTrackNumberLength) - headerSize) - totalSize;
                        } else if (lacing == 3) {
                            // EBML lacing: sizes after the first are signed varint differences
                            int headerSize = 4;
                            int totalSize = 0;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = blockParser.blockSampleCount - 1;
                                sampleSizes = blockParser.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[sampleIndex] = 0;
                                // The varint's first byte sits at headerSize; its leading zero
                                // bits, counted in lengthIndex, tell how many more bytes follow
                                // it.
                                int readPosition = headerSize + 1;
                                blockParser.readScratch(input, readPosition);
                                // A zero first byte has no marker bit, so its length cannot be
                                // found.
                                if (scratch.data[headerSize] == 0) {
                                    throw MediaParseException.malformed(null, "No valid varint length mask found");
                                }
                                int lengthIndex = 0;
                                int varintEnd;
                                long readValue;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L;
                                        varintEnd = readPosition;
                                        break;
                                    }
                                    int lengthMask = 1 << (7 - lengthIndex);
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    varintEnd = readPosition + lengthIndex;
                                    blockParser.readScratch(input, varintEnd);
                                    // The marker bit is cleared from the first byte and each
                                    // following byte is shifted in; e.g. 0x81 alone gives 1, and
                                    // 0x40 0x10 gives 16.
                                    readValue = scratch.data[headerSize] & 255 & ~lengthMask;
                                    for (int position = readPosition; position < varintEnd; position++) {
                                        readValue = (readValue << 8) | (scratch.data[position] & 255);
                                    }
                                    if (sampleIndex > 0) {
                                        // After the first sample each value is a signed
                                        // difference, made signed by subtracting half its range
                                        // minus one: a one-byte value of 63 becomes 0 (same size
                                        // as before), and 1 becomes -62.
                                        readValue -= (1L << ((lengthIndex * 7) + 6)) - 1L;
                                    }
                                    break;
                                }
                                // A size outside int range throws instead of being truncated.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw MediaParseException.malformed(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) readValue;
                                int[] currentSizes = blockParser.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // The difference is added to the previous sample's size; e.g.
                                    // 200 followed by a difference of -62 gives 138.
                                    sampleSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                // The next varint starts right after this one.
                                headerSize = varintEnd;
                            }
                            sampleSizes[lastIndex] = ((contentSize - blockParser.blockTrackNumberLength) - headerSize) - totalSize;
                        } else {
                            throw MediaParseException.malformed(null, "Unexpected lacing value: " + lacing);
                        }
                    }
                }
                // data[0] is a signed byte, so the relative timecode is signed 16-bit and may lie
                // before the cluster timecode; e.g. bytes 0xFF 0xF6 give -10.
                int timecode = (scratch.data[0] << 8) | (scratch.data[1] & 255);
                long clusterTimeUs = blockParser.clusterTimecodeUs;
                blockParser.blockTimeUs = clusterTimeUs + blockParser.scaleTimecodeToUs(timecode);
                // Blocks of a track whose type is 2 are always key frames; for other tracks only a
                // 163 block with the top flag bit set is one.
                boolean keyFrame = trackState.type == 2 || (id == 163 && (scratch.data[2] & 0x80) == 128);
                blockParser.blockFlags = keyFrame ? 1 : 0;
                // State 2 means sizes and timing are ready; the 165 branch accepts data only in
                // this state.
                blockParser.blockState = 2;
                blockParser.blockSampleIndex = 0;
            }
            if (id == 163) {
                // For 163, each sample is written and committed at once, spaced by the track's
                // default duration; e.g. blockTimeUs 1000000, index 2 and defaultSampleDurationNs
                // 20000000 give 1040000.
                while (blockParser.blockSampleIndex < blockParser.blockSampleCount) {
                    int sampleSize = blockParser.writeSampleData(input, trackState, blockParser.blockSampleSizes[blockParser.blockSampleIndex], false);
                    long sampleTimeUs = blockParser.blockTimeUs + blockParser.blockSampleIndex * trackState.defaultSampleDurationNs / 1000;
                    blockParser.commitSampleToOutput(trackState, sampleTimeUs, blockParser.blockFlags, sampleSize, 0);
                    blockParser.blockSampleIndex++;
                }
                // Back to 0 so the next block element starts from its track number.
                blockParser.blockState = 0;
                return;
            }
            // For 161, samples are only written, and each size is replaced by what writeSampleData
            // returns; blockState stays 2, so a following 165 element is still accepted.
            while (blockParser.blockSampleIndex < blockParser.blockSampleCount) {
                int[] sampleSizes = blockParser.blockSampleSizes;
                int sampleIndex = blockParser.blockSampleIndex;
                sampleSizes[sampleIndex] = blockParser.writeSampleData(input, trackState, sampleSizes[sampleIndex], true);
                blockParser.blockSampleIndex++;
            }
            return;
        }
        // Additional block data is read only while a block is in state 2.
        if (id == 165) {
            if (blockParser.blockState != 2) {
                return;
            }
            // State 2 is reached only after this track number was found in tracks, so blockTrack
            // is present here.
            TrackState blockTrack = (TrackState) tracks.get(blockParser.blockTrackNumber);
            int additionalId = blockParser.blockAdditionalId;
            ChunkSample additionalData = blockParser.blockAdditionalData;
            // Kept only when the additional ID is 4 and the codec is "V_VP9"; the constant-first
            // equals copes with a null codecId, and all other data is skipped.
            if (additionalId == 4 && "V_VP9".equals(blockTrack.codecId)) {
                additionalData.reset(contentSize);
                input.readFully(additionalData.data, 0, contentSize);
                return;
            } else {
                input.skipFully(contentSize);
                return;
            }
        }
        if (id == 16877) {
            blockParser.assertInTrackEntry(id);
            TrackState currentTrack = blockParser.currentTrack;
            int addIdType = currentTrack.blockAddIdType;
            // For the two listed add-ID types the content is kept in dolbyVisionConfigBytes; other
            // types are skipped.
            if (addIdType == 1685485123 || addIdType == 1685480259) {
                byte[] configBytes = new byte[contentSize];
                currentTrack.dolbyVisionConfigBytes = configBytes;
                input.readFully(configBytes, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
            return;
        }
        if (id == 16981) {
            blockParser.assertInTrackEntry(id);
            byte[] strippedBytes = new byte[contentSize];
            blockParser.currentTrack.sampleStrippedBytes = strippedBytes;
            input.readFully(strippedBytes, 0, contentSize);
            return;
        }
        if (id == 18402) {
            // The key ID is read before the track-entry check, then stored as the track's crypto
            // data.
            byte[] keyId = new byte[contentSize];
            input.readFully(keyId, 0, contentSize);
            blockParser.assertInTrackEntry(id);
            blockParser.currentTrack.cryptoData = new FrameData(1, keyId, 0, 0);
            return;
        }
        if (id == 21419) {
            // Seek IDs are at most 4 bytes. They are right-aligned in a zeroed 4-byte buffer and
            // read as one unsigned value, so 2 bytes 0x12 0x34 become 00 00 12 34.
            if (contentSize < 0 || contentSize > 4) {
                throw MediaParseException.malformed(null, "Invalid SeekID size: " + contentSize);
            }
            Arrays.fill(seekIdBuffer.data, (byte) 0);
            input.readFully(seekIdBuffer.data, 4 - contentSize, contentSize);
            seekIdBuffer.setPosition(0);
            blockParser.seekEntryId = (int) seekIdBuffer.readUnsignedInt();
            return;
        }
        if (id == 25506) {
            blockParser.assertInTrackEntry(id);
            byte[] codecPrivate = new byte[contentSize];
            blockParser.currentTrack.codecPrivate = codecPrivate;
            input.readFully(codecPrivate, 0, contentSize);
            return;
        }
        // Any binary ID not handled above throws; only 30322 falls through to the projection data
        // copy.
        if (id != 30322) {
            throw MediaParseException.malformed(null, "Unexpected id: " + id);
        }
        blockParser.assertInTrackEntry(id);
        byte[] projectionData = new byte[contentSize];
        blockParser.currentTrack.projectionData = projectionData;
        input.readFully(projectionData, 0, contentSize);
    }
    
    /**
     * With kind 0 it sets up the WebViewActivity's GameHelper once, tuning it and giving it a
     * MultiActionListener over this object. If the first attempt fails, the helper is stopped and
     * cleared so a later call builds a new one. Other kinds open a chooser for video content
     * through the HomeFragment's permissionLauncher.
     */
    @Override
    public void close() {
        switch (kind) {
            case 0:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                if (webViewActivity.gameHelper == null) {
                    webViewActivity.gameHelper = new GameHelper();
                    webViewActivity.gameHelper.strictMode = false;
                    // Math.max keeps the timeout from going negative; with 150 the result is 150.
                    webViewActivity.gameHelper.idleTimeoutMs = Math.max(0L, 150L);
                    webViewActivity.gameHelper.callback = new MultiActionListener(this, 8);
                    if (!webViewActivity.gameHelper.attempt(0)) {
                        webViewActivity.gameHelper.stop();
                        webViewActivity.gameHelper  = null;
                    }
                }
                return;
            
            default:
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                ((HomeFragment) target).permissionLauncher.launch(Intent.createChooser(intent, "Select Video"));
                return;
        }
    }
    
    /**
     * Shows the failure text on the ChatHost.
     */
    @Override
    public void onError2(String str) {
        ChatHost chatHost = (ChatHost) target;
        chatHost.showError(str);
    }
    
    /**
     * Code 10000 marks success: the "list" under "data" becomes BaseResponse items, wrapped in a
     * FrequencyListResponse named getFrequencyList and handed to the host view's deliverInvite.
     * Any other code shows the response message, and a body that fails to parse into ApiResponse2
     * shows an empty string.
     */
    @Override
    public void onSuccess2(String response) {
        ChatHost chatHost = (ChatHost) target;
        ApiResponse2 apiResponse2 = PermissionUtils.fromJson(response, ApiResponse2.class);
        if (apiResponse2 != null && apiResponse2.getCode() == 10000) {
            ArrayList list = PermissionUtils.toList(PermissionUtils.getField(PermissionUtils.getField(response, "data"), "list"), BaseResponse.class);
            FrequencyListResponse frequencyListResponse = new FrequencyListResponse(0);
            frequencyListResponse.setList(list);
            frequencyListResponse.setFunName("getFrequencyList");
            // With no view the result is dropped; if the view is not a ResultListener, or delivery
            // throws, the exception is swallowed.
            BaseActivity baseActivity = (BaseActivity) chatHost.view;
            if (baseActivity != null) {
                try {
                    ((app.base.ResultListener) baseActivity).deliverInvite(frequencyListResponse);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            return;
        }
        chatHost.showError(apiResponse2 != null ? apiResponse2.getMessage() : "");
    }
    
    /**
     * For kind 0, shows the permission reminder dialog unless one is already showing, so repeated
     * calls do not stack dialogs; other kinds do nothing.
     */
    @Override
    public void open() {
        switch (kind) {
            case 0:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                if (webViewActivity.loadingDialog == null || !webViewActivity.loadingDialog.isShowing()) {
                    webViewActivity.loadingDialog = DialogUtils.remindDialog(webViewActivity, webViewActivity.getString(R.string.permission_content), new ActionClickListener(this, 22));
                }
                break;
            
            default:
                // Do nothing for other cases in the open() method
                break;
        }
    }
    
    /**
     * Only the numeric code is passed on to the application's IM error handling.
     */
    @Override
    public void onError(int i, String str) {
        GFApplication.instance.handleImErrorCode(i);
    }
    
    /**
     * A null throwable reports an empty message.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        ApiClient2.deliverError((JsBridgeHandler) target, throwable == null ? "" : throwable.getMessage());
    }
    
    /**
     * HTTP failures report the status code as text, and a 401 redirects to login first. A
     * successful body lacking the text "code" reports an empty error. Codes 10401 and 10402 go to
     * login, unless GlobalFlags.inputEnabled, which reports an empty error instead. Every other
     * code reaches deliverSuccess with the raw body, whatever its value.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            if (response.code() == 401) {
                ApiClient2.redirectToLogin();
            }
            ApiClient2.deliverError((JsBridgeHandler) target, String.valueOf(response.code()));
            return;
        }
        try {
            String body = ((ResponseBody) response.body()).string();
            try {
                // The check is textual, so a body mentioning "code" anywhere passes it and must
                // then parse as a JSON object.
                if (TextUtils.isEmpty(body) || !body.contains("code")) {
                    ApiClient2.deliverError((JsBridgeHandler) target, "");
                    return;
                }
                JSONObject json = new JSONObject(body);
                if (json.optInt("code") != 10401 && json.optInt("code") != 10402) {
                    ApiClient2.deliverSuccess((JsBridgeHandler) target, body);
                    return;
                }
                if (GlobalFlags.inputEnabled) {
                    ApiClient2.deliverError((JsBridgeHandler) target, "");
                    return;
                } else {
                    // In this branch nothing is delivered to the target.
                    ApiClient2.redirectToLogin();
                    return;
                }
            } catch (JSONException e) {
                // Unparsable JSON reports the parser's message.
                e.printStackTrace();
                ApiClient2.deliverError((JsBridgeHandler) target, e.getMessage());
                return;
            }
        } catch (IOException e) {
            ApiClient2.deliverError((JsBridgeHandler) target, e.getMessage());
            return;
        }
    }
    
    /**
     * Stores the unread count and refreshes MainActivity's badge, then saves under
     * "friendUnReadCount" how many applications have type 1; a null or empty list saves 0.
     */
    @Override
    public void onSuccess(Object result) {
        V2TIMFriendApplicationResult applicationResult = (V2TIMFriendApplicationResult) result;
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.systemUnreadCount = applicationResult.getUnreadCount();
        mainActivity.updateUnreadBadge();
        ArrayList applications = new ArrayList();
        if (applicationResult.getFriendApplicationList() != null && !applicationResult.getFriendApplicationList().isEmpty()) {
            for (int i = 0;i < applicationResult.getFriendApplicationList().size();i++) {
                if (applicationResult.getFriendApplicationList().get(i).getType() == 1) {
                    applications.add(applicationResult.getFriendApplicationList().get(i));
                }
            }
        }
        if (applications.isEmpty()) {
            AppUtils.saveCount(0, "friendUnReadCount");
            return;
        }
        AppUtils.saveCount(applications.size(), "friendUnReadCount");
    }
    
    /**
     * Sets only kind; target stays null until assigned.
     */
    public UploadResponseCallback(int i, boolean flag) {
        this.kind = i;
    }
    
    /**
     * Builds audio attributes and keeps them in target with kind 12. The SDK 29 and SDK 32 helpers
     * run after the base settings and in that order, so on 32 and above both apply.
     */
    public UploadResponseCallback(AudioConfig config) {
        this.kind = 12;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkInt = BuildInfo.sdkInt;
        if (sdkInt >= 29) {
            AudioAttributesHelper.applyTo(builder);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.applyTo(builder);
        }
        this.target = builder.build();
    }
    
    public UploadResponseCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    
    /**
     * Kind 10 gives an empty CopyOnWriteArrayList; any other kind gives a LinkedHashMap in access
     * order, where reading an entry moves it to the end of iteration.
     */
    public UploadResponseCallback(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.target = new CopyOnWriteArrayList();
                break;
            default:
                this.target = new LinkedHashMap(0, 0.75f, true);
                break;
        }
    }
}
