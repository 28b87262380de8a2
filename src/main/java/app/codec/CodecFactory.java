package app.codec;

public interface CodecFactory {
}
