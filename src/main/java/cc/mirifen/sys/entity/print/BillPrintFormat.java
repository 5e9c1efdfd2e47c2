/*
 * Holds the content and layout settings for one printed bill: a title entry, ordered entry lists
 * for the head, foot and remark sections, the business rows as an Iterable, a font path and
 * encoding, and column-count and column-width settings. The setters and add methods return this,
 * so a format can be built as one chained call. addEntry routes an entry to a section by Type, and
 * each section list is created on its first add. Printer reads every setting back through the
 * getters while it builds the PDF.
 */
package cc.mirifen.sys.entity.print;

import cc.mirifen.sys.entity.print.util.PDFPrinter;
import cc.mirifen.sys.entity.print.util.ThreeSections;

import java.util.LinkedList;

/**
 * 打印中间类
 * */
public class BillPrintFormat<E> extends PDFPrinter {

    //顶部
    private LinkedList<ThreeSections.Entry> heads;

    //底部
    private LinkedList<ThreeSections.Entry> foots;

    //备注
    private LinkedList<ThreeSections.Entry> remarks;
    //标题
    private ThreeSections.Entry title;
    //非业务参数
    private ThreeSections.Query query;

    //业务数据 JavaBean
    private Iterable<E> iterable;

    /**
     * Path passed to PdfFontFactory by Printer.getFont; when null or blank, the iText default font
     * is used instead.
     */
    private String fontPath;

    /**
     * Encoding used with fontPath; when null or blank, Printer.getFont uses "Identity-H".
     */
    private String fontEncoding;

    /**
     * Relative column widths for the head table. When null or empty, PrePrinter.entryTable returns
     * null and the head section is left out. Each entry fills two cells, name then value, so
     * {1,2,1,2} prints two entries per row.
     */
    private float[] colWidths_head = null;

    /**
     * Column widths for the foot table; the same null and empty rules as colWidths_head apply.
     */
    private float[] colWidths_foot = null;

    /**
     * Column widths for the remark table; the same null and empty rules as colWidths_head apply.
     */
    private float[] colWidths_remark = null;

    //每个column的权值
    private int colWidths_data = 1;

    //标题 公司名称,表头等，每个column的权值
    private int colWidths_title = 1;

    public BillPrintFormat(){

    }


    /**
     * Sets only the query, so every section list stays null until something is added or set.
     */
    public BillPrintFormat(ThreeSections.Query query) {
        this.query = query;
    }

    /**
     * Keeps the caller's list objects rather than copies, so later addHead, addFoot or addRemark
     * calls append to those same lists.
     */
    public BillPrintFormat(LinkedList<ThreeSections.Entry> heads, LinkedList<ThreeSections.Entry> foots, LinkedList<ThreeSections.Entry> remarks, ThreeSections.Query query) {
        this.heads = heads;
        this.foots = foots;
        this.remarks = remarks;
        this.query = query;
    }

    /**
     * A null entry is ignored before type is read, so a null type does not fail then. A non-null
     * entry with a null type throws a NullPointerException from the switch.
     */
    public BillPrintFormat<E> addEntry(ThreeSections.Entry entry, Type type){
        if(entry!=null)
            switch (type){
                case HEAD :{
                    addHead(entry);
                    break;
                }
                case FOOT:{
                    addFoot(entry);
                    break;
                }
                case REMARK : {
                    addRemark(entry);
                    break;
                }
                case TITLE : {
                    addTitle(entry);
                    break;
                }
                default:
                    throw new RuntimeException("不支持的类型".concat(type.name()));
            }
        return this;
    }

    /**
     * Always builds a non-null Entry, so type must be non-null here. The widths are stored in the
     * Entry, and the shown printing code does not read them.
     */
    public BillPrintFormat<E> addEntry(String name, float width_name, String value, float width_value, Type type){
        ThreeSections.Entry entry = new ThreeSections.Entry(name,width_name,value,width_value);
        return addEntry(entry,type);
    }

    /**
     * The list keeps insertion order, which is the order the head cells are printed left to right
     * and row by row.
     */
    BillPrintFormat<E> addHead(ThreeSections.Entry entry){
        if(entry == null){
            return this;
        }
        if(heads == null){
            heads = new LinkedList<>();
        }
        heads.add(entry);
        return this;
    }

    BillPrintFormat<E> addFoot(ThreeSections.Entry entry){
        if(entry == null){
            return this;
        }
        if(foots == null){
            foots = new LinkedList<>();
        }
        foots.add(entry);
        return this;
    }

    BillPrintFormat<E> addRemark(ThreeSections.Entry entry){
        if(entry == null){
            return this;
        }
        if(remarks == null){
            remarks = new LinkedList<>();
        }
        remarks.add(entry);
        return this;
    }

    /**
     * Only one title is kept, and each call replaces the previous one. The printer shows only the
     * entry's name.
     */
    BillPrintFormat<E> addTitle(ThreeSections.Entry entry){
        if(entry == null){
            return this;
        }
        if(title == null)
            title = new ThreeSections.Entry("默认公司:",0.0F,"默认单据打印",0.0F);
        title = entry;
        return this;
    }

    public LinkedList<ThreeSections.Entry> getHeads() {
        return heads;
    }

    /**
     * Replaces the whole list; passing null makes the head section print nothing.
     */
    public BillPrintFormat<E> setHeads(LinkedList<ThreeSections.Entry> heads) {
        this.heads = heads;
        return this;
    }

    public LinkedList<ThreeSections.Entry> getFoots() {
        return foots;
    }

    public ThreeSections.Entry getTitle() {
        return title;
    }

    public BillPrintFormat setFoots(LinkedList<ThreeSections.Entry> foots) {
        this.foots = foots;
        return this;
    }

    public LinkedList<ThreeSections.Entry> getRemarks() {
        return remarks;
    }

    public BillPrintFormat<E> setRemarks(LinkedList<ThreeSections.Entry> remarks) {
        this.remarks = remarks;
        return this;
    }

    public Iterable<E> getIterable() {
        return iterable;
    }

    /**
     * Each element's properties are read by reflection, using the column ids from the grid
     * configuration, so every element must have those properties.
     */
    public BillPrintFormat<E> setIterable(Iterable<E> iterable) {
        this.iterable = iterable;
        return this;
    }

    public ThreeSections.Query getQuery() {
        return query;
    }

    public BillPrintFormat<E> setQuery(ThreeSections.Query query) {
        this.query = query;
        return this;
    }

    public String getFontPath() {
        return fontPath;
    }

    public BillPrintFormat<E> setFontPath(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    public String getFontEncoding() {
        return fontEncoding;
    }

    public BillPrintFormat<E> setFontEncoding(String fontEncoding) {
        this.fontEncoding = fontEncoding;
        return this;
    }

    public float[] getColWidths_head() {
        return colWidths_head;
    }

    public BillPrintFormat<E> setColWidths_head(float[] colWidths_head) {
        this.colWidths_head = colWidths_head;
        return this;
    }

    public float[] getColWidths_foot() {
        return colWidths_foot;
    }

    public BillPrintFormat<E> setColWidths_foot(float[] colWidths_foot) {
        this.colWidths_foot = colWidths_foot;
        return this;
    }

    public float[] getColWidths_remark() {
        return colWidths_remark;
    }

    public BillPrintFormat<E> setColWidths_remark(float[] colWidths_remark) {
        this.colWidths_remark = colWidths_remark;
        return this;
    }

    public int getColWidths_data() {
        return colWidths_data;
    }

    /**
     * Number of columns in the body table. Cells wrap into new rows after this many, so with 3
     * column ids and a value of 3, each element fills one row. With the default of 1, every value
     * lands on its own row.
     */
    public BillPrintFormat<E> setColWidths_data(int colWidths_data) {
        this.colWidths_data = colWidths_data;
        return this;
    }

    public BillPrintFormat<E> setColWidths_title(int colWidths_title) {
        this.colWidths_title = colWidths_title;
        return this;
    }

    public int getColWidths_title() {
        return colWidths_title;
    }

    /**
     * Selects which section addEntry appends to or replaces.
     */
    public enum  Type{

        HEAD,

        FOOT,

        REMARK,

        TITLE;

    }
}
