package util;

public interface ValueConsumer {
}
