// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

public class UiSettings {
    public boolean overlooking = true, rotate = true;

    public void setOverlookingGesturesEnabled(boolean enabled) { overlooking = enabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
}
