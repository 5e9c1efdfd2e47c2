/*
 * Holds twelve nullable fields, seven String and five Integer, as a serializable, mutable bean
 * that is compared by value. Each String setter trims its argument and passes null through
 * unchanged, while each Integer setter stores its value as given, so equals and hashCode only ever
 * see trimmed text. equals and hashCode read every field through the getters, in the same order
 * and with the same null rules, so two beans that compare equal always produce the same hash.
 * Every field stays writable, so changing one after the bean has gone into a hash-based collection
 * changes its hash, and the collection may then fail to find it.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

public class CodingSchemeEntity implements Serializable {
    /**
     * cguid and the other String fields below hold the trimmed value of the last setter call, and
     * stay null until they are set or when they are set to null.
     */
    private String cguid;

    private String cname;

    private String calias;

    private String cregulation;

    /**
     * The Integer fields are boxed, so null is kept apart from every number and is compared and
     * hashed as a value of its own; no setter enforces any range.
     */
    private Integer ieveryday;

    private Integer ilength;

    private String ccurrdate;

    private Integer iinitvalue;

    private Integer icurrvalue;

    private Integer istep;

    private String ctenantid;

    private String cbilltype;

    /**
     * Java serialization checks this fixed stream identifier, so changing it stops instances
     * serialized earlier from being read back.
     */
    private static final long serialVersionUID = 1607024355L;

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        // Because of the trim, " A1 " and "A1" are stored the same way, and a string of only
        // spaces becomes the empty string rather than null.
        this.cguid = cguid == null ? null : cguid.trim();
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname == null ? null : cname.trim();
    }

    public String getCalias() {
        return calias;
    }

    public void setCalias(String calias) {
        this.calias = calias == null ? null : calias.trim();
    }

    public String getCregulation() {
        return cregulation;
    }

    public void setCregulation(String cregulation) {
        this.cregulation = cregulation == null ? null : cregulation.trim();
    }

    public Integer getIeveryday() {
        return ieveryday;
    }

    public void setIeveryday(Integer ieveryday) {
        this.ieveryday = ieveryday;
    }

    public Integer getIlength() {
        return ilength;
    }

    public void setIlength(Integer ilength) {
        this.ilength = ilength;
    }

    public String getCcurrdate() {
        return ccurrdate;
    }

    public void setCcurrdate(String ccurrdate) {
        this.ccurrdate = ccurrdate == null ? null : ccurrdate.trim();
    }

    public Integer getIinitvalue() {
        return iinitvalue;
    }

    public void setIinitvalue(Integer iinitvalue) {
        this.iinitvalue = iinitvalue;
    }

    public Integer getIcurrvalue() {
        return icurrvalue;
    }

    public void setIcurrvalue(Integer icurrvalue) {
        this.icurrvalue = icurrvalue;
    }

    public Integer getIstep() {
        return istep;
    }

    public void setIstep(Integer istep) {
        this.istep = istep;
    }

    public String getCtenantid() {
        return ctenantid;
    }

    public void setCtenantid(String ctenantid) {
        this.ctenantid = ctenantid == null ? null : ctenantid.trim();
    }

    public String getCbilltype() {
        return cbilltype;
    }

    public void setCbilltype(String cbilltype) {
        this.cbilltype = cbilltype == null ? null : cbilltype.trim();
    }

    @Override
    public String toString() {
        // The text opens with the simple class name and the current hashCode, so it changes
        // whenever any field changes; serialVersionUID comes last.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", cguid=").append(cguid);
        sb.append(", cname=").append(cname);
        sb.append(", calias=").append(calias);
        sb.append(", cregulation=").append(cregulation);
        sb.append(", ieveryday=").append(ieveryday);
        sb.append(", ilength=").append(ilength);
        sb.append(", ccurrdate=").append(ccurrdate);
        sb.append(", iinitvalue=").append(iinitvalue);
        sb.append(", icurrvalue=").append(icurrvalue);
        sb.append(", istep=").append(istep);
        sb.append(", ctenantid=").append(ctenantid);
        sb.append(", cbilltype=").append(cbilltype);
        sb.append(", serialVersionUID=").append(serialVersionUID);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a plain CodingSchemeEntity, which keeps equals symmetric.
        if (getClass() != that.getClass()) {
            return false;
        }
        CodingSchemeEntity other = (CodingSchemeEntity) that;
        // Every field must match: two nulls count as equal, and a null never equals a non-null;
        // Integer.equals compares values, so two separate boxes that both hold 5 match.
        return (this.getCguid() == null ? other.getCguid() == null : this.getCguid().equals(other.getCguid()))
            && (this.getCname() == null ? other.getCname() == null : this.getCname().equals(other.getCname()))
            && (this.getCalias() == null ? other.getCalias() == null : this.getCalias().equals(other.getCalias()))
            && (this.getCregulation() == null ? other.getCregulation() == null : this.getCregulation().equals(other.getCregulation()))
            && (this.getIeveryday() == null ? other.getIeveryday() == null : this.getIeveryday().equals(other.getIeveryday()))
            && (this.getIlength() == null ? other.getIlength() == null : this.getIlength().equals(other.getIlength()))
            && (this.getCcurrdate() == null ? other.getCcurrdate() == null : this.getCcurrdate().equals(other.getCcurrdate()))
            && (this.getIinitvalue() == null ? other.getIinitvalue() == null : this.getIinitvalue().equals(other.getIinitvalue()))
            && (this.getIcurrvalue() == null ? other.getIcurrvalue() == null : this.getIcurrvalue().equals(other.getIcurrvalue()))
            && (this.getIstep() == null ? other.getIstep() == null : this.getIstep().equals(other.getIstep()))
            && (this.getCtenantid() == null ? other.getCtenantid() == null : this.getCtenantid().equals(other.getCtenantid()))
            && (this.getCbilltype() == null ? other.getCbilltype() == null : this.getCbilltype().equals(other.getCbilltype()));
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field in declaration order it multiplies by 31 and
        // adds that field's hash, or 0 for null; int overflow wraps silently, so the result can be
        // negative.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getCguid() == null) ? 0 : getCguid().hashCode());
        result = prime * result + ((getCname() == null) ? 0 : getCname().hashCode());
        result = prime * result + ((getCalias() == null) ? 0 : getCalias().hashCode());
        result = prime * result + ((getCregulation() == null) ? 0 : getCregulation().hashCode());
        result = prime * result + ((getIeveryday() == null) ? 0 : getIeveryday().hashCode());
        result = prime * result + ((getIlength() == null) ? 0 : getIlength().hashCode());
        result = prime * result + ((getCcurrdate() == null) ? 0 : getCcurrdate().hashCode());
        result = prime * result + ((getIinitvalue() == null) ? 0 : getIinitvalue().hashCode());
        result = prime * result + ((getIcurrvalue() == null) ? 0 : getIcurrvalue().hashCode());
        result = prime * result + ((getIstep() == null) ? 0 : getIstep().hashCode());
        result = prime * result + ((getCtenantid() == null) ? 0 : getCtenantid().hashCode());
        result = prime * result + ((getCbilltype() == null) ? 0 : getCbilltype().hashCode());
        return result;
    }
}
