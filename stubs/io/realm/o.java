// Stands in for the Realm class called under this name: the body of a transaction.
package io.realm;

public interface o {
    void a(m realm);
}
