/*
 * Declares storage for the single job-search city; save replaces whatever get() returned before.
 */
package de.ixletec.talenthero.data.local;

import de.ixletec.talenthero.data.model.GisLocation;

/**
 * The one city chosen for the job search; get() returns null while none is saved.
 */
public interface GisLocationRepo
{
	GisLocation get();

	void save(GisLocation gisLocation);
}
