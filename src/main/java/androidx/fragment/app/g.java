package androidx.fragment.app;

/**
 * A special effect of a fragment operation; a() reports that it has ended.
 */
public interface g {
    void a();
}
