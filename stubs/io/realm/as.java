// Stands in for the Realm class called under this name; only used as a field type.
package io.realm;

public interface as {
}
