/*
 * Holds one record of ten fields: six string identifiers in two parallel groups of three, a guid,
 * two BigDecimal amounts and one more string flag. It can be built only from a
 * BillGenRelationMain, whose matching values the constructor copies in. After that, each field can
 * be changed through its own getter/setter pair without affecting the main object.
 */
package cc.mirifen.sys.entity;

import java.math.BigDecimal;

public class BillGenRelationDetail {
    private String cguid;

    private String csbilltype;

    private String csmainid;

    private String cslineid;

    private String cdbilltype;

    private String cdmainid;

    private String cdlineid;

    private BigDecimal iexevalue;

    private BigDecimal iunitexevalue;

    private String credorblue;

    public BigDecimal getIunitexevalue()
    {
        return this.iunitexevalue;
    }

    public void setIunitexevalue(BigDecimal iunitexevalue)
    {
        this.iunitexevalue = iunitexevalue;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public String getCsmainid() {
        return csmainid;
    }

    public void setCsmainid(String csmainid) {
        this.csmainid = csmainid;
    }

    public String getCslineid() {
        return cslineid;
    }

    public void setCslineid(String cslineid) {
        this.cslineid = cslineid;
    }

    public String getCsbilltype() {
        return csbilltype;
    }

    public void setCsbilltype(String csbilltype) {
        this.csbilltype = csbilltype;
    }

    public String getCdbilltype() {
        return cdbilltype;
    }

    public void setCdbilltype(String cdbilltype) {
        this.cdbilltype = cdbilltype;
    }

    public String getCdmainid() {
        return cdmainid;
    }

    public void setCdmainid(String cdmainid) {
        this.cdmainid = cdmainid;
    }

    public String getCdlineid() {
        return cdlineid;
    }

    public void setCdlineid(String cdlineid) {
        this.cdlineid = cdlineid;
    }

    public BigDecimal getIexevalue()
    {
        return this.iexevalue;
    }

    public void setIexevalue(BigDecimal iexevalue)
    {
        this.iexevalue = iexevalue;
    }

    public String getCredorblue() {
        return credorblue;
    }

    public void setCredorblue(String credorblue) {
        this.credorblue = credorblue;
    }
    
    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs a
     * main object; a null main throws NullPointerException at the first getter call.
     */
    public BillGenRelationDetail(BillGenRelationMain main){
    	// Strings and BigDecimals are immutable, so sharing main's references means a later setter
    	// call on main leaves these copies unchanged.
    	this.setIunitexevalue(main.getIunitexevalue());
    	this.setIexevalue(main.getIexevalue());
    	this.setCdmainid(main.getCdmainid());
    	this.setCdlineid(main.getCdlineid());
    	this.setCdbilltype(main.getCdbilltype());
    	this.setCsmainid(main.getCsmainid());
    	this.setCslineid(main.getCslineid());
    	this.setCsbilltype(main.getCsbilltype());
    	// credorblue is not copied, so it stays null here until setCredorblue is called, even when
    	// main has a value.
    	this.setCguid(main.getCguid());
    }
}
