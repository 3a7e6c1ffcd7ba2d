// Stand-in for Android-PickerView (not served by the registry): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's custom title layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
