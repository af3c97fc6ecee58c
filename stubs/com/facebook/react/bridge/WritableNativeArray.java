// React Native stand-in.
package com.facebook.react.bridge;

public class WritableNativeArray extends java.util.ArrayList<WritableMap> implements WritableArray {
    public void pushMap(WritableMap map) { add(map); }
}
