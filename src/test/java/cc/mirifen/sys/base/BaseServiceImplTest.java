/*
 * Tests the read caching of BaseServiceImpl through an empty subclass. The test configuration
 * registers a Mockito mock of BaseDao and the subclass as beans, and the test relies on the
 * service calling that mock. Counting the mock's calls shows whether a read reached the DAO or
 * came from the cache, and whether a write sent the next read back to the DAO.
 */
package cc.mirifen.sys.base;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.sys.application;

import java.io.Serializable;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

@SpringBootTest(classes = {application.class, BaseServiceImplTest.Beans.class})
class BaseServiceImplTest {

    public static class Thing implements Serializable {
        private static final long serialVersionUID = 1L;
        final String name;

        Thing(String name) {
            this.name = name;
        }
    }

    static class ThingService extends BaseServiceImpl<Thing, String> {
    }

    @TestConfiguration
    static class Beans {
        @Bean
        @SuppressWarnings("unchecked")
        BaseDao<Thing, String> thingDao() {
            return Mockito.mock(BaseDao.class);
        }

        @Bean
        ThingService thingService() {
            return new ThingService();
        }
    }

    @Autowired
    private ThingService service;

    @Autowired
    private BaseDao<Thing, String> dao;

    @Test
    void readsAreCachedUntilAWrite() {
        // Starts from an empty cache so the first read is sure to reach the DAO, whatever earlier
        // tests left behind.
        service.removeCache();
        when(dao.selectByPrimaryKey("1")).thenReturn(new Thing("bolt"));

        assertEquals("bolt", service.selectByPrimaryKey("1").name);
        assertEquals("bolt", service.selectByPrimaryKey("1").name);
        // Two reads but one DAO call: the second was served from the cache.
        verify(dao, times(1)).selectByPrimaryKey("1");

        service.updateByPrimaryKey(new Thing("nut"));
        service.selectByPrimaryKey("1");
        verify(dao).updateByPrimaryKey(Mockito.any());
        // The update is expected to drop the cached entry, so this read reaches the DAO again, for
        // two calls in all.
        verify(dao, times(2)).selectByPrimaryKey("1");
    }
}
