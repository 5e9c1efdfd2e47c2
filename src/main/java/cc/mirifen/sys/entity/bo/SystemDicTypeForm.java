/*
 * Carries one batch of changes to SystemDicTypeEntity records in three lists: entities to add,
 * entities to modify, and string keys to delete. Any of the lists stays null until its setter is
 * called.
 */
package cc.mirifen.sys.entity.bo;

import cc.mirifen.sys.entity.SystemDicTypeEntity;

import java.io.Serializable;
import java.util.List;

public class SystemDicTypeForm implements Serializable{
    private static final long serialVersionUID = -5825129551335585312L;
    private List<SystemDicTypeEntity> add;
    private List<SystemDicTypeEntity> modify;
    /**
     * Deletions are given as strings rather than entities, so a caller only needs the identifying
     * value.
     */
    private List<String> del;

    public List<SystemDicTypeEntity> getAdd() {
        return add;
    }

    public void setAdd(List<SystemDicTypeEntity> add) {
        this.add = add;
    }

    public List<SystemDicTypeEntity> getModify() {
        return modify;
    }

    public void setModify(List<SystemDicTypeEntity> modify) {
        this.modify = modify;
    }

    public List<String> getDel() {
        return del;
    }

    public void setDel(List<String> del) {
        this.del = del;
    }
}
