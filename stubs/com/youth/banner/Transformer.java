// Stand-in for the Banner library (not served by the registry): only the members this app calls.
package com.youth.banner;

/** Page change animations. */
public enum Transformer {
    Default
}
