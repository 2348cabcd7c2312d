/*
 * Declares storage for the profile's attached documents: list, save and delete them, check them,
 * and observe changes through a Realm listener.
 */
package de.ixletec.talenthero.data.local;

import de.ixletec.talenthero.data.model.Document;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

/**
 * The documents (images and PDFs) attached to the profile.
 */
public interface DocumentRepo
{
	List<Document> getAll();

	void save(Document document);

	void delete(Document document);

	boolean check();

	/**
	 * The returned results carry the listener, so callers keep a reference to them for as long as
	 * they want updates.
	 */
	RealmResults<Document> addChangeListener(RealmChangeListener<RealmResults<Document>> changeListener);
}
