package com.zenlalix.a7minworkout.view;

/**
 * Receives a value selector's current value after each plus or minus click.
 */
public interface OnValueChangeListener {
    void onValueChanged(int value);
}
