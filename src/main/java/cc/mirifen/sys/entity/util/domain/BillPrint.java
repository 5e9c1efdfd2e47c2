/*
 * Collects everything needed to print one bill: a title entry, head, foot and remark entry lists,
 * a query, the data rows, font settings and column widths. Setters and addEntry return this, so a
 * bill can be built in one chained expression. GetBillPDF then reads each value back through the
 * getters while it builds the PDF. The entry lists are created on the first add, so each one stays
 * null until something is added to it or set on it.
 */
package cc.mirifen.sys.entity.util.domain;

import cc.mirifen.sys.entity.util.domain.print.PDFPrinter;
import cc.mirifen.sys.entity.util.domain.print.ThreeSections;

import java.util.LinkedList;

/**
 * E is the element type of the data rows supplied through setIterable.
 */
public class BillPrint<E> extends PDFPrinter {

    private LinkedList<ThreeSections.Entry> heads;
    private LinkedList<ThreeSections.Entry> foots;
    private LinkedList<ThreeSections.Entry> remarks;
    private ThreeSections.Entry title;
    private ThreeSections.Query query;

    /**
     * The reference is stored as given; rows are only iterated when the PDF is built.
     */
    private Iterable<E> iterable;
    private String fontPath;
    private String fontEncoding;

    /**
     * The float width arrays stay null until they are set, while the data and title widths below
     * are ints that start at 1.
     */
    private float[] colWidths_head = null;
    private float[] colWidths_foot = null;
    private float[] colWidths_remark = null;
    private int colWidths_data = 1;
    private int colWidths_title = 1;


    public BillPrint() {

    }

    public BillPrint(ThreeSections.Query query) {
        this.query = query;
    }

    public BillPrint(LinkedList<ThreeSections.Entry> heads, LinkedList<ThreeSections.Entry> foots, LinkedList<ThreeSections.Entry> remarks, ThreeSections.Query query) {
        this.heads = heads;
        this.foots = foots;
        this.remarks = remarks;
        this.query = query;
    }

    /**
     * A null entry is ignored and this is returned without looking at type. With a non-null entry,
     * a null type makes the switch throw NullPointerException. Each of the four constants goes to
     * its own add method.
     */
    public BillPrint<E> addEntry(ThreeSections.Entry entry, Type type) {
        if (entry != null) {
            switch (type) {
                case HEAD:
                    addHead(entry);
                    break;
                case FOOT:
                    addFoot(entry);
                    break;
                case REMARK:
                    addRemark(entry);
                    break;
                case TITLE:
                    addTitle(entry);
                    break;
                default:
                    throw new RuntimeException("不支持的类型".concat(type.name()));
            }
        }
        return this;
    }

    /**
     * Wraps the two name/width and value/width pairs in a new Entry. That entry is never null, so
     * the type is always switched on here.
     */
    public BillPrint<E> addEntry(String name, float width_name, String value, float width_value, Type type) {
        ThreeSections.Entry entry = new ThreeSections.Entry(name, width_name, value, width_value);
        return addEntry(entry, type);
    }

    /**
     * Package-private; the list is created on the first call, and entries are appended in call
     * order.
     */
    BillPrint<E> addHead(ThreeSections.Entry entry) {
        if (entry == null) {
            return this;
        }
        if (heads == null) {
            heads = new LinkedList<>();
        }
        heads.add(entry);
        return this;
    }

    BillPrint<E> addFoot(ThreeSections.Entry entry) {
        if (entry == null) {
            return this;
        }
        if (foots == null) {
            foots = new LinkedList<>();
        }
        foots.add(entry);
        return this;
    }

    BillPrint<E> addRemark(ThreeSections.Entry entry) {
        if (entry == null) {
            return this;
        }
        if (remarks == null) {
            remarks = new LinkedList<>();
        }
        remarks.add(entry);
        return this;
    }

    /**
     * Only one title is kept, so each non-null call replaces the previous one and the last call
     * wins.
     */
    BillPrint<E> addTitle(ThreeSections.Entry entry) {
        if (entry == null) {
            return this;
        }
        if (title == null) {
            title = new ThreeSections.Entry("默认公司:", 0, "默认单据打印", 0);
        }
        title = entry;
        return this;
    }

    public LinkedList<ThreeSections.Entry> getHeads() {
        return heads;
    }

    /**
     * The caller's list is stored by reference, so later addHead calls append to that same list
     * object.
     */
    public BillPrint<E> setHeads(LinkedList<ThreeSections.Entry> heads) {
        this.heads = heads;
        return this;
    }

    public LinkedList<ThreeSections.Entry> getFoots() {
        return foots;
    }

    public ThreeSections.Entry getTitle() {
        return title;
    }

    public BillPrint setFoots(LinkedList<ThreeSections.Entry> foots) {
        this.foots = foots;
        return this;
    }

    public LinkedList<ThreeSections.Entry> getRemarks() {
        return remarks;
    }

    public BillPrint<E> setRemarks(LinkedList<ThreeSections.Entry> remarks) {
        this.remarks = remarks;
        return this;
    }

    public Iterable<E> getIterable() {
        return iterable;
    }

    /**
     * The iterable may be null; this class never checks it.
     */
    public BillPrint<E> setIterable(Iterable<E> iterable) {
        this.iterable = iterable;
        return this;
    }

    public ThreeSections.Query getQuery() {
        return query;
    }

    public BillPrint<E> setQuery(ThreeSections.Query query) {
        this.query = query;
        return this;
    }

    public String getFontPath() {
        return fontPath;
    }

    public BillPrint<E> setFontPath(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    public String getFontEncoding() {
        return fontEncoding;
    }

    public BillPrint<E> setFontEncoding(String fontEncoding) {
        this.fontEncoding = fontEncoding;
        return this;
    }

    public float[] getColWidths_head() {
        return colWidths_head;
    }

    public BillPrint<E> setColWidths_head(float[] colWidths_head) {
        this.colWidths_head = colWidths_head;
        return this;
    }

    public float[] getColWidths_foot() {
        return colWidths_foot;
    }

    public BillPrint<E> setColWidths_foot(float[] colWidths_foot) {
        this.colWidths_foot = colWidths_foot;
        return this;
    }

    public float[] getColWidths_remark() {
        return colWidths_remark;
    }

    public BillPrint<E> setColWidths_remark(float[] colWidths_remark) {
        this.colWidths_remark = colWidths_remark;
        return this;
    }

    public int getColWidths_data() {
        return colWidths_data;
    }

    public BillPrint<E> setColWidths_data(int colWidths_data) {
        this.colWidths_data = colWidths_data;
        return this;
    }

    public BillPrint<E> setColWidths_title(int colWidths_title) {
        this.colWidths_title = colWidths_title;
        return this;
    }

    public int getColWidths_title() {
        return colWidths_title;
    }

    /**
     * Selects which section addEntry writes to. TITLE replaces the single title, while the other
     * three append to a list.
     */
    public enum Type {
        HEAD, FOOT, REMARK, TITLE;
    }
}
