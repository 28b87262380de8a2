package mediacommon;

public class MediaParseException extends java.io.IOException {
}
