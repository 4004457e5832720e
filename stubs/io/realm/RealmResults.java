// Stand-in for Realm (its native library does not load on the JVM): the records a RealmQuery
// found, in the order they were created (a snapshot list of the stored objects themselves).
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults() {
    }
}
