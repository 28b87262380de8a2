package errors;

public final class Errors {
}
