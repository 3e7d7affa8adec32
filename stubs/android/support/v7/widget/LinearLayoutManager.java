package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's list layout manager: rows in one vertical column.
 */
public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
