/*
 * Declares the storage contract for the profile's CV: read it, write it back, and test whether it
 * is stored and complete.
 */
package de.ixletec.talenthero.data.local;

import de.ixletec.talenthero.data.model.CvData;

/**
 * The CV of the profile; get() creates the record when none is stored.
 */
public interface CvDataRepo
{
	CvData get();

	void update(CvData cvData);

	/**
	 * @return true when a CV is stored and complete
	 */
	boolean check();
}
