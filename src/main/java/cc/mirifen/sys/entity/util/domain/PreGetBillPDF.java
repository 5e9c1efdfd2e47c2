/*
 * Renders a bill-style PDF with iText. The subclass supplies a title, key/value entries for the
 * head, foot and remark, the data rows, and column widths and a font through getFont and the
 * colWidths_ methods. Key/value sections become borderless tables with a label cell and a value
 * cell for each entry, the title becomes one centered 20-point cell, and the body is a bordered
 * grid. getTableHead turns the grid configuration into header cells and appends each column id to
 * cols, and addBody then reads those ids as property names of each data item through reflection. A
 * caller gets the Document from getDocument, adds sections, and ends with print, which closes it.
 */
package cc.mirifen.sys.entity.util.domain;

import cc.mirifen.sys.entity.bo.FormatConfBO;
import cc.mirifen.sys.entity.util.domain.print.SetAndGet;
import cc.mirifen.sys.entity.util.domain.print.ThreeSections;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.itextpdf.kernel.color.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.border.Border;
import com.itextpdf.layout.border.SolidBorder;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 表格单据打印处理 1,页头;2,表(表头);3,表身;4,页脚
 */
public abstract class PreGetBillPDF<E> implements ThreeSections{
    /**
     * Grid column configuration read by getTableHead; it stays null with the no-argument
     * constructor, and getTableHead then returns null.
     */
    private Collection<FormatConfBO> gridconfs;
    /**
     * Column ids in header order, which addBody reads as property names of each data item;
     * getTableHead fills it, or setCols replaces it.
     */
    private LinkedList<String> cols = new LinkedList();

    public PreGetBillPDF() {
    }

    public PreGetBillPDF(Collection<FormatConfBO> gridconfs) {
        this.gridconfs = gridconfs;
    }

    /**
     * Builds a borderless, full-width, left-aligned table with black text, and the array length
     * sets the column count; initHead and initFoot both build their tables here.
     */
    @Override
    public Table initDiv(float[] columnWidths) {
        Table table = new Table(columnWidths);
        table.setBorder(Border.NO_BORDER);//去边框
        table.setFontColor(Color.BLACK);// 字体颜色 默认
        table.setWidthPercent(100);// 宽度 默认
        table.setTextAlignment(TextAlignment.LEFT);// 文字对齐方式 左对齐
        table.setHorizontalAlignment(HorizontalAlignment.LEFT);//水平对齐方式 左对齐
        return table;
    }

    Table initHead(float[] columnWidths) {
        return initDiv(columnWidths);
    }

    @Override
    public Document addTitle(Document itextdoc) throws IOException {
        Table table = entryTitleTable(getTitle(), 1);
        if (table == null) {
            return itextdoc;
        }
        itextdoc.add(table);
        return itextdoc;
    }

    @Override
    public Document addHead(Document itextdoc) throws IOException {
        // Nothing is added when getHead is empty or colWidths_head gives no widths, because
        // entryTable then returns null; addFoot and addRemark follow the same rule.
        Table table = entryTable(getHead(), colWidths_head());
        if (table == null) {
            return itextdoc;
        }
        itextdoc.add(table);
        return itextdoc;
    }

    /**
     * The int is the column count; the table sets no border of its own, so the cell borders set in
     * getTableHead and addBody draw the grid lines.
     */
    @Override
    public   Table initBody(int columnWidths) {
        Table table = new Table(columnWidths);
        table.setWidthPercent(100);// 宽度 默认
        table.setTextAlignment(TextAlignment.CENTER);
        table.setHorizontalAlignment(HorizontalAlignment.CENTER);
        return table;
    }

    Table initFoot(float[] columnWidths) {
        return initDiv(columnWidths);
    }

    @Override
    public Document addFoot(Document itextdoc) throws IOException {
        Table table = entryTable(getFoot(), colWidths_foot());
        if (table == null) {
            return itextdoc;
        }
        itextdoc.add(table);
        return itextdoc;
    }

    public Document addRemark(Document itextdoc) throws IOException {
        Table table = entryTable(getRemark(), colWidths_remark());
        if (table == null) {
            return itextdoc;
        }
        itextdoc.add(table);
        return itextdoc;
    }

    /**
     * Builds a one-cell, centered, borderless table with the title name at 20 points; colWidth is
     * the column count, 1 when called from addTitle.
     */
    Table entryTitleTable(Entry entry, int colWidth) throws IOException {
        PdfFont font = getFont();
        Table table = new Table(colWidth);
        table.setBorder(Border.NO_BORDER);//去边框
        table.setFontColor(Color.BLACK);// 字体颜色 默认
        table.setWidthPercent(100);// 宽度 默认
        table.setTextAlignment(TextAlignment.CENTER);// 文字对齐方式 中间
        table.setHorizontalAlignment(HorizontalAlignment.CENTER);//水平对齐方式是居中的
        String name = entry.getName();
        Cell cell = new Cell().add(new Paragraph(name).setTextAlignment(TextAlignment.CENTER).
                setFont(font).setFontSize(20)).
                setBorder(Border.NO_BORDER);

        table.addCell(cell);

        return table;
    }

    /**
     * Lays entries out as a label cell then a value cell, so each entry takes two columns; with
     * four widths, entries one and two fill row one and a fifth entry starts row three.
     */
    Table entryTable(LinkedList<Entry> entries, float[] colWidths) throws IOException {
        if (entries == null || entries.isEmpty()) {
            return null;
        }

        if (colWidths == null || colWidths.length == 0) {
            return null;
        }
        Cell cell;
        String name, v;
        PdfFont font = getFont();
        Table table = initHead(colWidths);

        for (Entry e : entries) {
            name = e.getName();
            // A blank label becomes a single space so the cell still holds a paragraph with text.
            if (StringUtils.isBlank(name)) {
                name = " ";
            }
            cell = new Cell().add(new Paragraph(name).setTextAlignment(TextAlignment.LEFT).
                    setFont(font).setFontSize(10)).
                    setBorder(Border.NO_BORDER);
            table.addCell(cell);

            v = e.getValue();
            // Null or empty values also print as a space, but a value made only of spaces is kept
            // as it is.
            if (v == null || "".equals(v)) {
                v = " ";
            }

            Cell cell1 = new Cell().add(new Paragraph(v).setTextAlignment(TextAlignment.LEFT).
                    setFont(font).setFontSize(10)).
                    setBorder(Border.NO_BORDER);
            table.addCell(cell1);

        }

        if (colWidths.length == 0) {
            return null;
        }

        return table;
    }

    /**
     * Builds the body table with its header row from gridconfs and records each printed column id
     * in cols; returns null when the query lacks a user, tenant or grid id.
     */
    public Table getTableHead(Query query) throws IOException {

        String userId = query.getUserid();
        String ctenantId = query.getCtenantid();
        String gridId = query.getGridid();
        Integer isHide = query.getIsHide();

        if (StringUtils.isBlank(userId) || StringUtils.isBlank(ctenantId) || StringUtils.isBlank(gridId)) {
            return null;
        }

        Map map = new HashMap();
        map.put("gridID", gridId);
        map.put("userid", userId);
        map.put("ctenantid", ctenantId);
        map.put("isHide", isHide);
        Collection<FormatConfBO> gridconfs = this.gridconfs;
        List<FormatConfBO> confs= new ArrayList<>();
        // The sequence-number column with id num always comes first, so addBody will look up a num
        // field on each data item.
        FormatConfBO  numConf =new  FormatConfBO() ;
        numConf.setColumnid("num");
        numConf.setColumnName("序号");
        confs.add(numConf);
        if (gridconfs != null) {
            confs.addAll(gridconfs);
        }

        // This runs after num was added, so a grid holding only the sequence column is never
        // built.
        if (gridconfs == null || gridconfs.isEmpty()) {
            return null;
        }
        int i = 0;
        int size = confs.size();
        float[] columnWidths = new float[size];
        String colName, col;
        Cell cell;

        LinkedList<Cell> cells = new LinkedList();
        PdfFont headerFont = getFont();

        for (FormatConfBO vo : confs) {
            colName = vo.getColumnName();
            col = vo.getColumnid();

            // Configs missing a name or id get neither a header cell nor an entry in cols, which
            // keeps the two in step.
            if (StringUtils.isBlank(colName) || StringUtils.isBlank(col)) {
                continue;
            }

            cell = new Cell().add(new Paragraph(colName));
            cell.setFont(headerFont).setBold()
                    .setBorder(new SolidBorder(Color.BLACK, 0.5f)).setFontSize(10);
            cells.add(cell);
            columnWidths[i++] = colName.length();
            // cols is appended to and never reset here, so a second call on the same instance adds
            // the ids again.
            cols.add(col);
        }

        // The body column count comes from colWidths_data, not from the number of header cells
        // built above.
        int col_data = colWidths_data();

        Table headCell = initBody(col_data);
        for (Cell _cell : cells) {
            // iText repeats header cells at the top of each page the table spans.
            headCell.addHeaderCell(_cell);
        }

        return headCell;
    }

    public abstract Iterable<E> getData();

    public abstract Table getHeadCell() throws IOException;

    public abstract LinkedList<Entry> getHead();

    public abstract Entry getTitle();

    public abstract LinkedList<Entry> getFoot();

    public abstract LinkedList<Entry> getRemark();

    /**
     * Fills the header table with one cell per data item and column id, in cols order, so each
     * item fills one row when the column count equals the size of cols; returns the document
     * unchanged when there is no header table, no data or no columns.
     */
    @Override
    public Document addBody(Document itextdoc) throws Exception {
        // This runs before the cols check, so a header built through getTableHead has filled cols
        // by then.
        Table table = getHeadCell();
        if (table == null) {
            return itextdoc;
        }
        Iterable<E> iterable=getData();

        if (iterable == null) {
            return itextdoc;
        }
        if (cols.isEmpty()) {
            return itextdoc;
        }
        PdfFont bodyFont = getFont();
        PropertyDescriptor descriptor = null;

        for (E e : iterable) {
            for (String fieldName : cols) {

                if (StringUtils.isBlank(fieldName)) {
                    continue;
                }

                Field field ;
                // Looks up the field on the item's class, then on its direct superclass only; a
                // field declared higher up makes the second lookup throw NoSuchFieldException out
                // of addBody.
                try {
                    field=e.getClass().getDeclaredField(fieldName);
                }catch(NoSuchFieldException ex){
                    Class<?> supercls=e.getClass().getSuperclass();
                    if(supercls==null){
                        throw new RuntimeException(ex);
                    }
                    field=   supercls.getDeclaredField(fieldName);
                }

                // SetAndGet names the getter and setter explicitly, for properties whose accessors
                // don't follow bean naming.
                SetAndGet setAndGet = field.getAnnotation(SetAndGet.class);


                if (setAndGet != null) {
                    String get = setAndGet.getMethod();
                    String set =setAndGet.setMethod();
                    descriptor = new PropertyDescriptor(fieldName, e.getClass(), get, set);
                }else {

                    try {
                        // Standard bean lookup: for a field amount it needs both getAmount and
                        // setAmount, and it throws if either is missing.
                        descriptor  = new PropertyDescriptor(fieldName, e.getClass());
                    } catch (Exception e2) {
                        StringBuffer sb = new StringBuffer();
                        Method setMethod = null;
                        Method getMethod = null;
                        try {
                            //获得get和set方法的具体实现
                            Field f = e.getClass().getDeclaredField(fieldName);//获得字段
                            if (f!= null) {
                                // The first letter is kept as it is, so for a field amount this
                                // looks for setamount taking the field's type and getamount, both
                                // declared directly on the item's class.
                                String methodEnd = fieldName.substring(0,1)+fieldName.substring(1);
                                sb.append("set"+methodEnd);
                                setMethod = e.getClass().getDeclaredMethod(sb.toString(), f.getType());
                                sb.delete(0, sb.length());
                                sb.append("get"+methodEnd);
                                getMethod = e.getClass().getDeclaredMethod(sb.toString());
                                descriptor = new PropertyDescriptor(fieldName, getMethod, setMethod);
                            }
                        } catch (Exception e3) {
                            // No accessors found: fail rather than reuse the previous column's
                            // descriptor.
                            throw new RuntimeException(e3);
                        }

                    }

                }
                Method get = descriptor.getReadMethod();


                // A getter that throws surfaces as an InvocationTargetException from addBody.
                Object v1 = get.invoke(e);

                // Dates use the field's JsonFormat pattern first, then its DateTimeFormat pattern;
                // without either, the Date's toString text is printed.
                if (v1 instanceof Date){

                    JsonFormat jsonFormat=field.getAnnotation(JsonFormat.class);
                    if (jsonFormat!=null){
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(jsonFormat.pattern());
                        v1=simpleDateFormat.format(v1);
                    }
                   else {
                        DateTimeFormat dateTimeFormat=field.getAnnotation(DateTimeFormat.class);
                        if (dateTimeFormat!=null){
                            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(dateTimeFormat.pattern());
                            v1=simpleDateFormat.format(v1);
                        }
                    }
                }
                // A null value prints as an empty cell; body cells use 8-point text with a
                // half-point black border.
                Cell cell = new Cell().add(new Paragraph(v1 == null ? "" : v1.toString()));
                cell.setFont(bodyFont).setBorder(new SolidBorder(Color.BLACK, 0.5f)).setFontSize(8);
                table.addCell(cell);
            }

        }
        // The table is added once, after every row, so the whole grid is laid out together.
        itextdoc.add(table);

        return itextdoc;
    }

    /**
     * Wraps the stream in a writer and a PDF document; everything added to the returned Document
     * reaches the stream when print closes it.
     */
    @Override
    public Document getDocument(OutputStream outputStream) throws IOException {
        PdfDocument pdfDocument = new PdfDocument(new PdfWriter(outputStream));
        return new Document(pdfDocument);
    }

    /**
     * Closing the Document also closes the PDF document beneath it and finishes the output, so
     * this call comes after every add step and the Document can't be used afterwards.
     */
    @Override
    public void print(Document itextdoc) throws IOException {
        if (itextdoc != null) {
            itextdoc.flush();
            itextdoc.close();
        } else {
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        }
    }

    public LinkedList<String> getCols() {
        return cols;
    }

    /**
     * Replaces the list addBody reads and returns this for chaining; the ids must be property
     * names of the data items, in the same order as the header cells.
     */
    public PreGetBillPDF setCols(LinkedList<String> cols) {
        this.cols = cols;
        return this;
    }
}
