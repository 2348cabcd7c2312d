/*
 * Stand-in for Realm Java (io.realm.exceptions, 3.x API), in memory: thrown when an object would
 * take a primary key value that another stored object of its class already has.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
