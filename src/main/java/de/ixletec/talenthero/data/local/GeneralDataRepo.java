/*
 * Declares reading and writing of the profile's single personal-data record; get() never yields
 * null.
 */
package de.ixletec.talenthero.data.local;

import de.ixletec.talenthero.data.model.GeneralData;

/**
 * The personal data of the profile; get() creates the record when none is stored.
 */
public interface GeneralDataRepo
{
	GeneralData get();

	void update(GeneralData generalData);
}
