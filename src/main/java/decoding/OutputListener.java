package decoding;

public interface OutputListener {
}
