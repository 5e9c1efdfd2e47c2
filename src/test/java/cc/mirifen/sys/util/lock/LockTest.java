/*
 * Runs the Redis lock and the locked-operation helper against the application's Redis and
 * database. myLock is expected to hold the key RedisLock plus the given key while the callback
 * runs and to remove it afterwards. It should give null when the callback throws or another holder
 * has the key, and never delete a value it did not set. MyLockDomain.opertion is expected to
 * commit the work on a 200 result, roll it back on a failed or null one, and report a message
 * built from its labels.
 */
package cc.mirifen.sys.util.lock;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.sys.application;
import cc.mirifen.sys.util.lock.reids.Lock;

import java.time.Duration;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = application.class)
class LockTest {

    @Autowired
    private Lock lock;

    @Autowired
    private MyLockDomain myLockDomain;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeAll
    static void createTable(@Autowired JdbcTemplate jdbc) {
        // IF NOT EXISTS lets reruns share the table; each test uses a fresh UUID order number, so
        // rows left from earlier runs do not change its counts.
        jdbc.execute("CREATE TABLE IF NOT EXISTS lock_test_order (order_no VARCHAR(64) NOT NULL)");
    }

    @Test
    void myLockRunsTheCallbackHoldingTheKeyAndReleasesIt() {
        String key = UUID.randomUUID().toString();

        String result = lock.myLock(key, () -> {
            // Checked inside the callback: the lock key exists while the work runs.
            assertTrue(redis.hasKey("RedisLock" + key));
            return "done";
        });

        assertEquals("done", result);
        assertFalse(redis.hasKey("RedisLock" + key));
    }

    @Test
    void myLockGivesNullForAThrowingCallbackAndReleasesOnlyItsOwnHold() {
        String key = UUID.randomUUID().toString();
        assertNull(lock.myLock(key, () -> {
            throw new IllegalStateException("fails");
        }));
        assertFalse(redis.hasKey("RedisLock" + key));

        String other = UUID.randomUUID().toString();
        lock.myLock(other, () -> {
            // Replaces the lock value with another holder's; the test expects myLock's release to
            // leave it in place, so the release must check for the value it set.
            redis.opsForValue().set("RedisLock" + other, "another holder");
            return null;
        });
        assertEquals("another holder", redis.opsForValue().get("RedisLock" + other));
        redis.delete("RedisLock" + other);
    }

    @Test
    void myLockGivesUpWithoutDeletingAnotherHoldersLiveLock() {
        String key = UUID.randomUUID().toString();
        // Another holder's lock with five minutes to live; the test expects null and that value
        // left untouched.
        redis.opsForValue().set("RedisLock" + key, "another holder", Duration.ofMinutes(5));

        assertNull(lock.myLock(key, () -> "ran"));

        assertEquals("another holder", redis.opsForValue().get("RedisLock" + key));
        redis.delete("RedisLock" + key);
    }

    /**
     * Operation whose item is the order number itself, whose lock key is the given key and whose
     * pre-check always passes; its work inserts a row and returns the given answer, so the row
     * count shows commit or rollback.
     */
    private MyLockDomain.LockOpertion<String> insertingOperation(String key, BaseJsonVo<String> answer) {
        return new MyLockDomain.LockOpertion<String>() {
            public String find(String orderNo) {
                return orderNo;
            }

            public String getKey(String orderNo) {
                return key;
            }

            public BaseJsonVo<String> checkBefore(String orderNo) {
                return new BaseJsonVo<>(200, "");
            }

            public BaseJsonVo<String> opertion(String orderNo) {
                jdbc.update("INSERT INTO lock_test_order (order_no) VALUES (?)", orderNo);
                return answer;
            }
        };
    }

    private int rows(String orderNo) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM lock_test_order WHERE order_no = ?", Integer.class, orderNo);
    }

    @Test
    void opertionCommitsAndLogsOnSuccess() {
        String orderNo = UUID.randomUUID().toString();

        BaseJsonVo<String> result = myLockDomain.opertion(orderNo, "sale", "order", "audit",
                insertingOperation(orderNo, new BaseJsonVo<>(200, "ok")));

        assertEquals(200, result.getStatus());
        assertEquals("[sale] - [order] - [audit] - [数据 （" + orderNo + "）] - 操作成功", result.getMessage());
        assertEquals(1, rows(orderNo));
    }

    @Test
    void opertionRollsBackOnAFailedOrMissingResult() {
        String orderNo = UUID.randomUUID().toString();

        // Here the key differs from the order number, and the expected message shows both joined
        // by a dash; where they match, as in the other cases, it shows the order number once.
        BaseJsonVo<String> result = myLockDomain.opertion(orderNo, "sale", "order", "audit",
                insertingOperation("stock", new BaseJsonVo<>(500, "out of stock")));

        assertEquals(500, result.getStatus());
        assertEquals("[sale] - [order] - [audit] - [数据 （" + orderNo + "-stock）] - 操作失败:out of stock", result.getMessage());
        // The insert ran, but the 500 answer is expected to roll it back.
        assertEquals(0, rows(orderNo));

        String noResult = UUID.randomUUID().toString();
        // A null answer counts as failure, with a fixed message and a rollback.
        result = myLockDomain.opertion(noResult, "sale", "order", "audit", insertingOperation(noResult, null));

        assertEquals(500, result.getStatus());
        assertEquals("[sale] - [order] - [audit] - [数据 （" + noResult + "）] - 操作失败:未获得锁或锁内执行失败", result.getMessage());
        assertEquals(0, rows(noResult));
    }
}
