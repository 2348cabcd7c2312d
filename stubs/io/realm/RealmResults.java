/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the live result of a query. Each access
 * after a change of the stored data runs the query again. Change listeners are called after a
 * committed write transaction that changed the result (its objects or their values); on the thread
 * that added them when that thread has a Looper, else on the committing thread.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds only the query and reruns it when the store's counter has moved; unlike Realm's
 * RealmResults, it has no sorting, further queries, aggregates or deletion.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private Object lastState;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        RealmStore store = query.store();
        synchronized (store) {
            if (version != store.version) {
                rows = query.run();
                version = store.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * A thread without a Looper may register here and is then called on the committing thread,
     * unlike Realm, which throws IllegalStateException for a listener added on a thread without a
     * Looper.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        for (Registration registration : registrations) {
            if (registration.listener.equals(listener)) {
                return;
            }
        }
        if (registrations.isEmpty()) {
            lastState = state();
            query.store().observe(this);
        }
        registrations.add(new Registration(listener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        for (Registration registration : registrations) {
            if (registration.listener.equals(listener)) {
                registrations.remove(registration);
            }
        }
        if (registrations.isEmpty()) {
            query.store().unobserve(this);
        }
    }

    public void removeAllChangeListeners() {
        registrations.clear();
        query.store().unobserve(this);
    }

    private Object state() {
        RealmStore store = query.store();
        synchronized (store) {
            return RealmStore.state(rows(), 0);
        }
    }

    /**
     * Called by the store after a commit.
     */
    void notifyIfChanged() {
        Object state = state();
        if (state.equals(lastState)) {
            return;
        }
        lastState = state;
        for (Registration registration : registrations) {
            registration.deliver();
        }
    }

    private final class Registration implements Runnable {
        final RealmChangeListener<RealmResults<E>> listener;
        final Thread thread = Thread.currentThread();
        final Looper looper = Looper.myLooper();

        Registration(RealmChangeListener<RealmResults<E>> listener) {
            this.listener = listener;
        }

        void deliver() {
            if (looper == null || thread == Thread.currentThread()) {
                listener.onChange(RealmResults.this);
            } else {
                new Handler(looper).post(this);
            }
        }

        @Override
        public void run() {
            if (registrations.contains(this)) {
                listener.onChange(RealmResults.this);
            }
        }
    }
}
