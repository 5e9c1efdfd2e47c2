/*
 * Holds eight nullable fields, five String and three Integer, as a serializable, mutable bean that
 * is compared by value. The String setters trim their input and let null through, and the Integer
 * setters store what they receive. equals and hashCode both walk all eight getters in declaration
 * order with the same null handling, so beans that compare equal share a hash. Mutating a bean
 * that is already stored in a hash-based collection changes its hash, and the collection may then
 * lose track of it.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

public class DicTypeEntity implements Serializable {
    private String dicTypeId;

    /**
     * Nothing in this class links dicTypeParentId to any other bean's dicTypeId; it is stored as
     * trimmed text, just like the other ids.
     */
    private String dicTypeParentId;

    private String dicTypeNo;

    private String dicTypeName;

    private Integer dicTypeRank;

    private Integer dicTypeSequence;

    private Integer dicTypeOwn;

    private String dicTypeDescribe;

    /**
     * Java serialization checks this fixed identifier, and changing it makes earlier serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1607024355L;

    public String getDicTypeId() {
        return dicTypeId;
    }

    public void setDicTypeId(String dicTypeId) {
        // Trimming means " 01 " is stored as "01", and a value made only of spaces becomes the
        // empty string, not null.
        this.dicTypeId = dicTypeId == null ? null : dicTypeId.trim();
    }

    public String getDicTypeParentId() {
        return dicTypeParentId;
    }

    public void setDicTypeParentId(String dicTypeParentId) {
        this.dicTypeParentId = dicTypeParentId == null ? null : dicTypeParentId.trim();
    }

    public String getDicTypeNo() {
        return dicTypeNo;
    }

    public void setDicTypeNo(String dicTypeNo) {
        this.dicTypeNo = dicTypeNo == null ? null : dicTypeNo.trim();
    }

    public String getDicTypeName() {
        return dicTypeName;
    }

    public void setDicTypeName(String dicTypeName) {
        this.dicTypeName = dicTypeName == null ? null : dicTypeName.trim();
    }

    public Integer getDicTypeRank() {
        return dicTypeRank;
    }

    public void setDicTypeRank(Integer dicTypeRank) {
        // Null, zero and negative values are all stored unchanged; this class validates no rank,
        // sequence or own value.
        this.dicTypeRank = dicTypeRank;
    }

    public Integer getDicTypeSequence() {
        return dicTypeSequence;
    }

    public void setDicTypeSequence(Integer dicTypeSequence) {
        this.dicTypeSequence = dicTypeSequence;
    }

    public Integer getDicTypeOwn() {
        return dicTypeOwn;
    }

    public void setDicTypeOwn(Integer dicTypeOwn) {
        this.dicTypeOwn = dicTypeOwn;
    }

    public String getDicTypeDescribe() {
        return dicTypeDescribe;
    }

    public void setDicTypeDescribe(String dicTypeDescribe) {
        this.dicTypeDescribe = dicTypeDescribe == null ? null : dicTypeDescribe.trim();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The hashCode is printed right after the class name, so the text differs whenever any
        // field differs.
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", dicTypeId=").append(dicTypeId);
        sb.append(", dicTypeParentId=").append(dicTypeParentId);
        sb.append(", dicTypeNo=").append(dicTypeNo);
        sb.append(", dicTypeName=").append(dicTypeName);
        sb.append(", dicTypeRank=").append(dicTypeRank);
        sb.append(", dicTypeSequence=").append(dicTypeSequence);
        sb.append(", dicTypeOwn=").append(dicTypeOwn);
        sb.append(", dicTypeDescribe=").append(dicTypeDescribe);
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
        // Requiring the exact class means a subclass instance is never equal to a DicTypeEntity.
        if (getClass() != that.getClass()) {
            return false;
        }
        DicTypeEntity other = (DicTypeEntity) that;
        // Two nulls count as a match, a null never matches a non-null, and the Integer fields are
        // compared by numeric value rather than by box identity.
        return (this.getDicTypeId() == null ? other.getDicTypeId() == null : this.getDicTypeId().equals(other.getDicTypeId()))
            && (this.getDicTypeParentId() == null ? other.getDicTypeParentId() == null : this.getDicTypeParentId().equals(other.getDicTypeParentId()))
            && (this.getDicTypeNo() == null ? other.getDicTypeNo() == null : this.getDicTypeNo().equals(other.getDicTypeNo()))
            && (this.getDicTypeName() == null ? other.getDicTypeName() == null : this.getDicTypeName().equals(other.getDicTypeName()))
            && (this.getDicTypeRank() == null ? other.getDicTypeRank() == null : this.getDicTypeRank().equals(other.getDicTypeRank()))
            && (this.getDicTypeSequence() == null ? other.getDicTypeSequence() == null : this.getDicTypeSequence().equals(other.getDicTypeSequence()))
            && (this.getDicTypeOwn() == null ? other.getDicTypeOwn() == null : this.getDicTypeOwn().equals(other.getDicTypeOwn()))
            && (this.getDicTypeDescribe() == null ? other.getDicTypeDescribe() == null : this.getDicTypeDescribe().equals(other.getDicTypeDescribe()));
    }

    @Override
    public int hashCode() {
        // Example: with only dicTypeRank set to 1, the hash is 31^4 = 923521 after the four String
        // fields, then 923521*31+1 = 28629152, then two more multiplications by 31 that wrap on
        // overflow, giving -1807424672.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getDicTypeId() == null) ? 0 : getDicTypeId().hashCode());
        result = prime * result + ((getDicTypeParentId() == null) ? 0 : getDicTypeParentId().hashCode());
        result = prime * result + ((getDicTypeNo() == null) ? 0 : getDicTypeNo().hashCode());
        result = prime * result + ((getDicTypeName() == null) ? 0 : getDicTypeName().hashCode());
        result = prime * result + ((getDicTypeRank() == null) ? 0 : getDicTypeRank().hashCode());
        result = prime * result + ((getDicTypeSequence() == null) ? 0 : getDicTypeSequence().hashCode());
        result = prime * result + ((getDicTypeOwn() == null) ? 0 : getDicTypeOwn().hashCode());
        result = prime * result + ((getDicTypeDescribe() == null) ? 0 : getDicTypeDescribe().hashCode());
        return result;
    }
}
