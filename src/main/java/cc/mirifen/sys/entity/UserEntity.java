/*
 * Represents a user record: id, account, password, name, tenant, employee, type, validity dates
 * and salt. Every String setter trims its input and keeps null as null, while the Date setters
 * store the given object. A copy constructor duplicates all ten fields, and equals, hashCode and
 * toString all cover the same ten fields so they stay consistent with one another.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;
import java.util.Date;

public class UserEntity implements Serializable {
    /**
     * ID
     */
    private String cguid;

    /**
     * 账号
     */
    private String caccount;

    /**
     * 密码
     */
    private String cpassword;

    /**
     * 姓名
     */
    private String cname;

    /**
     * 租户ID
     */
    private String ctenantid;

    /**
     * 员工ID
     */
    private String cempid;

    /**
     * 0：普通用户；1：管理员；2：超级管理员
     */
    private String ctype;

    /**
     * 生效时间
     */
    private Date deffectdate;

    /**
     * 失效时间
     */
    private Date dexpirydate;

    /**
     * Salt value; it is trimmed by its setter and is part of equals, hashCode and the copy
     * constructor like the other fields.
     */
    private String csalt;

    /**
     * Explicit serialization id; altering it breaks deserialization of instances written with the
     * old value.
     */
    private static final long serialVersionUID = 1607024355L;

    public UserEntity(){}

    /**
     * Assigns all ten fields directly from bean, bypassing the trimming setters, so values are
     * copied exactly as stored; both objects then share the same Date instances. A null bean
     * throws NullPointerException.
     */
    public UserEntity(UserEntity bean){
        this();
        this.cguid = bean.cguid;
        this.caccount = bean.caccount;
        this.cname = bean.cname;
        this.cpassword = bean.cpassword;
        this.ctenantid = bean.ctenantid;
        this.cempid = bean.cempid;
        this.ctype = bean.ctype;
        this.deffectdate = bean.deffectdate;
        this.dexpirydate = bean.dexpirydate;
        this.csalt = bean.csalt;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        // Trims surrounding whitespace, so " u01 " is stored as "u01"; null passes through
        // unchanged. The other String setters behave the same way.
        this.cguid = cguid == null ? null : cguid.trim();
    }

    public String getCaccount() {
        return caccount;
    }

    public void setCaccount(String caccount) {
        this.caccount = caccount == null ? null : caccount.trim();
    }

    public String getCpassword() {
        return cpassword;
    }

    public void setCpassword(String cpassword) {
        // The password is trimmed like every other String field, so " pw " and "pw" are stored as
        // the same value.
        this.cpassword = cpassword == null ? null : cpassword.trim();
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname == null ? null : cname.trim();
    }

    public String getCtenantid() {
        return ctenantid;
    }

    public void setCtenantid(String ctenantid) {
        this.ctenantid = ctenantid == null ? null : ctenantid.trim();
    }

    public String getCempid() {
        return cempid;
    }

    public void setCempid(String cempid) {
        this.cempid = cempid == null ? null : cempid.trim();
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype == null ? null : ctype.trim();
    }

    public Date getDeffectdate() {
        return deffectdate;
    }

    public void setDeffectdate(Date deffectdate) {
        this.deffectdate = deffectdate;
    }

    public Date getDexpirydate() {
        return dexpirydate;
    }

    public void setDexpirydate(Date dexpirydate) {
        this.dexpirydate = dexpirydate;
    }

    public String getCsalt() {
        return csalt;
    }

    public void setCsalt(String csalt) {
        this.csalt = csalt == null ? null : csalt.trim();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // The printed hash comes from the field-based hashCode, so equal users show the same Hash
        // value.
        sb.append("Hash = ").append(hashCode());
        sb.append(", cguid=").append(cguid);
        sb.append(", caccount=").append(caccount);
        sb.append(", cpassword=").append(cpassword);
        sb.append(", cname=").append(cname);
        sb.append(", ctenantid=").append(ctenantid);
        sb.append(", cempid=").append(cempid);
        sb.append(", ctype=").append(ctype);
        sb.append(", deffectdate=").append(deffectdate);
        sb.append(", dexpirydate=").append(dexpirydate);
        sb.append(", csalt=").append(csalt);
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
        // Exact class comparison means a subclass instance never equals a UserEntity, even with
        // identical fields.
        if (getClass() != that.getClass()) {
            return false;
        }
        UserEntity other = (UserEntity) that;
        // Checks all ten fields null-safely in declaration order; the dates are compared with
        // Date.equals, so two dates match only when their millisecond values are identical.
        return (this.getCguid() == null ? other.getCguid() == null : this.getCguid().equals(other.getCguid()))
            && (this.getCaccount() == null ? other.getCaccount() == null : this.getCaccount().equals(other.getCaccount()))
            && (this.getCpassword() == null ? other.getCpassword() == null : this.getCpassword().equals(other.getCpassword()))
            && (this.getCname() == null ? other.getCname() == null : this.getCname().equals(other.getCname()))
            && (this.getCtenantid() == null ? other.getCtenantid() == null : this.getCtenantid().equals(other.getCtenantid()))
            && (this.getCempid() == null ? other.getCempid() == null : this.getCempid().equals(other.getCempid()))
            && (this.getCtype() == null ? other.getCtype() == null : this.getCtype().equals(other.getCtype()))
            && (this.getDeffectdate() == null ? other.getDeffectdate() == null : this.getDeffectdate().equals(other.getDeffectdate()))
            && (this.getDexpirydate() == null ? other.getDexpirydate() == null : this.getDexpirydate().equals(other.getDexpirydate()))
            && (this.getCsalt() == null ? other.getCsalt() == null : this.getCsalt().equals(other.getCsalt()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the ten field hashes as result = 31 * result + fieldHash, with 0 for null,
        // wrapping on int overflow. With all fields null the result is 31^10 reduced to int, which
        // is -1796951359.
        result = prime * result + ((getCguid() == null) ? 0 : getCguid().hashCode());
        result = prime * result + ((getCaccount() == null) ? 0 : getCaccount().hashCode());
        result = prime * result + ((getCpassword() == null) ? 0 : getCpassword().hashCode());
        result = prime * result + ((getCname() == null) ? 0 : getCname().hashCode());
        result = prime * result + ((getCtenantid() == null) ? 0 : getCtenantid().hashCode());
        result = prime * result + ((getCempid() == null) ? 0 : getCempid().hashCode());
        result = prime * result + ((getCtype() == null) ? 0 : getCtype().hashCode());
        result = prime * result + ((getDeffectdate() == null) ? 0 : getDeffectdate().hashCode());
        result = prime * result + ((getDexpirydate() == null) ? 0 : getDexpirydate().hashCode());
        result = prime * result + ((getCsalt() == null) ? 0 : getCsalt().hashCode());
        return result;
    }
}
