package mkv;

import extractor.ExtractorInputStream;
import mediacommon.MediaParseException;

/**
 * Reads the EBML variable-length integers of block headers.
 */
public final class BlockHeader {
    private final byte[] scratch = new byte[8];
    /** Length in bytes of the last integer read. */
    public int lastLength;

    /**
     * Reads one integer of at most maxLength bytes. The length mask is removed when removeMask is
     * set; -1 is returned for an invalid length when allowInvalid is set.
     */
    public long readVarint(ExtractorInputStream input, boolean allowInvalid, boolean removeMask, int maxLength) throws MediaParseException {
        input.readFully(scratch, 0, 1);
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < maxLength; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0) {
            if (allowInvalid) {
                return -1;
            }
            throw MediaParseException.malformed(null, "No valid varint length mask found");
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        long value = removeMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = value << 8 | (scratch[i] & 0xFF);
        }
        lastLength = length;
        return value;
    }
}
