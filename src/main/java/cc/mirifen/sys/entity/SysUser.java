/*
 * Holds one user's account record as a serializable bean whose getters and setters store and
 * return values exactly as given, without trimming. It also offers a copy constructor and one
 * derived value, getCredentialsSalt, built from the account and salt fields. The two date fields
 * carry day-only formats for both request binding and JSON output.
 */
package cc.mirifen.sys.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class SysUser implements Serializable{
	private static final long serialVersionUID = 1L;
	private String cguid;
	private String caccount;//账号
	private String cname;
	private String ename;
	private String cpassword;
	private String csalt;
	private String ctenantid;//租户ID
	private String cempid;
	private String ctype;
	private String ctypeName;
	
	/**
	 * Spring binds request text in yyyy-MM-dd form, and Jackson writes the date in that form in
	 * the GMT+8 zone, so any time of day is dropped on output; dexpirydate below is handled the
	 * same way.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	private Date deffectdate;//生效时间
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	private Date dexpirydate;//失效时间
	
	
	public String getEname() {
		return ename;
	}
	public void setEname(String ename) {
		this.ename = ename;
	}
	/**
	 * Copies field values from bean one by one, so the copy shares the same Date objects as the
	 * source; ctypeName is not assigned here and stays null in the copy. A null bean throws
	 * NullPointerException on the first field read.
	 */
	public SysUser(SysUser bean){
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
		this.ename = bean.ename;
		this.csalt = bean.csalt;
	}
	public String getCguid() {
		return cguid;
	}
	public void setCguid(String cguid) {
		this.cguid = cguid;
	}
	public String getCaccount() {
		return caccount;
	}
	public void setCaccount(String caccount) {
		this.caccount = caccount;
	}
	public String getCname() {
		return cname;
	}
	public void setCname(String cname) {
		this.cname = cname;
	}
	public String getCpassword() {
		return cpassword;
	}
	public void setCpassword(String cpassword) {
		this.cpassword = cpassword;
	}
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getCtenantid() {
		return ctenantid;
	}
	public void setCtenantid(String ctenantid) {
		this.ctenantid = ctenantid;
	}
	public String getCempid() {
		return cempid;
	}
	public void setCempid(String cempid) {
		this.cempid = cempid;
	}
	public String getCtype() {
		return ctype;
	}
	public void setCtype(String ctype) {
		this.ctype = ctype;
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
		this.csalt = csalt;
	}
	/**
	 * Joins account and salt by plain string concatenation: account "admin" and salt "x9" give
	 * "adminx9"; a null part becomes the text "null", so both null give "nullnull".
	 */
	public String getCredentialsSalt(){
		return this.caccount+this.csalt;
	}
	public String getCtypeName() {
		return ctypeName;
	}
	public void setCtypeName(String ctypeName) {
		this.ctypeName = ctypeName;
	}
	public SysUser(){}
	
}
