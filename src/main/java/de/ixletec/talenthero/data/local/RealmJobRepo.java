/*
 * Stores and reads Job records and the separate viewed markers kept as JobHistory records. Every
 * method opens a Realm from the injected provider and closes it through try-with-resources. Reads
 * match on the "id" field, and writes run inside Realm transactions. Viewed state lives only in
 * JobHistory, so deleteIfUnused never clears it.
 */
package de.ixletec.talenthero.data.local;

import android.annotation.SuppressLint;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobHistory;
import de.ixletec.talenthero.injection.scope.PerApplication;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
@SuppressLint("NewApi")
public class RealmJobRepo implements JobRepo {

    private final Provider<Realm> provider;

    @Inject
    public RealmJobRepo(Provider<Realm> provider) {
        this.provider = provider;
    }

    @Override
    public List<Job> findAll() {
        try (final Realm realm = provider.get()) {
            return realm
                    .where(Job.class)
                    .findAll();
        }
    }

    @Override
    public RealmResults<Job> addRealmChangeListener(RealmChangeListener<RealmResults<Job>> listener) {
        return this.addRealmChangeListener(listener, null);
    }

    @Override
    public RealmResults<Job> addRealmChangeListener(RealmChangeListener<RealmResults<Job>> listener, String field) {
        try (final Realm realm = provider.get()) {
            RealmQuery<Job> query = realm.where(Job.class);

            if (field != null) {
                query = query.equalTo(field, true);
            }

            final RealmResults<Job> realmObjects = query.findAll();

            realmObjects.addChangeListener(listener);
            return realmObjects;
        }
    }

    /**
     * @param job which should be detached
     * @return detached job
     */
    @Override
    public Job detach(Job job) {
        // Only a valid object is copied out with copyFromRealm, and an invalid one comes back
        // unchanged.
        if (job.isValid()) {
            try (final Realm realm = provider.get()) {
                return realm.copyFromRealm(job);
            }
        } else {
            return job;
        }
    }

    @Override
    public Job get(String id) {
        try (final Realm realm = provider.get()) {
            return realm
                    .where(Job.class)
                    .equalTo("id", id)
                    .findFirst();
        }
    }

    @Override
    public boolean has(String id) {
        boolean has;
        // Reuses get, so existence means a Job with that id was found.
        has = get(id) != null;

        return has;
    }

    @Override
    public void deleteIfUnused(String jobId) {
        try (final Realm realm = provider.get()) {
            Job result = realm
                    .where(Job.class)
                    .equalTo("id", jobId)
                    .findFirst();

            // An unknown id is a no-op.
            if (result == null) return;

            // Applied or favorited jobs are kept, and only a job with both flags false is deleted.
            if (!result.isApplied() && !result.isFavorited()) {
                realm.executeTransaction(r -> result.deleteFromRealm());
            }
        }
    }

    @Override
    public void update(Job job) {
        try (final Realm realm = provider.get()) {
            // insertOrUpdate adds the job or overwrites the stored one with the same primary key.
            realm.executeTransaction(r -> r.insertOrUpdate(job));
        }
    }

    @Override
    public void updateAdvertiserIdById(String id, String advertiserId) {
        // The has check makes an unknown id do nothing, so the job fetched below is expected to
        // exist.
        if (has(id)) {
            try (final Realm realm = provider.get()) {
                realm.beginTransaction();

                // The setter runs between begin and commit because Realm only allows changes to
                // managed objects inside a write transaction.
                Job job = this.get(id);
                job.setAdvertiserId(advertiserId);

                realm.commitTransaction();
            }
        }
    }

    @Override
    public boolean isViewed(String anId) {
        try (final Realm realm = provider.get()) {
            return realm
                    .where(JobHistory.class)
                    .equalTo("id", anId)
                    .findFirst() != null;
        }
    }

    @Override
    public void setViewed(String id, boolean isViewed) {
        try (final Realm realm = provider.get()) {
            if (isViewed) {
                JobHistory jobHistory = new JobHistory();
                jobHistory.setId(id);
                // copyToRealmOrUpdate stores a marker holding just the id, replacing any existing
                // marker with that id.
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(jobHistory));
            } else {
                JobHistory jobHistory = realm
                        .where(JobHistory.class)
                        .equalTo("id", id)
                        .findFirst();

                // Clearing an id that was never marked viewed does nothing.
                if (jobHistory != null) {
                    realm.executeTransaction(r -> jobHistory.deleteFromRealm());
                }
            }
        }
    }
}
