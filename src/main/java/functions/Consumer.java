package functions;

public interface Consumer {
}
