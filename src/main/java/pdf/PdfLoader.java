package pdf;

import com.github.barteksc.pdfviewer.PDFView;

import components.DocumentSource;

/**
 * Opens a document's file in a PDFView, whose enabled state follows enabled.
 */
public final class PdfLoader {
    public final PDFView pdfView;
    public final DocumentSource source;
    public boolean enabled;

    public PdfLoader(PDFView pdfView, DocumentSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    /**
     * Applies enabled to the view and opens the file.
     */
    public final void load() {
        pdfView.setEnabled(enabled);
        pdfView.load(source.file);
    }
}
