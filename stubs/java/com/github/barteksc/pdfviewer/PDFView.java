// Stands in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A view that opens a PDF file and counts its pages, including page objects packed in compressed
 * object streams. It draws no page content.
 */
public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\\r?\\n");

    private int pageCount;

    /**
     * @param context the context
     * @param attrs   the XML attributes
     */
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Opens a PDF file in place of any file open before.
     *
     * @param file the PDF file
     */
    public void load(File file) {
        p();
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            pageCount = countPages(text);
        } catch (IOException e) {
            pageCount = 0;
        }
        invalidate();
    }

    /**
     * @return the number of pages of the open file, 0 when none is open
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Closes the open file.
     */
    public void p() {
        pageCount = 0;
    }

    private static int countPages(String text) {
        int count = count(text);
        Matcher stream = STREAM.matcher(text);
        while (stream.find()) {
            int end = text.indexOf("endstream", stream.end());
            if (end < 0) {
                break;
            }
            count += count(inflate(text.substring(stream.end(), end).getBytes(StandardCharsets.ISO_8859_1)));
        }
        return count;
    }

    private static int count(String text) {
        int count = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            count++;
        }
        return count;
    }

    private static String inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            return "";
        } finally {
            inflater.end();
        }
        return out.toString(StandardCharsets.ISO_8859_1);
    }
}
