package codec;

public abstract class BufferDecoder {
}
