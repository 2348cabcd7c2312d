/*
 * Declares storage for jobs the user keeps and for per-id viewed flags. Jobs can be read as
 * detached copies or watched through Realm listeners. Some methods take a job id instead of a Job:
 * looking a job up, testing for it, deleting it when unused, setting its advertiser id, and
 * reading or setting its viewed flag.
 */
package de.ixletec.talenthero.data.local;

import de.ixletec.talenthero.data.model.Job;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

/**
 * Stored jobs (applied and favorited ones) and the ids of the jobs already viewed.
 */
public interface JobRepo
{
	List<Job> findAll();

	RealmResults<Job> addRealmChangeListener(RealmChangeListener<RealmResults<Job>> listener);

	/**
	 * @param field a boolean field of Job; only jobs where it is true are watched
	 */
	RealmResults<Job> addRealmChangeListener(RealmChangeListener<RealmResults<Job>> listener, String field);

	/**
	 * Gives a copy that is no longer tied to Realm, for use after the Realm is closed.
	 */
	Job detach(Job job);

	Job get(String id);

	boolean has(String id);

	void deleteIfUnused(String jobId);

	void update(Job job);

	void updateAdvertiserIdById(String id, String advertiserId);

	boolean isViewed(String anId);

	void setViewed(String id, boolean isViewed);
}
