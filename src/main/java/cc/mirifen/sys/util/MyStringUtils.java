/*
 * Replaces each of several markup, slash, quote and equals characters with a space; null or blank
 * input is returned unchanged.
 */
package cc.mirifen.sys.util;

import org.apache.commons.lang3.StringUtils;

public class MyStringUtils {

    public static String replace (String content){

        if (StringUtils.isNotBlank(content)){
            String[] split = new String[]{"&","<",">","\\","/","'","''","="};
            for (String key : split) {
                content = content.replace(key," ");
            }
        }
        return content;
    }
}
