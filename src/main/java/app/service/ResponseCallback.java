/*
 * Single-method callback receiving a string, int, throwable, byte array and map.
 */
package app.service;

import java.util.Map;

public interface ResponseCallback {
    void onResult(String str, int i, Throwable th, byte[] bArr, Map map);
}
