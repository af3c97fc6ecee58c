// Baidu map SDK stand-in.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.*;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    List<PoiInfo> poiList;

    public List<PoiInfo> getPoiList() { return poiList; }
}
