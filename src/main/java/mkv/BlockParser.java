package mkv;

public class BlockParser {
}
