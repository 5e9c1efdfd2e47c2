/*
 * Links one user id to one resource id within a tenant, as a plain serializable holder with a
 * no-argument constructor and getters and setters that store values unchanged.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

/**
 * Defines no equals or hashCode, so two instances with the same three ids are not equal to each
 * other.
 */
public class UserResourceEntity  implements Serializable{

	private static final long serialVersionUID = 1L;
	private String cuserid;
	private String cresourceid;
	private String ctenantid;
	
	public String getCuserid() {
		return cuserid;
	}
	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}
	public String getCresourceid() {
		return cresourceid;
	}
	public void setCresourceid(String cresourceid) {
		this.cresourceid = cresourceid;
	}
	public String getCtenantid() {
		return ctenantid;
	}
	public void setCtenantid(String ctenantid) {
		this.ctenantid = ctenantid;
	}
	public UserResourceEntity(){}
	
}
