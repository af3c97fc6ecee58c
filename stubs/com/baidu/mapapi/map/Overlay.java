// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

public class Overlay {
    private final java.util.List<Overlay> map;

    Overlay(java.util.List<Overlay> map) {
        this.map = map;
        map.add(this);
    }

    public void remove() { map.remove(this); }
}
