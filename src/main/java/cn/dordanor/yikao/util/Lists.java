package cn.dordanor.yikao.util;

import java.util.List;

/**
 * List helpers: joins strings into one request value such as "5,8,9".
 */
public class Lists {

    /**
     * Joins the items in order with separator between them; an empty list gives "".
     */
    public String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
