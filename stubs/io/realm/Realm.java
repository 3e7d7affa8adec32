// Stands in for Realm (the store) and Realm.Transaction. All objects are kept in memory and the
// whole list is serialized to the data file when a write ends.
package io.realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Realm {

    private final File file;

    private final ArrayList<Object> objects;

    private Realm(File file, ArrayList<Object> objects) {
        this.file = file;
        this.objects = objects;
    }

    // opens the store; a missing file gives an empty store
    @SuppressWarnings("unchecked")
    public static Realm getInstance(RealmConfiguration config) {
        if (!config.file.exists())
            return new Realm(config.file, new ArrayList<>());
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(config.file))) {
            return new Realm(config.file, (ArrayList<Object>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot read " + config.file, e);
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    // creates a stored object, with a new RealmList in every null RealmList field
    public <E> E createObject(Class<E> cls) {
        try {
            E obj = cls.getDeclaredConstructor().newInstance();
            for (Field field : cls.getFields()) {
                if (field.getType() == RealmList.class && field.get(obj) == null)
                    field.set(obj, new RealmList<>());
            }
            objects.add(obj);
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    public void copyToRealm(Object obj) {
        objects.add(obj);
    }

    public void insert(Object obj) {
        objects.add(obj);
    }

    // starts a query over the stored objects of the class
    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> cls) {
        List<E> matches = new ArrayList<>();
        for (Object obj : objects) {
            if (cls.isInstance(obj))
                matches.add((E) obj);
        }
        return new RealmQuery<>(matches);
    }

    // begins a write; objects are changed in place, so there is nothing to do
    public void beginTransaction() {
    }

    // commits a write: the whole store goes to the file
    public void commitTransaction() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(objects);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    // everything was written when its write ended
    public void close() {
    }

    // the body of a transaction
    public interface Transaction {
        void execute(Realm realm);
    }
}
