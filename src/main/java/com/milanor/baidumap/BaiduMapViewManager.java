/*
 * Gives React Native its map views and a way back to JS. pushEvent hands an event to
 * RCTEventEmitter for the view whose tag is viewId, and the wrapper behind each view is given this
 * manager.
 */
package com.milanor.baidumap;

import com.baidu.mapapi.map.MapView;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.Map;

/** Registered in JS as RNTBaiduMapView; each view is the MapView of a BaiduMapWraper. */
public class BaiduMapViewManager extends SimpleViewManager<MapView> {
    @Override
    public String getName() {
        return "RNTBaiduMapView";
    }

    @Override
    protected MapView createViewInstance(ThemedReactContext context) {
        return new BaiduMapWraper(context, this).getMapView();
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Exports onMapChanged as a direct event whose JS prop has the same name.
        return Map.of("onMapChanged", Map.of("registrationName", "onMapChanged"));
    }

    public void pushEvent(ThemedReactContext context, int viewId, String eventName, WritableMap event) {
        context.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, eventName, event);
    }
}
