/*
 * Carries the same ten fields as BillGenRelationDetail, with plain getters and setters and no
 * validation, so any field may be null or hold any value. BillGenRelationDetail's constructor
 * reads nine of these fields; credorblue is the one it does not take.
 */
package cc.mirifen.sys.entity;

import java.math.BigDecimal;

public class BillGenRelationMain {
    /**
     * Copied into each detail, so several details built from one main object all start with the
     * same cguid.
     */
    private String cguid;

    private String csbilltype;

    private String csmainid;

    private String cslineid;

    private String cdbilltype;

    private String cdmainid;

    private String cdlineid;

    /**
     * Neither amount is checked for sign or scale; values pass unchanged into any detail built
     * from this object.
     */
    private BigDecimal iexevalue;

    private BigDecimal iunitexevalue;

    /**
     * This is the only field not carried into a BillGenRelationDetail by its constructor; callers
     * must copy it themselves if they need it there.
     */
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
}
