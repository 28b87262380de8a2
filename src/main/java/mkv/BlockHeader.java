package mkv;

public final class BlockHeader {
}
