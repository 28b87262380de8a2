package mediacommon;

/**
 * Maps Matroska colour codes to platform constants; -1 when there is none.
 */
public final class EbmlCodes {
    private EbmlCodes() {
    }

    /** ISO 23001-8 transfer characteristics to MediaFormat.COLOR_TRANSFER_*. */
    public static int toColorTransfer(int code) {
        switch (code) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 8:
                return 1;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }

    /** ISO 23001-8 colour primaries to MediaFormat.COLOR_STANDARD_*. */
    public static int toColorSpace(int code) {
        switch (code) {
            case 1:
                return 1;
            case 2:
                return -1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }
}
