/*
 * Same sectioned-PDF contract as ThreeOrderSections, but its extra sections are numbered from 2:
 * addHead, addHead2, addHead3 and addFoot, addFoot2. Each is paired with a colWidths_ getter of
 * the same suffix. Table factories (initDiv to initDiv3 with widths, initBody with a column count)
 * produce the blocks, add* methods take and return a Document, and getFont supplies the font.
 * getDocument and print come from GeneratePDF, and the nested Entry and Query are separate data
 * holders that no declared method uses.
 */
package cc.mirifen.sys.entity.util.domain.print;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Table;

import java.io.IOException;

/**
 * Apart from the head and foot numbering, the declarations match ThreeOrderSections, yet the two
 * are unrelated types, so an object implementing one is not an instance of the other.
 */
public interface ThreeSectionsPrint extends GeneratePDF {
    Table initDiv(float[] widths) ;
    Table initDiv2(float[] widths) ;
    Table initDiv3(float[] widths) ;
    Document addTitle(Document document) throws IOException;
    Document addHead(Document document) throws IOException;
    Document addHead2(Document document) throws IOException;
    Document addHead3(Document document) throws IOException;
    Document addFoot(Document document) throws IOException;
    Document addFoot2(Document document) throws IOException;
    Table initBody(int columnNum) ;
    /**
     * addBody alone is declared with throws Exception, so callers need a wider catch than for the
     * IOException-only adders.
     */
    Document addBody(Document document) throws Exception;
    PdfFont getFont() throws IOException;
    float[] colWidths_head();
    float[] colWidths_head2();
    float[] colWidths_head3();
    float[] colWidths_foot();
    float[] colWidths_foot2();
    float[] colWidths_remark();
    int colWidths_data();


    /**
     * Pairs a name and a value, each with its own display width; the constructor copies all four
     * without checks.
     */
    class Entry {
        private String name;
        //-----PDF 单元格显示的宽度
        private float name_width;
        private String value;
        private float value_width;

        public Entry(String name, float name_width, String value, float value_width) {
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


    class Query {

        private String userid;
        private String ctenantid;
        private Integer isHide;
        private String gridid;

        public Query() {
        }

        /**
         * Assigns the fields directly, and null is accepted for isHide because it is a boxed
         * Integer.
         */
        public Query(String userid, String ctenantid, Integer isHide, String gridid) {
            this.userid = userid;
            this.ctenantid = ctenantid;
            this.isHide = isHide;
            this.gridid = gridid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCtenantid() {
            return ctenantid;
        }

        public void setCtenantid(String ctenantid) {
            this.ctenantid = ctenantid;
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
            // String fields are quoted and isHide is not. For example, new Query("a", "b", 1, "c")
            // gives Query{userid='a', ctenantid='b', isHide=1, gridid='c'}.
            final StringBuilder sb = new StringBuilder("Query{");
            sb.append("userid='").append(userid).append('\'');
            sb.append(", ctenantid='").append(ctenantid).append('\'');
            sb.append(", isHide=").append(isHide);
            sb.append(", gridid='").append(gridid).append('\'');
            sb.append('}');
            return sb.toString();
        }


    }
}
