package com.ralnolor.juyang.citypicker;

/**
 * What the city list reports to its screen.
 */
public interface InnerListener {

    /**
     * A city was picked; position is its index in the list or group it was tapped in.
     */
    void dismiss(int position, City data);

    /**
     * The located-city entry asks for a (new) location.
     */
    void locate();
}
