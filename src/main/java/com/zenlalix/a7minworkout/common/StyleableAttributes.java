package com.zenlalix.a7minworkout.common;

import com.zenlalix.a7minutesworkout.R;

/**
 * Attribute arrays of the app's custom views, in the order in which the views read them.
 */
public final class StyleableAttributes {
    public static final int[] CustomViewValueSelector = R.styleable.CustomViewValueSelector;
}
