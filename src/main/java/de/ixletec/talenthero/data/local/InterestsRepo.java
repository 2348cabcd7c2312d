/*
 * Declares storage for the interest list: replace it whole with save, or change single entries
 * with add, remove and update.
 */
package de.ixletec.talenthero.data.local;

import de.ixletec.talenthero.data.model.Interest;

import java.util.List;

/**
 * The interests offered in the profile, each stored with its selection.
 */
public interface InterestsRepo
{
	List<Interest> get();

	void save(List<Interest> interests);

	void add(Interest interest);

	void remove(Interest interest);

	void update(Interest interest);

	boolean check();
}
