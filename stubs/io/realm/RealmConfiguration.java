// Stands in for Realm's RealmConfiguration and its Builder: the configuration naming the data file.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    public static class Builder {

        private final File file;

        public Builder(Context context) {
            file = new File(context.getFilesDir(), "default.realm");
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(file);
        }
    }
}
