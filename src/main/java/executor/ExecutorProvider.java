package executor;

import java.util.concurrent.Executor;

/**
 * Supplies the executor that background work runs on.
 */
public interface ExecutorProvider {
    Executor executor();
}
