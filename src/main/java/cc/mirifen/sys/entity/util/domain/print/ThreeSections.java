/*
 * Smaller variant of the same contract: one table factory taking column widths, a single head and
 * a single foot, and a body built from a column count. It adds font and column-width getters, all
 * layered on GeneratePDF's getDocument and print. Entry and Query repeat the nested holders of the
 * sibling interfaces, and none of the declared methods takes or returns them.
 */
package cc.mirifen.sys.entity.util.domain.print;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Table;

import java.io.IOException;

/**
 * There is no initDiv2, initDiv3 or numbered head and foot method, and this type is unrelated to
 * ThreeOrderSections and ThreeSectionsPrint. An implementation of it therefore cannot stand in
 * where either of those is expected.
 */
public interface ThreeSections extends GeneratePDF {
    Table initDiv(float[] widths) ;
    Document addTitle(Document document) throws IOException;
    Document addHead(Document document) throws IOException;
    Document addFoot(Document document) throws IOException;
    Table initBody(int columnNum) ;
    /**
     * addBody may throw any Exception, while the title, head and foot adders declare only
     * IOException.
     */
    Document addBody(Document document) throws Exception;
    PdfFont getFont() throws IOException;
    float[] colWidths_head();
    float[] colWidths_foot();
    float[] colWidths_remark();
    int colWidths_data();

    class Entry {
        private String name;
        //-----PDF 单元格显示的宽度
        private float name_width;
        private String value;
        private float value_width;

        /**
         * Stores the arguments as given with no checks; null strings and zero or negative widths
         * are accepted.
         */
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

        /**
         * Leaves all four fields null, including the boxed isHide, so code reading getIsHide must
         * allow for null before unboxing.
         */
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
            // Null fields print as the word null, quoted for the string fields. For example, a
            // default Query gives Query{userid='null', ctenantid='null', isHide=null,
            // gridid='null'}.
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
