// Baidu map SDK stand-in. read() reads the POI file that -Dpois names.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import java.nio.file.*;
import java.util.stream.Stream;

public class PoiInfo {
    public String city, name, address;
    public LatLng location;

    /**
     * The SDK has no such method, since its PoiInfo only holds search results; each line here must
     * be city,name,address,latitude,longitude.
     */
    public static Stream<PoiInfo> read() {
        try {
            return Files.readAllLines(Paths.get(System.getProperty("pois", "stubs/pois.csv"))).stream().map(line -> {
                String[] field = line.split(",");
                PoiInfo poi = new PoiInfo();
                poi.city = field[0];
                poi.name = field[1];
                poi.address = field[2];
                poi.location = new LatLng(Double.parseDouble(field[3]), Double.parseDouble(field[4]));
                return poi;
            });
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
