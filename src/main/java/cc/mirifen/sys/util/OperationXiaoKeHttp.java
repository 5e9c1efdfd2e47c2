/*
 * Calls the open API over HTTP POST with JSON bodies, filling each request with a corpAccessToken,
 * corpId and currentOpenUserId kept in Redis under two fixed keys. openXiaoKeApi fills the body
 * through buildTokenAndCorpId, posts it through operationByPost and getRequestData, then passes
 * the reply to checkResult, which refreshes the token or the open user ID when the reply flags
 * either one. A token is fetched with the configured appId, appSecret and permanentCode. The open
 * user ID is looked up by mobile number and needs a cached token first. Request and reply bodies
 * are logged with the three credential fields masked.
 */
package cc.mirifen.sys.util;

import cc.mirifen.framework.common.utils.cache.RedisCacheUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OperationXiaoKeHttp {
    private static Logger log = LoggerFactory.getLogger(OperationXiaoKeHttp.class);

    @Autowired
    private RedisCacheUtil redisCacheUtil;

    /**
     * Each of these four properties falls back to the string "1" when it is not configured.
     */
    @Value("${xiaoke.appId:1}")
    private String appId;

    @Value("${xiaoke.appSecret:1}")
    private String appSecret;

    @Value("${xiaoke.permanentCode:1}")
    private String permanentCode;

    @Value("${xiaoke.currentOpenUserId:1}")
    private String currentOpenUserId;

    @Value("${xiaoke.baseUrl:https://open.fxiaoke.com}")
    private String baseUrl;

    /**
     * Redis key of the cached token object; every reader takes its corpAccessToken and corpId
     * fields.
     */
    private  String redistokenKey="xiaoke_token_key";
    private  String openUserIdKey="xiaoke_openUserIdIdKey_key";

    /**
     * 调用销客接口，自动带上调用凭证；凭证失效时重新获取后等待1秒
     * @param url
     * @param paramsBody
     * @return 接口返回结果
     */
    public JSONObject openXiaoKeApi(String url, JSONObject paramsBody) {
        long startTime = System.currentTimeMillis();
        log.info("销客操作 开始 ======================================================================  》》 \n");
        log.info("参数 rul ：{} ======参数 ：{}",url,JSONObject.toJSONString(paramsBody));

        // This mutates the caller's paramsBody, adding credentials before it is posted; if no
        // token can be had, the body is sent without them.
        buildTokenAndCorpId(paramsBody);

        JSONObject result = operationByPost(url, paramsBody);

        // checkResult returns true only after a token refresh that succeeded or after an open user
        // ID lookup, and then the call pauses 1000 ms. The result returned is still the reply to
        // the first post; the request is not sent again.
        if(checkResult(result,paramsBody)){
            try {
                TimeUnit.MILLISECONDS.sleep(1000);
            } catch (Exception e) {
                log.error("销客异常：{}",e);
            }
        }

        long endTime = System.currentTimeMillis();
        // Elapsed milliseconds divided by 1000.0 give seconds, so 1534 ms is logged as 1.534.
        log.info("销客操作 结束 ======================================================================= 》》 耗时" + (endTime - startTime) / 1000.0 + " \n");
        return result;
    }

    /**
     * 以post 方式请求接口
     *
     * @param url
     * @param paramsBody
     * @return
     */
    private JSONObject operationByPost(String url, JSONObject paramsBody) {
        StringBuffer sb = new StringBuffer();
        String body = JSONObject.toJSONString(paramsBody);
        sb.append("\n");
        sb.append("POST请求地址 : " + url).append("\n");
        // Masking works on a parsed copy, so the body string built above and sent below keeps the
        // real credentials.
        sb.append("POST请求参数 : " + maskSecrets(body)).append("\n");
        String result = getRequestData(url, body, "POST");
        sb.append("返回数据 : " + maskSecrets(result)).append("\n");
        log.info(sb.toString());
        // The result is null when the HTTP call fails or returns a non-200 code.
        return JSONObject.parseObject(result, JSONObject.class);
    }

    /**
     * 日志输出前隐藏凭证字段
     * @param text
     * @return
     */
    private static String maskSecrets(String text) {
        // Blank text, JSON that is not an object (such as an array) and text that fails to parse
        // are all returned unchanged; only top-level keys are masked.
        if (StringUtils.isBlank(text)) {
            return text;
        }
        try {
            Object parsed = JSONObject.parse(text);
            if (!(parsed instanceof JSONObject)) {
                return text;
            }
            JSONObject json = (JSONObject) parsed;
            for (String key : new String[]{"appSecret", "permanentCode", "corpAccessToken"}) {
                if (json.containsKey(key)) {
                    json.put(key, "******");
                }
            }
            return json.toJSONString();
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * 请求调用 接口
     *
     * @param urlNew
     * @param params
     * @return
     */
    private String getRequestData(String urlNew, String params, String requestMethod) {
        HttpURLConnection connection = null;

        try {
            URL url = new URL(urlNew);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod(requestMethod);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.connect();

            // Only a POST writes a body, and a blank body writes nothing; the writer is closed
            // before getResponseCode reads the reply.
            if (requestMethod.equals("POST")) {
                if (StringUtils.isNotBlank(params)) {
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                    writer.write(params);
                    writer.close();
                }
            }

            int responseCode = connection.getResponseCode();
            StringBuilder builder = new StringBuilder();

            // Only a 200 reply is read, with its lines joined and no separator. Any other code is
            // logged and falls through to the null return below.
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), "utf-8"));

                builder.setLength(0);
                String line = "";

                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }

                reader.close();
                return builder.toString();
            } else {
                log.error("请求数据异常 responseCode 异常信息:<{}> ", responseCode);
            }
        } catch (Exception e) {
            log.error("请求数据异常 url <{}> 参数 <{}> 异常信息:<{}> ", urlNew, maskSecrets(params), e);
            return null;
        } finally {
            // The connection is dropped on every path, including the early returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * 检查调用结果，凭证失效或 OpenUserId 无效时重新获取
     * @param result
     * @param paramsBody
     * @return 是否重新获取成功
     */
    private boolean checkResult(JSONObject result,JSONObject paramsBody) {
        if (null == result) {
            return false;
        }
        // A non-null reply is expected to carry both errorMessage and errorCode. Codes 20016 and
        // 20038, or the message shown, trigger a fresh token fetch, which is cached only when its
        // own errorCode is 0; the whole reply object is cached, and later reads take
        // corpAccessToken and corpId from it.
        if (result.get("errorMessage").toString().equals("corpAccessToken error") || Integer.valueOf(result.get("errorCode").toString()) == 20016 ||  Integer.valueOf(result.get("errorCode").toString()) == 20038) {
            JSONObject json=getTokenAndCorpId();
            if(null != json && Integer.valueOf(json.get("errorCode").toString()) == 0){
                setTokenAndCorpId(json);
                return true;
            }
            return false;
        }

        // Code 10006, or the message shown, forces a lookup that bypasses the cached ID; true is
        // returned whether or not the lookup finds one.
        if (result.get("errorMessage").toString().equals("the openUserId must start") || Integer.valueOf(result.get("errorCode").toString()) == 10006) {
            getOpenUserId(true);
            return true;
        }
        return false;
    }

    /**
     * 获得 基础调用凭证
     * @return
     */
    private JSONObject getTokenAndCorpId(){
        JSONObject paramsToken = new JSONObject();
        paramsToken.put("appId", appId);
        paramsToken.put("appSecret", appSecret);
        paramsToken.put("permanentCode", permanentCode);
        return operationByPost(baseUrl + "/cgi/corpAccessToken/get/V2", paramsToken);
    }


    /**
     * 根据手机号获得 OpenUserId 并 保存到 缓存里
     * @param isLooking
     * @return
     */
    private String getOpenUserId(boolean isLooking){
        Object obj=redisCacheUtil.get(this.openUserIdKey);
        String openUserId =null;
        // The cached ID is used only when it is present, isLooking is false and the value is not
        // the literal string "null"; otherwise a lookup runs.
        if(obj!=null&&!isLooking&&!((String)obj).equals("null")){
            openUserId =(String)obj;
        }
        else {
            JSONObject cachedToken=(JSONObject)redisCacheUtil.get(redistokenKey);
            // Without a cached token no lookup is made and null is returned.
            if(cachedToken !=null){
                JSONObject paramsToken = new JSONObject();
                paramsToken.put("corpAccessToken", cachedToken.get("corpAccessToken"));
                paramsToken.put("corpId", cachedToken.get("corpId"));
                // The configured currentOpenUserId value is sent as the mobile field.
                paramsToken.put("mobile", currentOpenUserId);
                openUserId=firstOpenUserId(operationByPost(baseUrl + "/cgi/user/getByMobile", paramsToken));
                // The result is cached even when it is null, with the same expiry value as the
                // token.
                redisCacheUtil.set(this.openUserIdKey,openUserId,7200*1000);

            }

        }
        return openUserId;
    }


    /**
     * The openUserId of the first employee in a user lookup result. A failed lookup or an empty
     * empList gives null.
     */
    private String firstOpenUserId(JSONObject result){
        // An errorCode of 0 is the only value taken as success.
        if(null != result && Integer.valueOf(result.get("errorCode").toString()) == 0){
            JSONArray empList=(JSONArray)result.get("empList");
            if(!empList.isEmpty()){
                return ((JSONObject)empList.get(0)).get("openUserId").toString();
            }
        }
        return null;
    }

    /**
     * 如果缓存中有OpenUserId  corpAccessToken   corpId  那么用缓存的
     * @param paramsBody
     */
    private void buildTokenAndCorpId(JSONObject paramsBody){
        // A cache hit reuses the cached token and the cached or looked-up ID, with no call made to
        // refresh them.
        JSONObject cachedToken=(JSONObject)redisCacheUtil.get(redistokenKey);
        if(null !=cachedToken){
            paramsBody.put("currentOpenUserId",getOpenUserId(false));
            paramsBody.put("corpAccessToken", cachedToken.get("corpAccessToken"));
            paramsBody.put("corpId", cachedToken.get("corpId"));
        }else {
            JSONObject json= getTokenAndCorpId();
            if(null != json && Integer.valueOf(json.get("errorCode").toString()) == 0){
                paramsBody.put("corpAccessToken", json.get("corpAccessToken"));
                paramsBody.put("corpId", json.get("corpId"));
                // The token must be cached before getOpenUserId runs, since that method reads the
                // token from Redis. Here the caller's body itself, now holding both fields, is
                // what gets cached.
                setTokenAndCorpId(paramsBody);
                paramsBody.put("currentOpenUserId",getOpenUserId(false));
            }
        }
    }

    /**
     * Both token writers pass 7200*1000 = 7,200,000 as the expiry, in whatever unit
     * RedisCacheUtil.set takes.
     */
    private void setTokenAndCorpId(JSONObject token){
        redisCacheUtil.set(redistokenKey,token,7200*1000);
    }

    /**
     * fieldName and fieldValue become a single extra body field. With no cached token, this only
     * fetches and caches one and returns null.
     */
    public String getUserIdByMobleFromXiaoke(String url,String fieldName,String fieldValue) {
        long startTime = System.currentTimeMillis();
        log.info("销客操作 开始 ======================================================================  》》 \n");
        log.info("参数 rul ：{} ======fieldName ：{}======fieldValue ：{}",url,fieldName,fieldValue);

        String openUserId =null;
        JSONObject cachedToken=(JSONObject)redisCacheUtil.get(redistokenKey);
        if(null !=cachedToken) {
            JSONObject paramsToken = new JSONObject();
            paramsToken.put("corpAccessToken", cachedToken.get("corpAccessToken"));
            paramsToken.put("corpId", cachedToken.get("corpId"));
            paramsToken.put(fieldName, fieldValue);
            JSONObject result = operationByPost(url, paramsToken);
            // The ID is taken from this reply before checkResult may refresh the token, so a
            // refresh does not change what is returned.
            openUserId=firstOpenUserId(result);
            // A null paramsBody is accepted here because checkResult never reads it.
            checkResult(result, null);
        }else {
            JSONObject token=new JSONObject();
            JSONObject json= getTokenAndCorpId();
            // Only the two token fields are cached here, and openUserId stays null.
            if(null != json && Integer.valueOf(json.get("errorCode").toString()) == 0){
                token.put("corpAccessToken", json.get("corpAccessToken"));
                token.put("corpId", json.get("corpId"));
                setTokenAndCorpId(token);
            }
        }

        long endTime = System.currentTimeMillis();
        log.info("销客操作 结束 ======================================================================= 》》 耗时" + (endTime - startTime) / 1000.0 + " \n");
        return openUserId;
    }
}
