// Baidu map SDK stand-in: searches the POI file by city and keyword, 10 a page.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.*;
import java.util.stream.Collectors;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }
    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public void searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        result.allPoi = PoiInfo.read().filter(poi -> poi.city.equals(option.city) && poi.name.contains(option.keyword))
                .skip(option.pageNum * 10L).limit(10).collect(Collectors.toList());
        if (result.allPoi.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        // Answers before searchInCity returns, whereas the SDK answers later.
        listener.onGetPoiResult(result);
    }
}
