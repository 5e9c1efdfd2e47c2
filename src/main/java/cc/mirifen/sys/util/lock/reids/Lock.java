/*
 * Runs a caller's callback while holding a Redis key as a lock, so only one holder of a given key
 * runs it at a time. myLock prefixes the key and times the call. lock draws a unique id as the
 * lock value, and tryLock polls the key, claims it with setIfAbsent and gives it a 60-second
 * expiry through setExpire. unlock deletes the key only if it still holds that id. A lock never
 * gained, or a callback that throws, yields null rather than an exception.
 */
package cc.mirifen.sys.util.lock.reids;

import cc.mirifen.framework.common.utils.ids.IDGenerate;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.stereotype.Service;

/**
 * Redis 分布式锁
 *
 */
@Service
public class Lock {
    private static final Logger log = LoggerFactory.getLogger("RedisReturnDatasLock");
    /** 锁的超时时间（毫秒），过期后自动释放 */
    private static final Long timeout = 60 * 1000L;
    /** 锁的key前缀 */
    private static final String lockPrefix = "RedisLock";

    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    /**
     * The fixed prefix puts all lock keys in one namespace, and the elapsed time is logged in
     * seconds, e.g. 1500 ms logs 1.5.
     */
    public <T> T myLock(String key, Opertion<T> opertion) {
        long startTime = System.currentTimeMillis();
        T result = lock(lockPrefix + key, opertion);
        long endTime = System.currentTimeMillis();
        log.info("--------------锁内执行数据耗时-------------------" + (endTime - startTime) / 1000.0);
        return result;
    }

    /**
     * 分布式锁_获取锁
     * @param key 锁
     * @param method 加锁后回调
     */
    private <T> T lock(String key, Opertion<T> method) {
        T t = null;
        long startTime = System.currentTimeMillis();
        // The unique id marks this caller as owner, so unlock removes the key only while it still
        // holds this value and not a later holder's.
        String randomStr = String.valueOf(IDGenerate.getUniqueID());
        boolean flag = tryLock(key, randomStr);
        if (flag) {
            try {
                t = method.runMethod();
                // Unlock runs on both the normal and the exception path; if the callback throws, t
                // stays null and null is returned.
                unlock(key, randomStr);
            } catch (Exception e) {
                log.error("< 分布式锁 (" + key + ")（" + flag + "）锁内运行程序异常 > {}", e);
                unlock(key, randomStr);
            }
        }
        long endTime = System.currentTimeMillis();
        log.info("< 分布式锁 (" + key + ") （" + flag + "），运行 耗时 ：" + (endTime - startTime) + " 毫秒 >");

        return t;
    }

    /**
     * 分布式锁_开始加锁
     * @param key 锁
     * @param randomStr 锁的v值
     * @return true 加锁成功
     */
    private boolean tryLock(String key, String randomStr) {
        try {
            int tryTimes = 0;
            // With the 60000 ms timeout the bound is 60000/1000+1 = 61, so up to 62 attempts, each
            // sleeping one second while the key is held.
            while (tryTimes <= (timeout / 1000 + 1)) {  // 查询并设置效验次数
                // 如果key有v值，就不执行 redis setnx
                String currentValue = redisTemplate.opsForValue().get(key);
                long startTime = System.currentTimeMillis();
                // An empty string counts the same as an absent key.
                if (currentValue == null || currentValue.equals("")) {    // 锁未被占用
                    // redis setnx
                    Boolean locked = redisTemplate.opsForValue().setIfAbsent(key, randomStr);
                    if (locked) {
                        // Without an expiry a holder that dies would keep the key forever, so a
                        // failed expire releases the lock and the loop tries again.
                        boolean expireFlag = setExpire(key);
                        {
                            if (expireFlag) {
                                long endTime = System.currentTimeMillis();
                                log.info("时间累加 < 分布式锁 (" + key + ")，加锁陈成功A" + " > 耗时 " + (endTime - startTime) / 1000.0);
                                return true;
                            } else {
                                log.info("< 分布式锁 (" + key + ")，加锁陈成功A" + " >,但是设置失效失败,故释放锁");
                                unlock(key, randomStr);
                            }
                        }
                    }
                } else {
                    TimeUnit.MILLISECONDS.sleep(1 * 1000);
                }
                // The post-increment logs the count before raising it.
                log.error("尝试枷锁次数" + tryTimes++);
            }
            // Once all attempts are used, the key is deleted only if it has no expiry: a lock left
            // by a holder that never set one. A live lock expires by itself.
            if (redisTemplate.getExpire(key) == -1) {
                redisTemplate.delete(key);
            }
            return false;

        } catch (Exception e) {
            log.error("< 分布式锁 (" + key + ")  > 加锁异常, {非分布式执行，请尽快查找问题} {}", e);
            return false;
        }
    }

    /**
     * 分布式锁_释放锁
     * @param key 锁
     * @param randomStr 锁的v值，只有持有者才能释放
     */
    private void unlock(String key, String randomStr) {
        try {
            long startTime = System.currentTimeMillis();
            SessionCallback<Boolean> sessionCallback = new SessionCallback<Boolean>() {
                @Override
                public Boolean execute(RedisOperations operations) throws DataAccessException {
                    // Watching the key makes exec abort if another client changes it between the
                    // read and the delete.
                    operations.watch(key);
                    String currentValue = (String) operations.opsForValue().get(key);
                    if (null != currentValue && currentValue.equals(randomStr)) {
                        operations.multi();
                        operations.opsForValue().getOperations().delete(key);
                        operations.exec();
                        return true;
                    }
                    return false;
                }
            };
            // True means the stored value matched this caller's id and a delete was queued; false
            // means another value or none was found.
            Boolean flag = redisTemplate.execute(sessionCallback);
            long endTime = System.currentTimeMillis();
            if (flag) {
                log.info("时间累加 < 分布式锁 (" + key + ")，解锁陈成功A" + " > " + "耗时" + (endTime - startTime) / 1000.0);
            } else {
                log.info("时间累加 <  分布式锁 (" + key + ")， 解锁失败" + " > " + "耗时" + (endTime - startTime) / 1000.0);
            }
        } catch (Exception e) {
            log.error("<  分布式锁 (" + key + ")， 解锁异常" + " > {}", e);
        }
    }

    /**
     * Tries up to three times, 1 ms apart, to set the 60000 ms lifetime, and returns false only if
     * all three fail.
     */
    private boolean setExpire(String key) {
        boolean expireFlag = false;
        int tryTimes = 0;
        while (tryTimes < 3) {
            expireFlag = redisTemplate.expire(key, timeout, TimeUnit.MILLISECONDS);
            if (expireFlag) {
                break;
            } else {
                tryTimes++;
                try {
                    TimeUnit.MILLISECONDS.sleep(1);
                } catch (InterruptedException e) {
                    log.error("<  分布式锁 异常 > {}", e);
                    e.printStackTrace();
                }
            }
        }
        return expireFlag;
    }
}
