/*
 * Implements the generic service on top of a BaseDao and puts a Redis cache in front of the reads
 * selectByPrimaryKey, getList and getSingle. Every cache key starts with the concrete class name,
 * so keys are grouped by service class. Each of the five write methods calls removeCache before
 * its DAO call, which wipes every key under that prefix so later reads reload from the database.
 * existsByEntity and exists go straight to the DAO with no caching.
 */
package cc.mirifen.sys.base;

import cc.mirifen.framework.common.utils.cache.RedisCacheUtil;
import cc.mirifen.framework.core.baseclass.BaseDao;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseServiceImpl<T, PK extends Serializable> implements BaseService<T, PK> {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    protected BaseDao<T, PK> baseDao;
    @Resource
    protected RedisCacheUtil redisCacheUtil;
    /**
     * 类名
     */
    protected String className = getClass().getName();
    /**
     * getClass() runs on the concrete subclass, so this prefix is that subclass's fully qualified
     * name, not BaseServiceImpl's.
     */
    protected String cachKey = className + "_setCache";

    @Override
    public String getCachKey() {
        return cachKey;
    }

    @Override
    public int deleteByPrimaryKey(PK id) {
        removeCache();
        return baseDao.deleteByPrimaryKey(id);
    }

    @Override
    public int insert(T entity) {
        removeCache();
        return baseDao.insert(entity);
    }

    @Override
    public int insertSelective(T entity) {
        removeCache();
        return baseDao.insertSelective(entity);
    }

    @Override
    public T selectByPrimaryKey(PK id) {
        // The key joins the class name, the method name and the id's string form. A null result is
        // never stored, so a missing row reaches the DAO on every call; stored rows get the expiry
        // argument 1800.
        String key = className + "selectByPrimaryKey" + id;
        Object o = redisCacheUtil.get(key);
        if (o != null) {
            return (T) o;
        }
        T t = baseDao.selectByPrimaryKey(id);
        if (t != null) {
            redisCacheUtil.set(key, t, 1800L);
        }
        return t;
    }

    @Override
    public List<T> getList(T entity) {
        // The key depends on entity.hashCode(), so a null entity throws here before the DAO is
        // reached. Null or empty lists are not cached, and lists get a shorter expiry argument
        // (100) than the single-row reads.
        String key = className + "getList" + entity.hashCode();
        Object o = redisCacheUtil.get(key);
        if (o != null) {
            return (List<T>) o;
        }
        List<T> t = baseDao.getList(entity);
        if (t != null && t.size() > 0) {
            redisCacheUtil.set(key, t, 100L);
        }
        return t;
    }

    @Override
    public int updateByPrimaryKeySelective(T entity) {
        removeCache();
        return baseDao.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int updateByPrimaryKey(T entity) {
        removeCache();
        return baseDao.updateByPrimaryKey(entity);
    }

    @Override
    public int existsByEntity(T entity) {
        return baseDao.existsByEntity(entity);
    }

    @Override
    public int exists(PK id) {
        return baseDao.exists(id);
    }

    @Override
    public T getSingle(T entity) {

        String key = className + "getSingle" + entity.hashCode();
        Object o = redisCacheUtil.get(key);
        if (o != null) {
            return (T) o;
        }
        T t = baseDao.getSingle(entity);
        if (t != null) {
            redisCacheUtil.set(key, t, 1800L);
        }
        return t;
    }

    /**
     * 清除本类名前缀下的全部缓存
     */
    public void removeCache() {
        // The trailing wildcard matches the selectByPrimaryKey, getList and getSingle keys that
        // this class built.
        redisCacheUtil.removePattern(this.className + "*");
    }

}
