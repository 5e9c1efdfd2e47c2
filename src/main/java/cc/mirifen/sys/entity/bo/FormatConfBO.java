/*
 * Holds thirteen string fields that are set and read through plain getters and setters. Equality
 * and hashing depend only on gridID, cCode and columnid, so two objects that differ only in other
 * fields count as the same element in a set or as the same key in a map. GetBillPDF's constructor
 * receives a collection of these objects and hands it straight to its superclass.
 */
package cc.mirifen.sys.entity.bo;

public class FormatConfBO {
    private String cguid;
    private String cName;
    private String gridID;
    private String cCode;
    private String columnid;
    private String columnName;
    private String subCGUID;
    private String deHide;
    private String formatDetailId;
    private String isHide;
    private String userid;
    private String ctenantid;
    /**
     * Stored as a String, so comparing two values as text puts "10" before "9" unless something
     * parses them first.
     */
    private String colOrder;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FormatConfBO that = (FormatConfBO) o;

        if (gridID != null ? !gridID.equals(that.gridID) : that.gridID != null) return false;
        if (cCode != null ? !cCode.equals(that.cCode) : that.cCode != null) return false;
        return columnid != null ? columnid.equals(that.columnid) : that.columnid == null;
    }

    @Override
    public int hashCode() {
        int result = gridID != null ? gridID.hashCode() : 0;
        result = 31 * result + (cCode != null ? cCode.hashCode() : 0);
        result = 31 * result + (columnid != null ? columnid.hashCode() : 0);
        return result;
    }

    /**
     * The lowercase c after "get" makes JavaBeans introspection see the property as cName; the
     * same holds for getcCode.
     */
    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getGridID() {
        return gridID;
    }

    public void setGridID(String gridID) {
        this.gridID = gridID;
    }

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public String getColumnid() {
        return columnid;
    }

    public void setColumnid(String columnid) {
        this.columnid = columnid;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getSubCGUID() {
        return subCGUID;
    }

    public void setSubCGUID(String subCGUID) {
        this.subCGUID = subCGUID;
    }

    public String getDeHide() {
        return deHide;
    }

    public void setDeHide(String deHide) {
        this.deHide = deHide;
    }

    public String getFormatDetailId() {
        return formatDetailId;
    }

    public void setFormatDetailId(String formatDetailId) {
        this.formatDetailId = formatDetailId;
    }

    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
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

    public String getColOrder() {
        return colOrder;
    }

    public void setColOrder(String colOrder) {
        this.colOrder = colOrder;
    }
}
