/*
 * Declares generic CRUD and lookup operations over an entity type T with a serializable primary
 * key PK; the write methods return int counts.
 */
package cc.mirifen.sys.base;

import java.io.Serializable;
import java.util.List;

public interface BaseService<T, PK extends Serializable> {

    /**
     * 通过主键删除
     */
    int deleteByPrimaryKey(PK id);

    /**
     * 插入
     */
    int insert(T t);

    int insertSelective(T t);

    T selectByPrimaryKey(PK id);

    /**
     * 通过实体查询
     */
    List<T> getList(T t);

    int updateByPrimaryKeySelective(T t);

    int updateByPrimaryKey(T t);

    /**
     * 通过实体查询
     */
    int existsByEntity(T t);

    /**
     * 通过id查询
     */
    int exists(PK id);

    /**
     * 根据实体返回一条数据
     */
    T getSingle(T t);

    /**
     * Exposes a per-service key string; BaseServiceImpl builds it from the runtime class name.
     */
    String getCachKey();

}
