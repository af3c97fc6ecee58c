/*
 * Robolectric tests that build everything through Example.start and check what the stubs record in
 * jsCalls: the city search's results sent to JS, the map's event listing POIs near its new centre
 * after a pan, and clear removing both overlays.
 */
package com.milanor.baidumap;

import static android.os.Looper.getMainLooper;
import static com.facebook.react.bridge.ReactContext.jsCalls;
import static com.milanor.baidumap.Example.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.facebook.react.uimanager.ThemedReactContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaiduMapPackageTest {
    @Test
    public void searchSendsTheCitysMatches() {
        start("Bookstore", "Beijing");
        // Ids 0 and 1 follow result order and isChecked starts false; double quotes are swapped
        // for single ones only to keep the expected JSON readable.
        assertEquals("[[RCTDeviceEventEmitter, emit, [searchResult, {'infos':[{'name':'Wangfujing Bookstore','address':'Wangfujing 218',"
                + "'latitude':39.9142,'longitude':116.4103,'isChecked':false,'id':'0'},{'name':'Xinhua Bookstore','address':'Xidan 17',"
                + "'latitude':39.91,'longitude':116.374,'isChecked':false,'id':'1'}]}]]]", jsCalls.toString().replace('"', '\''));
    }

    @Test
    public void mapSendsThePoisNearItsCentreOnLoadAndPan() throws InterruptedException {
        MapView view = start("Zoo", "Beijing");
        Example.activity.setContentView(view, new ViewGroup.LayoutParams(320, 100));
        // Idles the main looper so the view gets attached and the stub map runs its loaded
        // callback.
        shadowOf(getMainLooper()).idle();
        ReverseGeoCodeResult failed = new ReverseGeoCodeResult();
        failed.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        // A failed reverse geocode given to a wrapper without a manager must send nothing to JS.
        new BaiduMapWraper((ThemedReactContext) view.getContext(), null).onGetReverseGeoCodeResult(failed);
        assertEquals(0, jsCalls.size());
        Thread.sleep(1000);
        view.getMap().setMapStatus(new MapStatus(new LatLng(39.9087, 116.3975), 15));
        // The second recorded call must be view 7's onMapChanged with the POIs near the new
        // centre, nearest first; the regex strips each address so only names are compared.
        assertEquals("[RCTEventEmitter, receiveEvent, [7, onMapChanged, {\"infos\":[{\"name\":\"Tiananmen\"},{\"name\":\"Palace Museum\"}]}]]",
                jsCalls.get(1).toString().replaceAll(",.address.*?}", "}"));
    }

    @Test
    public void clearTakesBothOverlaysOff() {
        BaiduMapWraper wraper = new BaiduMapWraper((ThemedReactContext) start("", "").getContext(), null);
        BaiduMap map = wraper.getMapView().getMap();
        wraper.setUserLocationOverLay(map.addOverlay());
        wraper.setSelectedLocationOverLay(map.addOverlay());
        wraper.clear();
        assertEquals(0, map.getOverlays().size());
    }
}
