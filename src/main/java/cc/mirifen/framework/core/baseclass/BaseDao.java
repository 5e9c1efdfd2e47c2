package cc.mirifen.framework.core.baseclass;

import java.io.Serializable;
import java.util.List;

/**
 * Data access for one entity type; the mapper that implements it is the caller's.
 */
public interface BaseDao<T, PK extends Serializable> {

    int deleteByPrimaryKey(PK id);

    int insert(T t);

    int insertSelective(T t);

    T selectByPrimaryKey(PK id);

    List<T> getList(T t);

    int updateByPrimaryKeySelective(T t);

    int updateByPrimaryKey(T t);

    /**
     * Returns a boxed value, so callers must allow for null before unboxing.
     */
    Integer existsByEntity(T t);

    Integer exists(PK id);

    T getSingle(T t);
}
