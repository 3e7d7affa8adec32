/*
 * Handles the selector's minus button: it lowers the value by one unless it is already at
 * minValue, disables minus once the minimum is reached and re-enables plus. The change listener is
 * told the value on every click, even when it stayed at the minimum.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class ValueDecrementListener implements View.OnClickListener {
    final CustomViewValueSelector selector;

    ValueDecrementListener(CustomViewValueSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        if (selector.value > selector.minValue) {
            selector.value--;
            selector.updateViews();
        }

        if (selector.value == selector.minValue) {
            selector.minusButton.setClickable(false);
        } else {
            selector.minusButton.setClickable(true);
        }

        selector.plusButton.setClickable(true);
        // call interface
        if (selector.listener != null) {
            selector.listener.onValueChanged(selector.value);
        }
    }
}
