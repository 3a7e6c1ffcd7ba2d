/*
 * Declares an empty interface with no methods.
 */
package com.ralnolor.juyang.base.net;

public interface CommonNetProtocal {
}
