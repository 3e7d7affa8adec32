/*
 * Plain holder of five public fields with no behaviour: an int, a long, an as, an array of longs
 * and an array of as.
 */
package io.realm.internal.async;

import io.realm.as;

public class a {

    public int a;
    public long b;
    public as c;
    public long[] d;
    public as[] e;
}
