/*
 * Two-step PDF contract: obtain a Document for an OutputStream, then pass it to print.
 */
package cc.mirifen.sys.entity.util.domain.print;

import com.itextpdf.layout.Document;

import java.io.IOException;
import java.io.OutputStream;

public interface GeneratePDF {

    Document getDocument(OutputStream out) throws IOException;

    void print(Document document) throws IOException;
}
