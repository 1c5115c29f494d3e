/*
 * Treats null, a zero-length CharSequence, an empty Collection and an empty Map as empty, checking
 * in that order.
 */
package cn.dordanor.yikao.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for strings, collections, maps and other values.
 */
public class EmptyUtil {

    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map) o).isEmpty();
        }
        // Any other type counts as non-empty, including arrays, zero numbers and blank strings
        // such as " ".
        return false;
    }
}
