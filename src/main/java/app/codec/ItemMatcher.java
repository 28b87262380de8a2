package app.codec;

public interface ItemMatcher {
}
