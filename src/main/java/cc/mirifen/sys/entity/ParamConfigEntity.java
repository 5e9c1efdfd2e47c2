/*
 * Serializable holder pairing a settings string with a tenant id; both fields are plain get/set
 * properties with no defaults or checks.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

public class ParamConfigEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String csettings;
	private String ctenantid;
	public String getCsettings() {
		return csettings;
	}
	public void setCsettings(String csettings) {
		this.csettings = csettings;
	}
	public String getCtenantid() {
		return ctenantid;
	}
	public void setCtenantid(String ctenantid) {
		this.ctenantid = ctenantid;
	}
}
