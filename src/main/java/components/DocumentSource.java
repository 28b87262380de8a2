package components;

import java.io.File;

/**
 * A document for the PDF viewer: the file to open.
 */
public final class DocumentSource {
    public final int type;
    public final boolean flag;
    public File file;

    /**
     * @param type the source type, as the caller gives it
     * @param flag the caller's flag, which the loader does not read
     */
    public DocumentSource(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }
}
