package com.ralnolor.juyang.other;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps a map so it can travel as one Serializable extra in an Intent or Bundle. The map's
 * values must themselves be serializable.
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    @SuppressWarnings("unchecked")
    public void setMap(Map<String, ?> map) {
        this.map = (Map<String, Object>) map;
    }
}
