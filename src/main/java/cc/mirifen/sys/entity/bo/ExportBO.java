/*
 * Carries one export request: the rows, header labels and field names, formatting options, user
 * and tenant ids, and the stream to write to. Most properties are stored and returned as given.
 * The sheet name, file name and date pattern getters swap blank values for defaults, and
 * setDatePattern also applies its default when the value is written.
 */
package cc.mirifen.sys.entity.bo;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class ExportBO<T>   {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private String userId;

    private String ctenantId;

    /**
     * Starts at 1, so a body that omits isHide still reads back 1 rather than null.
     */
    private Integer isHide=1;

    private String gridId;
    /**
     * excel的sheet名称，默认sheet
     */
    private String sheetName;
    /**
     * 文件名
     */
    private String fileName;
    /**
     * 时间格式化字符串 默认 yyyy-MM-dd HH:mm:ss
     */
    private String datePattern;

    private Collection<T> dataset;
    /**
     * 表头str
     */
    private String[] headers;
    /**
     * 字段属性str
     */
    private String[] fieldNames;

    /**
     * Held by reference only; this class neither opens, flushes nor closes it.
     */
    private OutputStream out ;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCtenantId() {
        return ctenantId;
    }

    public void setCtenantId(String ctenantId) {
        this.ctenantId = ctenantId;
    }

    public Integer getIsHide() {
        return isHide;
    }

    public void setIsHide(Integer isHide) {
        this.isHide = isHide;
    }

    public String getGridId() {
        return gridId;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public String getSheetName() {
        // isBlank counts null, empty and whitespace-only as blank, so for example "  " yields
        // "sheet".
        return StringUtils.isBlank(sheetName) ? "sheet" : sheetName;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public String getFileName() {
        // Blank names come back as "", so callers always get a non-null string.
        return StringUtils.isBlank(fileName) ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDatePattern() {
        // Needed even though the setter defaults too, because the field stays null if
        // setDatePattern is never called.
        if (datePattern == null || "".equals(datePattern.trim())) {
            return DATE_FORMAT;
        }
        return datePattern;
    }

    public void setDatePattern(String datePattern) {
        if (datePattern == null || "".equals(datePattern.trim())) {
            datePattern = DATE_FORMAT;
        }
        this.datePattern = datePattern;
    }

    public Collection<T> getDataset() {
        return dataset;
    }

    public void setDataset(Collection<T> dataset) {
        this.dataset = dataset;
    }

    public String[] getHeaders() {
        return headers;
    }

    public void setHeaders(String[] headers) {
        this.headers = headers;
    }

    public String[] getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(String[] fieldNames) {
        this.fieldNames = fieldNames;
    }

    public OutputStream getOut() {
        return out;
    }

    public void setOut(OutputStream out) {
        this.out = out;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getter defaults, so an unset sheetName shows as null
        // here.
        return "ExportVO [userId=" + userId + ", ctenantId=" + ctenantId + ", isHide=" + isHide + ", gridId=" + gridId + ", sheetName="
                + sheetName + ", fileName=" + fileName + ", datePattern=" + datePattern + ", dataset=" + dataset + ", headers="
                + Arrays.toString(headers) + ", fieldNames=" + Arrays.toString(fieldNames) + ", out=" + out + "]";
    }
}
