// Baidu map SDK stand-in.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {}
