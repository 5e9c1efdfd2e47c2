/*
 * Contract for PDF producers: open a layout Document on an output stream, then print content into
 * it.
 */
package cc.mirifen.sys.entity.print.util;

import com.itextpdf.layout.Document;

import java.io.IOException;
import java.io.OutputStream;

public interface GeneratePDF {
    Document getDocument(OutputStream out) throws IOException;

    void print(Document document) throws IOException;
}
