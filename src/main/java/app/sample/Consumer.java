package app.sample;

public interface Consumer {
}
