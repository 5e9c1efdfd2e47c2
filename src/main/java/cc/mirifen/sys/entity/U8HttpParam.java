/*
 * Bundles the parts of an HTTP call: a urlMethod string, a verb string held in httpType, query
 * parameters as a string map, and a fastjson2 JSONObject body. The constructors and setters store
 * the references they are given, with no trimming or copying, so later changes to a map or
 * JSONObject that was passed in remain visible here. equals is not overridden, so two instances
 * compare by identity.
 */
package cc.mirifen.sys.entity;

import com.alibaba.fastjson2.JSONObject;

import java.io.Serializable;
import java.util.Map;

public class U8HttpParam implements Serializable {
    /**
     * GET_HTRTP and POST_HTRTP hold the verb texts "GET" and "POST"; nothing in this class
     * restricts httpType to those two values.
     */
    public static String GET_HTRTP = "GET";
    public static String POST_HTRTP = "POST";

    private String urlMethod;
    private String httpType;
    private Map<String, String> paramsUrl;
    private JSONObject paramsBody;

    /**
     * The no-argument constructor leaves all four fields null until their setters are called.
     */
    public U8HttpParam() {
    }

    public U8HttpParam(String urlMethod, String httpType) {
        this.urlMethod = urlMethod;
        this.httpType = httpType;
    }

    public U8HttpParam(String urlMethod, String httpType, Map<String, String> paramsUrl, JSONObject paramsBody) {
        this.urlMethod = urlMethod;
        this.httpType = httpType;
        this.paramsUrl = paramsUrl;
        this.paramsBody = paramsBody;
    }

    public String getUrlMethod() {
        return urlMethod;
    }

    public void setUrlMethod(String urlMethod) {
        this.urlMethod = urlMethod;
    }

    public String getHttpType() {
        return httpType;
    }

    public void setHttpType(String httpType) {
        this.httpType = httpType;
    }

    public Map<String, String> getParamsUrl() {
        return paramsUrl;
    }

    public void setParamsUrl(Map<String, String> paramsUrl) {
        this.paramsUrl = paramsUrl;
    }

    public JSONObject getParamsBody() {
        return paramsBody;
    }

    public void setParamsBody(JSONObject paramsBody) {
        this.paramsBody = paramsBody;
    }
}
