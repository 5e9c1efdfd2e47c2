/*
 * Describes a PDF producer that lays out a document in title, head, body and foot sections built
 * from iText tables. It adds section builders and column-width suppliers to the GeneratePDF
 * contract. Query carries a hide flag and a grid id. Entry pairs a name and a value, each with its
 * own width.
 */
package cc.mirifen.sys.entity.print.util;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Table;

import java.io.IOException;

public interface ThreeSections extends GeneratePDF {

    /**
     * Builds a table whose columns take the given widths.
     */
    Table initDiv(float[] widths);

    Document addTitle(Document document) throws IOException;

    Document addHead(Document document) throws IOException;

    Document addFoot(Document document) throws IOException;

    /**
     * Takes a column count rather than an array of widths.
     */
    Table initBody(int columnSize);

    /**
     * The only section method declared to throw any Exception, not just IOException.
     */
    Document addBody(Document document) throws Exception;

    /**
     * May throw IOException.
     */
    PdfFont getFont() throws IOException;

    float[] colWidths_head();

    float[] colWidths_foot();

    float[] colWidths_remark();

    /**
     * Returns an int count, unlike the three colWidths_ methods above, which return arrays of
     * widths.
     */
    int colWidths_data();


    /**
     * A class nested in an interface is implicitly public and static, so it is created without any
     * implementing instance.
     */
    class Query {
        private Integer isHide;
        private String gridid;

        public Query(){}

        public Query(Integer isHide, String gridid){
            this.isHide = isHide;
            this.gridid = gridid;
        }

        public Integer getIsHide() {
            return isHide;
        }

        public void setIsHide(Integer isHide) {
            this.isHide = isHide;
        }

        public String getGridid() {
            return gridid;
        }

        public void setGridid(String gridid) {
            this.gridid = gridid;
        }

        @Override
        public String toString() {
            // The output begins "Query{, isHide=", with a comma right after the brace, because
            // every field is appended with a leading separator.
            final StringBuilder sb = new StringBuilder("Query{");
            sb.append(", isHide=").append(isHide);
            sb.append(", gridid='").append(gridid).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Each text has its own float width, so a name and its value can be sized separately.
     */
    class Entry {

        private String name;
        private float name_width;
        private String value;
        private float value_width;

        public Entry(String name, float name_width, String value, float value_width){
            this.name = name;
            this.name_width = name_width;
            this.value = value;
            this.value_width = value_width;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getName_width() {
            return name_width;
        }

        public void setName_width(float name_width) {
            this.name_width = name_width;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public float getValue_width() {
            return value_width;
        }

        public void setValue_width(float value_width) {
            this.value_width = value_width;
        }

    }

}
