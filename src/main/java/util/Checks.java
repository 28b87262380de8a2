package util;

public final class Checks {
}
