package app.limiter;

public final class RateLimiter {
}
