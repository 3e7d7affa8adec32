package com.zenlalix.a7minworkout.view;

import android.view.View;

/**
 * Handles the selector's plus button, with the selector's step field as the upper bound. Below
 * step the value rises by one, plus is disabled on reaching step and minus is re-enabled. The
 * change listener is told the value on every click, even when it is unchanged.
 */
class ValueIncrementListener implements View.OnClickListener {
    final CustomViewValueSelector selector;

    ValueIncrementListener(CustomViewValueSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        if (selector.value < selector.step) {
            selector.value++;
            selector.updateViews();
        }

        if (selector.value == selector.step) {
            selector.plusButton.setClickable(false);
        } else {
            selector.plusButton.setClickable(true);
        }

        selector.minusButton.setClickable(true);
        // call interface
        if (selector.listener != null) {
            selector.listener.onValueChanged(selector.value);
        }
    }
}
