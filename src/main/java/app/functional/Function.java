package app.functional;

public interface Function {
}
