// Baidu map SDK stand-in.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.*;
import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;

    public List<PoiInfo> getAllPoi() { return allPoi; }
}
