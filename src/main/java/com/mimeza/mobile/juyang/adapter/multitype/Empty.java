/*
 * Data-less item type that EmptyBinder binds to its placeholder layout.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

public class Empty {
}
