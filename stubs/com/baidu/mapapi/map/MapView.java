// Baidu map SDK stand-in. Its map loads when the view is attached to a window.
package com.baidu.mapapi.map;

public class MapView extends android.widget.FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(android.content.Context context) { super(context); }
    public BaiduMap getMap() { return map; }

    @Override
    protected void onAttachedToWindow() { super.onAttachedToWindow(); map.loaded(); }
}
