/*
 * Exposes a React Native module named RNTBaiduPoiSearchModule that runs keyword searches within a
 * city through one PoiSearch instance. JS calls startSearch, the search runs asynchronously, and
 * onGetPoiResult turns the returned POIs into maps. It emits them as a global "searchResult"
 * device event rather than to a particular view. Detail and indoor results are ignored.
 */
package com.milanor.baidumap;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;

public class PoiSearchManager extends ReactContextBaseJavaModule implements OnGetPoiSearchResultListener {
    private ReactContext reactContext;
    /**
     * Created once in the constructor with this object as its listener, so every search's answer
     * goes to onGetPoiResult.
     */
    private PoiSearch poiSearch;



    public PoiSearchManager(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);

    }

    @ReactMethod
    public void  startSearch(String word,String city){
        poiSearch.searchInCity(new PoiCitySearchOption().
                city(city).
                keyword(word).
                pageNum(0));
    }


    @Override
    public String getName() {
        // JS looks up this module by this exact string, so renaming it breaks the JS side.
        return "RNTBaiduPoiSearchModule";
    }


    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Any error code emits nothing, so JS receives no failure event and must not wait on one.
        if( poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            WritableMap map = Arguments.createMap();
            WritableArray infos = new WritableNativeArray();
            for (int i = 0; i < poiInfos.size(); i++) {
                setInfos(poiInfos, infos, i);
            }
            map.putArray("infos", infos);
            // Goes through RCTDeviceEventEmitter to every JS listener, unlike the map wrapper's
            // event, which targets one view id.
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("searchResult", map);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    /**
     * Ids are positions in this page's list, so they restart at "0" with each search and match ids
     * from other searches.
     */
    private void setInfos(List<PoiInfo> list,WritableArray infos,int index){
        PoiInfo info = list.get(index);
        WritableMap map = new WritableNativeMap();
        map.putString("name",info.name);
        map.putString("address",info.address);
        map.putDouble("latitude",info.location.latitude);
        map.putDouble("longitude",info.location.longitude);
        map.putBoolean("isChecked",false);
        map.putString("id",String.valueOf(index));
        infos.pushMap(map);
    }
}
