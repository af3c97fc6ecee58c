// Baidu map SDK stand-in.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {}
