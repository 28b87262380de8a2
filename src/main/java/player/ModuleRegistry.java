package player;

public final class ModuleRegistry {
}
