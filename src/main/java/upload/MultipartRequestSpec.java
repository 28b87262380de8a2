/*
 * Extends RequestSpec with a raw list of file parts, which HttpUploader reads as FormPart
 * elements.
 */
package upload;

import java.util.ArrayList;

public final class MultipartRequestSpec extends RequestSpec {
    public ArrayList files;
}
