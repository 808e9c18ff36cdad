// Stand-in for Android-PickerView 3.x OnDismissListener.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
