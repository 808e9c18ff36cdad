// Stand-in for Android-PickerView 3.x IPickerViewData: an item that gives its own picker text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
