/*
 * Lays out a bill as a PDF with iText by adding a title, head, body, remark and foot table to a
 * layout Document. Subclasses supply the content, font and column widths through abstract and
 * interface callbacks. getTableHead builds the body's header cells from the FormatConfBO grid
 * configuration and records each column id in cols. addBody then reads the property with that name
 * from every data object by reflection and adds one cell per value. Any section whose content or
 * widths are missing is skipped, and the Document is returned unchanged.
 */
package cc.mirifen.sys.entity.print;

import cc.mirifen.framework.common.utils.date.DateUtils;
import cc.mirifen.sys.entity.bo.FormatConfBO;
import cc.mirifen.sys.entity.util.domain.print.SetAndGet;
import cc.mirifen.sys.entity.print.util.ThreeSections;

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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class PrePrinter<E> implements ThreeSections {

    /**
     * Grid column configuration; its iteration order sets the order of the body columns.
     */
    private Collection<FormatConfBO> gridconfs;

    //表头的每列显示 和 实体类的属性一一对应
    private LinkedList<String> cols = new LinkedList<>();

    public PrePrinter(){

    }

    public PrePrinter(Collection<FormatConfBO> gridconfs){
        this.gridconfs = gridconfs;
    }

    /**
     * 初始化表格
     * */
    @Override
    public Table initDiv(float[] columnWidths) {
        // The array gives the column widths; setWidthPercent(100) stretches the table across the
        // page width.
        Table table = new Table(columnWidths);
        table.setBorder(Border.NO_BORDER)
                .setFontColor(Color.BLACK);
        table.setWidthPercent(100)
                .setTextAlignment(TextAlignment.LEFT)
                .setHorizontalAlignment(HorizontalAlignment.LEFT);
        return table;
    }

    Table initHead(float[] columnWidths){
        return initDiv(columnWidths);
    }

    @Override
    public com.itextpdf.layout.Document addTitle(com.itextpdf.layout.Document itextdoc) throws IOException{
        // Always builds a one-column table from the title entry's name; getTitle() must return a
        // non-null entry here.
        Table  table = entryTitleTable(getTitle(),1);
        if(table == null)
            return itextdoc;
        itextdoc.add(table);
        return itextdoc;
    }

    @Override
    public com.itextpdf.layout.Document addHead(com.itextpdf.layout.Document itextdoc) throws IOException{
        // entryTable returns null when there are no head entries or no widths, and then nothing is
        // added.
        Table  table = entryTable(getHead(),colWidths_head());
        if(table == null)
            return itextdoc;
        itextdoc.add(table);
        return itextdoc;
    }

    /**
     * 初始化表格体
     * */
    @Override
    public Table initBody(int columnWidths) {
        // The int constructor makes this many equal-width columns, and cells wrap to a new row
        // after each full row.
        Table table = new Table(columnWidths);
        table.setWidthPercent(100)
                .setTextAlignment(TextAlignment.CENTER)
                .setHorizontalAlignment(HorizontalAlignment.CENTER);
        return table;
    }

    Table initFoot(float[] columnWidths){
        return initDiv(columnWidths);
    }

    @Override
    public com.itextpdf.layout.Document addFoot(com.itextpdf.layout.Document itextdoc) throws IOException{
        Table  table = entryTable(getFoot(),colWidths_foot());
        if(table == null)
            return itextdoc;
        itextdoc.add(table);
        return itextdoc;
    }

    public com.itextpdf.layout.Document addRemark(Document itextdoc) throws IOException {
        Table  table = entryTable(getRemark(),colWidths_remark());
        if(table == null) {
            return itextdoc;
        }
        itextdoc.add(table);
        return itextdoc;
    }


    /**
     * Only entry.getName() is printed, centred at size 20 in a borderless table, so the value part
     * of the title entry is not shown.
     */
    Table entryTitleTable(ThreeSections.Entry entry, int colWidth) throws IOException{

        PdfFont font =  getFont();
        Table table = new Table(colWidth);
        table.setBorder(Border.NO_BORDER)
                .setFontColor(Color.BLACK);

        table.setWidthPercent(100)
                .setTextAlignment(TextAlignment.CENTER)
                .setHorizontalAlignment(HorizontalAlignment.CENTER);

        String name = entry.getName();
        Cell cell = new Cell().add(new Paragraph(name)
                .setTextAlignment(TextAlignment.CENTER)
                .setFont(font)
                .setFontSize(20))
                .setBorder(Border.NO_BORDER);
        table.addCell(cell);
        return table;

    }

    /**
     * Returns null for a null or empty entry list, or for null or empty widths, so callers can
     * skip the section.
     */
    Table entryTable(LinkedList<ThreeSections.Entry> entries, float[] colWidths) throws IOException {

        if(entries==null||entries.isEmpty())
            return null;
        if(colWidths == null || colWidths.length == 0)
            return null;

        PdfFont font = getFont();

        Table table = initHead(colWidths);

        // Each entry adds a name cell and then a value cell, filling columns left to right. With
        // four widths, three entries give one full row and a second row of two cells.
        for(ThreeSections.Entry e: entries){
            String name = e.getName();
            // A null or whitespace-only name becomes a single space, so the Paragraph always gets
            // non-empty text.
            if(StringUtils.isBlank(name)){
                name = " ";
            }
            Cell cell = new Cell().add(new Paragraph(name)
                    .setTextAlignment(TextAlignment.LEFT)
                    .setFont(font)
                    .setFontSize(10))
                    .setBorder(Border.NO_BORDER);
            table.addCell(cell);
            String v = e.getValue();
            // The value check is looser than the name check: only null or "" becomes a space, so
            // whitespace text is kept as it is.
            if(v == null || "".equals(v)){
                v = " ";
            }
            Cell cell1 = new Cell().add(new Paragraph(v)
                    .setTextAlignment(TextAlignment.LEFT)
                    .setFont(font)
                    .setFontSize(10))
                    .setBorder(Border.NO_BORDER);
            table.addCell(cell1);
        }

        if(colWidths.length == 0)
            return null;

        return table;
    }


    /**
     * 动态表头
     */
    public Table getTableHead(ThreeSections.Query query) throws IOException {

        // Confs is a copy of the configuration; with a null or empty configuration there is no
        // header, and addBody then prints nothing.
        Collection<FormatConfBO> gridconfs = this.gridconfs;
        List<FormatConfBO> confs = new ArrayList<>();
        if (gridconfs != null)
            confs.addAll(gridconfs);
        if (gridconfs == null || gridconfs.isEmpty())
            return null;

        int i = 0;
        int size = confs.size();
        float[] columnWidths = new float[size];
        LinkedList<Cell> cells = new LinkedList<Cell>();

        PdfFont headerFont = getFont();
        for (FormatConfBO vo : confs) {

            String colName = vo.getColumnName();
            String col = vo.getColumnid();
            // Entries without both a display name and a column id get neither a header cell nor a
            // column id, so header cells and cols stay aligned.
            if (StringUtils.isBlank(colName)||StringUtils.isBlank(col)) {
                continue;
            }
            Cell cell = new Cell().add(new Paragraph(colName));
            cell.setFont(headerFont)
                    .setBold()
                    .setBorder(new SolidBorder(Color.BLACK,0.5f)).setFontSize(10);
            cells.add(cell);
            columnWidths[i++] = colName.length();

            // cols is shared state read by addBody, so this method must run, through getHeadCell,
            // before the body rows are read.
            cols.add(col);
        }

        // The body table's column count comes from colWidths_data(), not from the number of
        // configured columns. The header cells are added as header cells of that table.
        int col_data = colWidths_data();

        Table headCell = initBody(col_data);

        for (Cell cell : cells) {
            headCell.addHeaderCell(cell);
        }

        return headCell;
    }

    /**
     * 回调参数，需要什么数据，在实现类中定义什么数据
     * */

    public abstract Iterable<E> getData();

    /**
     * 获取表头
     * */
    public abstract Table getHeadCell() throws IOException;

    /**
     * 获取顶部的内容数据
     * **/
    public abstract LinkedList<Entry> getHead();

    /**
     * 获取标题内容
     * **/
    public abstract Entry getTitle();

    /**
     * 获取底部的内容数据
     * **/
    public abstract LinkedList<Entry> getFoot();

    /**
     * 获取备注内容
     * **/
    public abstract LinkedList<ThreeSections.Entry> getRemark();

    /**
     * Returns the document unchanged when there is no header table, no data or no column ids.
     * Otherwise it appends one cell per column id for each element, in cols order, and adds the
     * whole table once at the end.
     */
    @Override
    public Document addBody(Document itextdoc) throws Exception {

        Table table = getHeadCell();

        if(table == null)
            return itextdoc;

        Iterable<E> iterable = getData();

        if(iterable == null)
            return itextdoc;

        if (cols.isEmpty())
            return itextdoc;

        PdfFont bodyFont = getFont();

        PropertyDescriptor descriptor = null;
        Iterator<E> iterator = iterable.iterator();
        while (iterator.hasNext()) {

            E e = iterator.next();

            for (String fieldName : cols) {
                if (StringUtils.isBlank(fieldName))
                    continue;//每个columnid都必须对应实体类的属性

                Field field;

                try {
                    // The field is looked up on the element's class and then on its direct
                    // superclass only. A field on a superclass one level further up throws
                    // NoSuchFieldException out of this method.
                    field = e.getClass().getDeclaredField(fieldName);
                } catch (NoSuchFieldException ex){
                    Class<?> supercls = e.getClass().getSuperclass();
                    if(supercls == null){
                        throw new RuntimeException(ex);
                    }
                    field = supercls.getDeclaredField(fieldName);
                }

                // A SetAndGet annotation on the field names the getter and setter explicitly, and
                // they are resolved on the element's class.
                SetAndGet setAndGet = field.getAnnotation(SetAndGet.class);
                if (setAndGet != null) {
                    String get = setAndGet.getMethod();
                    String set = setAndGet.setMethod();
                    // 方法名
                    descriptor = new PropertyDescriptor(fieldName, e.getClass(), get, set);
                } else {
                    //默认方式获取不到时，按 set/get 方法名自行构建描述
                    try{
                        // The standard JavaBeans lookup needs both a getter (getX, or isX for
                        // boolean) and a setter setX. It throws when either is missing.
                        descriptor = new PropertyDescriptor(fieldName, e.getClass());
                    }catch (Exception ex){
                        StringBuffer sb = new StringBuffer();
                        Method setMethod = null;
                        Method getMethod = null;
                        try {
                            //获取字段的属性
                            Field f =  e.getClass().getDeclaredField(fieldName);
                            if (f != null) {
                                //构建set 和 get 方法
                                String methodEnd = fieldName.substring(0,1).toUpperCase() + fieldName.substring(1);
                                sb.append("set" + methodEnd);
                                setMethod = e.getClass().getDeclaredMethod(sb.toString(), f.getType());
                                sb.delete(0, sb.length());
                                sb.append("get" + methodEnd);
                                getMethod = e.getClass().getDeclaredMethod(sb.toString());
                                //构建方法的 描述
                                descriptor = new PropertyDescriptor(fieldName,getMethod,setMethod);
                            }
                        }catch (Exception ex1){
                            // No accessors found: fail rather than reuse the previous column's
                            // descriptor.
                            throw new RuntimeException(ex1);
                        }
                    }
                }

                Method get = descriptor.getReadMethod();
                // Only the read method is used; the setter is needed just to build the descriptor.
                Object v = get.invoke(e);

                // Dates print as yyyy-MM-dd; other values use toString(), and null prints as an
                // empty cell.
                if(v instanceof Date){
                    v = DateUtils.formatDate((Date)v,"yyyy-MM-dd");
                }

                Cell cell = new Cell().add(new Paragraph(v==null?"" : v.toString() ));
                cell.setFont(bodyFont)
                        .setBorder(new SolidBorder(Color.BLACK,0.5f))
                        .setFontSize(8);
                table.addCell(cell);
            }
        }

        itextdoc.add(table);

        return itextdoc;

    }

    /**
     * 创建打印文档
     * */
    @Override
    public com.itextpdf.layout.Document getDocument(OutputStream outputStream) throws IOException{
        // The writer streams the PDF to the given output, and the layout Document adds pages as
        // content is added.
        PdfDocument pdfDocument = new PdfDocument(new PdfWriter(outputStream));
        return new com.itextpdf.layout.Document(pdfDocument);
    }

    @Override
    public void print(Document itextdoc) throws IOException{
        if(itextdoc == null)
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        // Closing the layout Document finishes the PDF, so nothing can be added to this document
        // after print.
        itextdoc.flush();
        itextdoc.close();
    }

    public LinkedList<String> getCols() {
        return cols;
    }

    /**
     * Replaces the column id list read by addBody; getTableHead appends to whatever list is set
     * here.
     */
    public PrePrinter setCols(LinkedList<String> cols) {
        this.cols = cols;
        return this;
    }

}
