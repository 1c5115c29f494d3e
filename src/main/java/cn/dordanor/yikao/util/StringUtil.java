package cn.dordanor.yikao.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * String helpers of the request signature.
 */
public class StringUtil {

    /**
     * The request's parameters as "key=value" pairs joined by "&", keys in ascending order.
     */
    public static String getKeyValues(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        return sb.toString();
    }
}
