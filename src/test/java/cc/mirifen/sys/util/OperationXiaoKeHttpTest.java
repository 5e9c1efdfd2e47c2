/*
 * Runs the application against a local HTTP server created before the context, whose address and
 * credentials become the client's properties. The injected client stores its token and the
 * configured user's id in the Redis cache. The test clears those keys before each test, so every
 * test starts by fetching them. Cases cover a create and read round trip, replacing a stale token,
 * lookup by mobile, and failures that come back as error results.
 */
package cc.mirifen.sys.util;

import cc.mirifen.framework.common.utils.cache.RedisCacheUtil;
import cc.mirifen.sys.application;

import com.alibaba.fastjson.JSONObject;
import com.fxiaoke.open.FxiaokeOpenApiStandIn;

import java.io.IOException;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest(classes = application.class)
class OperationXiaoKeHttpTest {

    private static FxiaokeOpenApiStandIn standIn;

    private static String base;

    @DynamicPropertySource
    static void pointAtStandIn(DynamicPropertyRegistry registry) throws IOException {
        standIn = new FxiaokeOpenApiStandIn(0, "app-1", "secret-1", "code-1", "corp-1",
                Map.of("13800000001", "FSUID_1", "13800000002", "FSUID_2"));
        base = "http://127.0.0.1:" + standIn.getPort();
        registry.add("xiaoke.baseUrl", () -> base);
        registry.add("xiaoke.appId", () -> "app-1");
        registry.add("xiaoke.appSecret", () -> "secret-1");
        registry.add("xiaoke.permanentCode", () -> "code-1");
        registry.add("xiaoke.currentOpenUserId", () -> "13800000001");
    }

    @AfterAll
    static void stopStandIn() {
        standIn.stop();
    }

    @Autowired
    private OperationXiaoKeHttp xiaoKe;

    @Autowired
    private RedisCacheUtil cache;

    @BeforeEach
    void emptyCache() {
        // Clears the cached token and user id so no test sees what another one fetched.
        cache.removePattern("xiaoke_*");
    }

    /**
     * Wraps the name in a data object and posts it to the create endpoint; the tests count
     * errorCode 0 as success.
     */
    private JSONObject create(String name) {
        JSONObject data = new JSONObject();
        data.put("name", name);
        JSONObject body = new JSONObject();
        body.put("data", data);
        return xiaoKe.openXiaoKeApi(base + "/cgi/crm/v2/data/create", body);
    }

    @Test
    void firstCallFetchesTokenAndUserAndDataRoundTrips() {
        JSONObject created = create("Order 1");
        assertEquals(0, created.getIntValue("errorCode"), created.toJSONString());

        JSONObject query = new JSONObject();
        query.put("dataId", created.getString("dataId"));
        JSONObject read = xiaoKe.openXiaoKeApi(base + "/cgi/crm/v2/data/get", query);

        assertEquals("Order 1", read.getJSONObject("data").getString("name"), read.toJSONString());
        // The first call also resolved the configured mobile to its user id and cached it.
        assertEquals("FSUID_1", cache.get("xiaoke_openUserIdIdKey_key"));
    }

    @Test
    void staleTokenIsReplacedSoTheNextCallSucceeds() {
        JSONObject stale = new JSONObject();
        stale.put("corpAccessToken", "stale");
        stale.put("corpId", "corp-1");
        // A token the server never issued, cached for 60 seconds.
        cache.set("xiaoke_token_key", stale, 60);

        // That call fails with the server's error code, yet by then the client is expected to have
        // cached a new token, so the repeated call succeeds.
        assertEquals(20016, create("Order 2").getIntValue("errorCode"));
        assertNotEquals("stale", ((JSONObject) cache.get("xiaoke_token_key")).getString("corpAccessToken"));
        assertEquals(0, create("Order 2").getIntValue("errorCode"));
    }

    @Test
    void userLookupByMobile() {
        String url = base + "/cgi/user/getByMobile";
        // With no token cached, the first call only fetches one.
        xiaoKe.getUserIdByMobleFromXiaoke(url, "mobile", "13800000002");

        // With a token now cached, the lookup gives the mobile's user id, and an unregistered
        // mobile gives null.
        assertEquals("FSUID_2", xiaoKe.getUserIdByMobleFromXiaoke(url, "mobile", "13800000002"));
        assertNull(xiaoKe.getUserIdByMobleFromXiaoke(url, "mobile", "13900000000"));
    }

    @Test
    void failedCallsGiveTheirErrorResultInsteadOfThrowing() {
        // A call answered with 404 gives no result.
        assertNull(xiaoKe.openXiaoKeApi(base + "/cgi/none", new JSONObject()));

        // A configured mobile that matches no employee leaves currentOpenUserId out.
        cache.removePattern("xiaoke_*");
        // Changes the field on the live bean; the finally block restores it so later tests see the
        // configured mobile.
        ReflectionTestUtils.setField(xiaoKe, "currentOpenUserId", "13900000000");
        try {
            assertEquals(10006, create("Order 3").getIntValue("errorCode"));
        } finally {
            ReflectionTestUtils.setField(xiaoKe, "currentOpenUserId", "13800000001");
        }

        // With no token cached and the token request failing, the body goes without one.
        cache.removePattern("xiaoke_*");
        // A base URL under which the token request fails; it is restored in the finally block.
        ReflectionTestUtils.setField(xiaoKe, "baseUrl", base + "/down");
        try {
            // Same error code as in the stale-token case.
            assertEquals(20016, create("Order 4").getIntValue("errorCode"));
        } finally {
            ReflectionTestUtils.setField(xiaoKe, "baseUrl", base);
        }
    }
}
