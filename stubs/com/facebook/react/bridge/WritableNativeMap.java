// React Native stand-in. Prints as JSON.
package com.facebook.react.bridge;

/**
 * Java LinkedHashMap here; React Native's WritableNativeMap is JNI-backed.
 */
public class WritableNativeMap extends java.util.LinkedHashMap<String, Object> implements WritableMap {
    public void putString(String key, String value) { put(key, value); }
    public void putDouble(String key, double value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putArray(String key, WritableArray value) { put(key, value); }
    @Override public String toString() { return new org.json.JSONObject(this).toString(); }
}
