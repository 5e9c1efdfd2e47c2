/*
 * Stand-in for the fxiaoke open API server, which can't be had here. It answers the calls that
 * OperationXiaoKeHttp makes from what it was started with and what was posted to it:
 *   POST /cgi/corpAccessToken/get/V2  appId, appSecret, permanentCode -> a new corpAccessToken, corpId
 *   POST /cgi/user/getByMobile        corpAccessToken, mobile -> empList with the employee's openUserId, empty for none
 *   POST /cgi/crm/v2/data/create      corpAccessToken, currentOpenUserId, data -> dataId
 *   POST /cgi/crm/v2/data/get         corpAccessToken, currentOpenUserId, dataId -> data
 * Only the newest token is valid: any other draws errorCode 20016, "corpAccessToken error"; an
 * unknown currentOpenUserId draws 10006.
 * Start: FxiaokeOpenApiStandIn PORT APP_ID APP_SECRET PERMANENT_CODE CORP_ID [MOBILE=OPEN_USER_ID ...]
 */
package com.fxiaoke.open;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class FxiaokeOpenApiStandIn {

    private final HttpServer server;

    private final String appId;

    private final String appSecret;

    private final String permanentCode;

    private final String corpId;

    private final Map<String, String> openUserIdByMobile;

    private final Map<String, Object> dataById = new ConcurrentHashMap<>();

    private volatile String corpAccessToken;

    /**
     * Starts serving on 127.0.0.1 at the port, or at a free one for port 0.
     */
    public FxiaokeOpenApiStandIn(int port, String appId, String appSecret, String permanentCode, String corpId,
                                 Map<String, String> openUserIdByMobile) throws IOException {
        this.appId = appId;
        this.appSecret = appSecret;
        this.permanentCode = permanentCode;
        this.corpId = corpId;
        this.openUserIdByMobile = new HashMap<>(openUserIdByMobile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/cgi/corpAccessToken/get/V2", this::token);
        route("/cgi/user/getByMobile", withToken(this::getByMobile));
        route("/cgi/crm/v2/data/create", withToken(withUser(this::create)));
        route("/cgi/crm/v2/data/get", withToken(withUser(this::get)));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> employees = new HashMap<>();
        for (int i = 5; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            employees.put(pair[0], pair[1]);
        }
        FxiaokeOpenApiStandIn standIn = new FxiaokeOpenApiStandIn(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4], employees);
        System.out.println("fxiaoke open API stand-in on http://127.0.0.1:" + standIn.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, Function<JSONObject, JSONObject> handler) {
        server.createContext(path, exchange -> answer(exchange, handler));
    }

    private static void answer(HttpExchange exchange, Function<JSONObject, JSONObject> handler) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject request = body.isEmpty() ? new JSONObject() : JSONObject.parseObject(body);
        byte[] bytes = handler.apply(request).toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject result(int errorCode, String errorMessage) {
        JSONObject result = new JSONObject();
        result.put("errorCode", errorCode);
        result.put("errorMessage", errorMessage);
        return result;
    }

    private JSONObject token(JSONObject request) {
        if (!appId.equals(request.getString("appId")) || !appSecret.equals(request.getString("appSecret"))
                || !permanentCode.equals(request.getString("permanentCode"))) {
            return result(10001, "appId, appSecret or permanentCode error");
        }
        corpAccessToken = UUID.randomUUID().toString();
        JSONObject result = result(0, "success");
        result.put("corpAccessToken", corpAccessToken);
        result.put("corpId", corpId);
        result.put("expiresIn", 7200);
        return result;
    }

    private Function<JSONObject, JSONObject> withToken(Function<JSONObject, JSONObject> handler) {
        return request -> corpAccessToken != null && corpAccessToken.equals(request.getString("corpAccessToken"))
                ? handler.apply(request) : result(20016, "corpAccessToken error");
    }

    private Function<JSONObject, JSONObject> withUser(Function<JSONObject, JSONObject> handler) {
        return request -> openUserIdByMobile.containsValue(request.getString("currentOpenUserId"))
                ? handler.apply(request) : result(10006, "currentOpenUserId error");
    }

    private JSONObject getByMobile(JSONObject request) {
        String openUserId = openUserIdByMobile.get(request.getString("mobile"));
        JSONArray empList = new JSONArray();
        if (openUserId != null) {
            JSONObject employee = new JSONObject();
            employee.put("openUserId", openUserId);
            employee.put("mobile", request.getString("mobile"));
            empList.add(employee);
        }
        JSONObject result = result(0, "success");
        result.put("empList", empList);
        return result;
    }

    private JSONObject create(JSONObject request) {
        String dataId = UUID.randomUUID().toString();
        dataById.put(dataId, request.get("data"));
        JSONObject result = result(0, "success");
        result.put("dataId", dataId);
        return result;
    }

    private JSONObject get(JSONObject request) {
        Object data = dataById.get(request.getString("dataId"));
        if (data == null) {
            return result(10003, "no data with that dataId");
        }
        JSONObject result = result(0, "success");
        result.put("data", data);
        return result;
    }
}
