package views;

/**
 * The tag keys set on views in one pass: a System.nanoTime timestamp under timestampTagKey, and
 * clearTagKey cleared; -1 turns a step off.
 */
public final class ViewTagger {
    public int timestampTagKey = -1;
    public int clearTagKey = -1;
}
