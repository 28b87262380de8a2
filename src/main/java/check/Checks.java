package check;

public final class Checks {
}
