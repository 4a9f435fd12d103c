// Replacement for the maker's utility library (not served by any registry), from its callers.
package com.hz.lib.utils;

public class RegExpUtils {
    /** A mainland mobile number: 11 digits starting with 1 and 3 to 9. */
    public static boolean isPhoneNumberone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
