/*
 * Keeps a flags bitmask. The int constructor sets type 1, so toString prints the flags as four
 * characters; the no-arg constructor leaves type 0 and the default toString.
 */
package media.decoder;

public abstract class TypedFlags {
    public final int type;
    public int flags;

    public TypedFlags(int i) {
        this.type = 1;
        this.flags = i;
    }

    /**
     * Takes bytes from high to low, so 0x41424344 becomes "ABCD".
     */
    public static String toFourCc(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public void addFlags(int i) {
        this.flags = i | this.flags;
    }

    /**
     * True only when every requested bit is set: flags 6 passes hasFlags(2) but fails hasFlags(3).
     */
    public boolean hasFlags(int i) {
        return (this.flags & i) == i;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return toFourCc(this.flags);
            default:
                return super.toString();
        }
    }

    public TypedFlags() {
        this.type = 0;
    }
}
