// Replacement for the maker's utility library (not served by any registry), from its callers.
package com.hz.lib.utils;

public class StringUtils {
    /** The text, or "" for null. */
    public static String Nulltext(String s) {
        return s == null ? "" : s;
    }
}
