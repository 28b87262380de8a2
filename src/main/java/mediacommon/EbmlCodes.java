package mediacommon;

public final class EbmlCodes {
}
