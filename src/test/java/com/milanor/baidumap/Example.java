/*
 * Builds the package as an app would: start clears jsCalls, makes a Robolectric activity, starts a
 * city search and creates the map view with tag 7. run is a manual check that reads the word, city
 * and pan target from system properties and prints every call to JS.
 */
package com.milanor.baidumap;

import static java.lang.Double.parseDouble;
import static java.lang.System.getProperty;

import android.app.Activity;
import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.*;
import com.facebook.react.uimanager.ThemedReactContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Example {
    static Activity activity;

    static MapView start(String word, String city) {
        // jsCalls is static, so calls left over from an earlier test would otherwise stay in it.
        ReactContext.jsCalls.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext app = new ReactApplicationContext(activity);
        BaiduMapPackage baiduMapPackage = new BaiduMapPackage();
        ((PoiSearchManager) baiduMapPackage.createNativeModules(app).get(0)).startSearch(word, city);
        return (MapView) baiduMapPackage.createViewManagers(app).get(0).createView(7, new ThemedReactContext(app, activity));
    }

    @Test
    public void run() throws InterruptedException {
        MapView view = start(getProperty("word"), getProperty("city"));
        activity.setContentView(view);
        Thread.sleep(1000);
        // parseDouble throws if lat or lng is unset.
        view.getMap().setMapStatus(new MapStatus(new LatLng(parseDouble(getProperty("lat")), parseDouble(getProperty("lng"))), 15));
        ReactContext.jsCalls.forEach(System.out::println);
    }
}
