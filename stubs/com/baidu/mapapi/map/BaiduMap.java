// Baidu map SDK stand-in. setMapStatus pans or zooms as a gesture does.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.View;
import com.baidu.mapapi.model.LatLng;
import java.util.*;

public class BaiduMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;

    BaiduMap(View view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { loadedCallback = callback; }
    void loaded() { loadedCallback.onMapLoaded(); }
    public List<Overlay> getOverlays() { return overlays; }
    public Overlay addOverlay() { return new Overlay(overlays); }

    public void setMapStatus(MapStatus status) {
        this.status = status;
        // Calls start and finish straight away and never onMapStatusChange, which the SDK calls
        // while the map moves.
        statusListener.onMapStatusChangeStart(status);
        statusListener.onMapStatusChangeFinish(status);
    }

    // Points are in the map view; its centre is the target and y grows southward.
    public Projection getProjection() {
        // This is a linear scale with no Mercator stretch, unlike the SDK's projection.
        double degrees = 360 / (256 * Math.pow(2, status.zoom));
        return point -> new LatLng(status.target.latitude - (point.y - view.getHeight() / 2.0) * degrees,
                status.target.longitude + (point.x - view.getWidth() / 2.0) * degrees);
    }

    public interface Projection {
        LatLng fromScreenLocation(Point point);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
