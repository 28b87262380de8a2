package form;

import java.io.File;

/**
 * One file part of a multipart upload: the form field name, the file name sent and the file.
 */
public final class FormPart {
    public String name;
    public String fileName;
    public File content;
}
