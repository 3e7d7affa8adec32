// Stands in for the Realm class called under this name: the base class of stored objects.
package io.realm;

import java.io.Serializable;

public class ae implements Serializable {
}
