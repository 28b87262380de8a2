/*
 * Keeps module names in one process-wide set.
 */
package player;

import java.util.HashSet;

/**
 * The media modules that have been loaded.
 */
public final class ModuleRegistry {
    private static final HashSet<String> modules = new HashSet<>();

    private ModuleRegistry() {
    }

    /**
     * Both methods lock on the class, so any thread may call them.
     */
    public static synchronized void register(String name) {
        modules.add(name);
    }

    public static synchronized boolean isRegistered(String name) {
        return modules.contains(name);
    }
}
