package com.mimeza.mobile.juyang.activity.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.app.GlobalApplication;

/**
 * One info window view is inflated on first use and reused for every marker.
 */
public class IMapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    View infoWindow = null;
    private LatLng latLng;
    private String snippet;
    private String agentName;

    @Override
    public View getInfoWindow(Marker marker) {

        // Each call records the marker's position, snippet and title. The shared view shows the
        // snippet, as the other info windows on this layout do.
        latLng = marker.getPosition();
        snippet = marker.getSnippet();
        agentName = marker.getTitle();

        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(GlobalApplication.getApplication()).inflate(R.layout.layout_map_pop_infowindow, null);
        }
        ((TextView) infoWindow.findViewById(R.id.title)).setText(snippet);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so these contents are not asked for.
        return null;
    }


}
