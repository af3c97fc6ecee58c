// Baidu map SDK stand-in: the POIs within 1,000 m, nearest first.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import java.util.Comparator;
import java.util.stream.Collectors;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }
    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.poiList = PoiInfo.read().filter(poi -> metres(poi.location, option.location) <= 1000)
                .sorted(Comparator.comparingDouble(poi -> metres(poi.location, option.location))).collect(Collectors.toList());
        // Answers before reverseGeoCode returns, whereas the SDK answers later, after its network
        // search.
        listener.onGetReverseGeoCodeResult(result);
    }

    private static double metres(LatLng a, LatLng b) {
        return 111195 * Math.hypot(a.latitude - b.latitude, (a.longitude - b.longitude) * Math.cos(Math.toRadians(a.latitude)));
    }
}
