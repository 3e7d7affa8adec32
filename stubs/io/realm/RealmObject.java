// Stands in for Realm's RealmObject: the base class of stored objects.
package io.realm;

import java.io.Serializable;

public class RealmObject implements Serializable {
}
