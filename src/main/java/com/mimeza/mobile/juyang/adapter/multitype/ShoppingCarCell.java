/*
 * Empty type with no fields or methods, so instances carry no data of their own.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

public class ShoppingCarCell {

}
