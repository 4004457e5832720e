// Stand-in for Realm (its native library does not load on the JVM): the base class of the records
// kept in the in-memory store of io.realm.Realm.
package io.realm;

public abstract class RealmObject {
}
