package function;

public interface IndexFinder {
}
