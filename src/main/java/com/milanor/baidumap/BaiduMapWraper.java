/*
 * Builds a MapView with overlooking and rotation gestures turned off, and registers this object
 * for map status changes, the map-loaded notice and reverse-geocode results. Two paths lead into
 * getMapPoint: onMapLoaded after a delay, and onMapStatusChangeFinish after each gesture.
 * getMapPoint starts an asynchronous reverse geocode on the shared GeoCoder, and its answer
 * arrives in onGetReverseGeoCodeResult. That method turns the POIs into maps and passes them to
 * the manager's pushEvent, tagged with the map view's id. Two overlay fields are only stored for
 * callers and removed again by clear.
 */
package com.milanor.baidumap;

import android.graphics.Point;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Wraps one MapView for React Native. After each finished pan or zoom it reverse-geocodes the
 * point midway between the map view's corners and sends the nearby POIs to JS as "onMapChanged".
 */
public class BaiduMapWraper implements BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener ,BaiduMap.OnMapLoadedCallback{
    /**
     * Created in the constructor and never replaced; its id is the target of every onMapChanged
     * event.
     */
    private MapView mapView;
    private ThemedReactContext context;
    /**
     * Receives every result through pushEvent; this class sends nothing to JS by itself.
     */
    private BaiduMapViewManager manager;
    /**
     * One GeoCoder per wrapper with this object as its listener, so lookups from either trigger
     * all end in onGetReverseGeoCodeResult.
     */
    private GeoCoder geoCoderSearch;
    /**
     * Null until a caller sets it; kept only so it can be removed later.
     */
    private Overlay userLocationOverLay;
    private Overlay selectedLocationOverLay;

    private PoiSearchManager  baiduMapSearchManager;
    public BaiduMapWraper(ThemedReactContext context, BaiduMapViewManager manager){
        mapView = new MapView(context);
        UiSettings  uiSettings = mapView.getMap().getUiSettings();
        //不允许上下滑动
        uiSettings.setOverlookingGesturesEnabled(false);
        //不允许旋转
        uiSettings.setRotateGesturesEnabled(false);
        //设置视图移动监听事件
        mapView.getMap().setOnMapStatusChangeListener(this);
        mapView.getMap().setOnMapLoadedCallback(this);
        //保存上下文
        this.context = context;
        this.manager = manager;
        geoCoderSearch = GeoCoder.newInstance();
        geoCoderSearch.setOnGetGeoCodeResultListener(this);

    }

    public MapView getMapView(){
        return mapView;
    }

    public  Overlay getUserLocationOverLay(){
        return  userLocationOverLay ;
    }

    public void  clearUserLocationOverLay(){
        // The field is not reset to null, so getUserLocationOverLay still returns the removed
        // overlay afterwards.
        if(userLocationOverLay !=  null) userLocationOverLay.remove();
    }

    public  void setUserLocationOverLay(Overlay overLay){
        userLocationOverLay =  overLay;
    }

    public void  clearSelectedLocationOverLay(){
        if(selectedLocationOverLay !=  null) selectedLocationOverLay.remove();
    }

    public void  setSelectedLocationOverLay(Overlay overLay){
        selectedLocationOverLay =  overLay;
    }

    /**
     * 清除地图覆盖物
     */
    public void  clear(){
        // Removes only the two tracked overlays; anything else added to the map stays.
        clearUserLocationOverLay();
        clearSelectedLocationOverLay();
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Only the finish callback triggers a lookup, so a drag costs one request when it ends
        // rather than one per frame.
        getMapPoint();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * Center is the average of the map view's corners (0,0) and (width,height). For
     * example, corners at latitude 40.0 and 39.8 give 39.9. Any exception is logged and no request
     * is sent.
     */
    private void getMapPoint(){
        try {
            BaiduMap baiduMap = mapView.getMap();
            Point point1 = new Point();
            point1.x = 0;
            point1.y = 0;
           // The map projection turns screen pixels into a map coordinate.
           LatLng leftTop = baiduMap.getProjection().fromScreenLocation(point1);

            Point point2 = new Point();
            // Before layout, width and height are 0, so both corners map to the same point and the
            // center equals the top-left coordinate.
            point2.x =mapView.getWidth();
            point2.y = mapView.getHeight();
            LatLng bottomRight = baiduMap.getProjection().fromScreenLocation(point2);

            double lat = (leftTop.latitude + bottomRight.latitude)/2;
            double lng = (leftTop.longitude + bottomRight.longitude)/2;
            // The request returns at once; the answer comes later through
            // onGetReverseGeoCodeResult.
            geoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat,lng)));

        } catch (Exception e) {
            Log.e("TAG",e.toString());
        }
    }
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        WritableMap e = Arguments.createMap();
        WritableArray infos= new WritableNativeArray();
        // A null or failed result sends no event at all, so JS keeps whatever list it last
        // received.
        if(reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR ) {
            List<PoiInfo> list = reverseGeoCodeResult.getPoiList();
            // 无周边POI时列表可能为空
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    setInfos(list,infos,i);
                }
            }
            // When the POI list is null, an empty infos array is still sent, which tells JS that
            // nothing is nearby.
            e.putArray("infos",infos);
            manager.pushEvent(context,mapView.getId(),"onMapChanged",e);
        }
    }

    /**
     * Builds the same keys as PoiSearchManager.setInfos. The id is the POI's position in this
     * result, "0", "1" and so on, and isChecked always starts false.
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
    @Override
    public void onMapLoaded() {
            //地图加载完成后再传递数据
        Timer timer = new Timer();
        // The first lookup waits 300 ms after the map loads. The task runs on the Timer's own
        // thread, which it then ends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getMapPoint();
                timer.cancel();
            }
        },300);
    }


}
