// Stands in for the Realm class called under this name: the configuration naming the data file.
package io.realm;

import android.content.Context;

import java.io.File;

public class x {

    final File file;

    public x(Context context) {
        file = new File(context.getFilesDir(), "default.realm");
    }

    public x a() {
        return this;
    }
}
