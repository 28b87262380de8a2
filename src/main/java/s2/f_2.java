package s2;

/**
 * Walks the chunks of a media stream: next moves on, e and i give the current chunk's start and
 * end time, l goes back to the start.
 */
public interface f_2 {
    boolean next();

    long e();

    long i();

    void l();
}
