/*
 * Extends the GeneratePDF contract with building blocks for a sectioned PDF. Table factories take
 * either column widths (initDiv, initDiv2, initDiv3) or a column count (initBody). Each add*
 * method takes a Document and hands one back, alongside a font getter and per-section column-width
 * getters. The nested Entry and Query are plain data holders, and none of the declared methods
 * takes or returns them.
 */
package cc.mirifen.sys.entity.util.domain.print;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Table;

import java.io.IOException;

public interface ThreeOrderSections extends GeneratePDF {
    /**
     * Head sections here are addHead, addHead1 and addHead2, with matching colWidths_head,
     * colWidths_head1 and colWidths_head2; ThreeSectionsPrint numbers its extra sections from 2
     * instead.
     */
    Table initDiv(float[] widths) ;
    Table initDiv2(float[] widths) ;
    Table initDiv3(float[] widths) ;
    Document addTitle(Document document) throws IOException;
    Document addHead(Document document) throws IOException;
    Document addHead1(Document document) throws IOException;
    Document addHead2(Document document) throws IOException;
    Document addFoot(Document document) throws IOException;
    Document addFoot1(Document document) throws IOException;
    Table initBody(int columnNum) ;
    /**
     * Only addBody is declared to throw Exception; the other add* methods are limited to
     * IOException, so callers must handle the broader type here.
     */
    Document addBody(Document document) throws Exception;
    PdfFont getFont() throws IOException;
    float[] colWidths_head();
    float[] colWidths_head1();
    float[] colWidths_head2();
    float[] colWidths_foot();
    float[] colWidths_foot1();
    float[] colWidths_remark();
    /**
     * Returns a single int rather than an array, the same type initBody takes as its column count.
     */
    int colWidths_data();



    /**
     * Classes nested in an interface are implicitly public and static, so this Entry is a
     * different type from ThreeSections.Entry and ThreeSectionsPrint.Entry despite identical
     * fields.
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
            // String fields are wrapped in single quotes and isHide is not, and a null string
            // prints as 'null'. For example, new Query("u1", "t1", 0, null) gives
            // Query{userid='u1', ctenantid='t1', isHide=0, gridid='null'}.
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
