// Stand-in for the Android-PickerView wheel (not served by the registry): only the members this app calls.
package com.contrarywind.listener;

/** Told the index the user picked on a {@link com.contrarywind.view.WheelView}. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
