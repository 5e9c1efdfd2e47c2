/*
 * Boots the whole application context and checks that each of seven listed types, from the lock
 * and cache helpers to the bean lookup, can be fetched as a bean.
 */
package cc.mirifen.sys;

import cc.mirifen.framework.common.utils.cache.RedisCacheUtil;
import cc.mirifen.framework.common.utils.serviceresult.LogUtil;
import cc.mirifen.framework.core.common.SpringGetBeanUtil;
import cc.mirifen.sys.util.LogInfoAspect;
import cc.mirifen.sys.util.OperationXiaoKeHttp;
import cc.mirifen.sys.util.lock.MyLockDomain;
import cc.mirifen.sys.util.lock.reids.Lock;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import static org.junit.jupiter.api.Assertions.assertNotNull;

@SpringBootTest(classes = application.class)
class ApplicationTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void startWiresTheModuleBeans() {
        for (Class<?> type : new Class<?>[]{Lock.class, MyLockDomain.class, OperationXiaoKeHttp.class,
                LogInfoAspect.class, RedisCacheUtil.class, LogUtil.class, SpringGetBeanUtil.class}) {
            // getBean throws when no single bean of the type exists, so a failure shows up as that
            // exception; the type name serves as the assertion message.
            assertNotNull(context.getBean(type), type.getName());
        }
    }
}
