/*
 * Carries one dictionary type record: its id, parent id, number, name, rank, sequence, ownership
 * flag and description. Every String setter trims its input and keeps null as null, so stored text
 * never has leading or trailing whitespace. equals and hashCode both read the same eight fields
 * through the getters, which keeps them consistent for use in hash-based collections. toString
 * prints every field plus the hash code for logging.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

public class SystemDicTypeEntity implements Serializable {
    /**
     * codeType
     */
    private String dicTypeId;

    /**
     * dicParentId
     */
    private String dicTypeParentId;

    /**
     * 字典编号
     */
    private String dicTypeNo;

    /**
     * 字典名称
     */
    private String dicTypeName;

    /**
     * 等级
     */
    private Integer dicTypeRank;

    /**
     * 顺序
     */
    private Integer dicTypeSequence;

    /**
     * 0：系统内置；1：用户自定义
     */
    private Integer dicTypeOwn;

    /**
     * 描述
     */
    private String dicTypeDescribe;

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1607024355L;

    public String getDicTypeId() {
        return dicTypeId;
    }

    public void setDicTypeId(String dicTypeId) {
        // Trimming here means " A1 " and "A1" are stored identically and therefore compare equal;
        // the other String setters in this class follow the same rule, while the Integer setters
        // store their value unchanged.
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
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // The printed hash is the field-based hashCode below, so two equal records print the same
        // Hash value.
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
        // Requires the exact same runtime class, so an instance of a subclass is never equal to an
        // instance of this class, even when every field matches.
        if (getClass() != that.getClass()) {
            return false;
        }
        SystemDicTypeEntity other = (SystemDicTypeEntity) that;
        // Compares all eight fields in order, treating two nulls as equal and a null against a
        // non-null as unequal; the Integer fields use equals, so values are compared, not
        // references.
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
        final int prime = 31;
        int result = 1;
        // Folds each field into result as result = 31 * result + fieldHash, with 0 for null, in
        // the same order as equals; int overflow simply wraps. With every field null the result is
        // 31^8 reduced to int, which is -1807454463.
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
