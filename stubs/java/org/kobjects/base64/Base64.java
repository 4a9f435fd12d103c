// Replacement for kobjects' Base64 (org.kobjects.base64), which no registry serves here; written
// from its callers. encode gives standard Base64 (RFC 4648 alphabet, '=' padding, no line breaks).
package org.kobjects.base64;

public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
