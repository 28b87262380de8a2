package executor;

public interface ExecutorProvider {
}
