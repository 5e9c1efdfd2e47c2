/*
 * Stores a tenant id string and a settings string as a serializable bean; both setters trim their
 * input, and the two fields are compared and hashed by value. Two accessor methods give the name
 * and the current value of the field that serves as the primary key.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

public class ParamConfEntity implements Serializable {
    private String ctenantid;

    private String csettings;

    private static final long serialVersionUID = 1607024355L;

    public String getCtenantid() {
        return ctenantid;
    }

    public void setCtenantid(String ctenantid) {
        // The trim applies to the key as well, so " t1" and "t1" produce the same
        // accessPrimaryKeyValue.
        this.ctenantid = ctenantid == null ? null : ctenantid.trim();
    }

    public String getCsettings() {
        return csettings;
    }

    public void setCsettings(String csettings) {
        this.csettings = csettings == null ? null : csettings.trim();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", ctenantid=").append(ctenantid);
        sb.append(", csettings=").append(csettings);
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
        if (getClass() != that.getClass()) {
            return false;
        }
        ParamConfEntity other = (ParamConfEntity) that;
        return (this.getCtenantid() == null ? other.getCtenantid() == null : this.getCtenantid().equals(other.getCtenantid()))
            && (this.getCsettings() == null ? other.getCsettings() == null : this.getCsettings().equals(other.getCsettings()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: with both fields null the hash is 31*(31*1+0)+0 = 961; the empty string also
        // hashes to 0, so ctenantid "" gives 961 too, while equals still treats it as unequal.
        result = prime * result + ((getCtenantid() == null) ? 0 : getCtenantid().hashCode());
        result = prime * result + ((getCsettings() == null) ? 0 : getCsettings().hashCode());
        return result;
    }

    public String accessPrimaryKeyName() {
        // This literal matches the ctenantid field's name, so renaming that field means changing
        // this string as well.
        return "ctenantid";
    }

    public String accessPrimaryKeyValue() {
        // Returns the field directly, already trimmed by its setter, or null if it was never set.
        return this.ctenantid;
    }
}
