package app.function;

public interface Initializer {
}
