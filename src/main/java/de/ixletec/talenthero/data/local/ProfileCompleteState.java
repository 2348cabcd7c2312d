/*
 * Enumerates the steps of search-profile completion in fill-in order, ending with COMPLETE;
 * PrefRepo.getProfileCompleteState() reports one of them.
 */
package de.ixletec.talenthero.data.local;

/**
 * How far the search profile is filled in: the first part still missing, or COMPLETE. The drawer
 * sends every missing part to the city picker, and opens the orientation check once COMPLETE.
 */
public enum ProfileCompleteState
{
	/**
	 * No area (city) to look for jobs in is saved.
	 */
	JOB_AREA,
	/**
	 * The orientation check itself fills in the target professions; nothing keeps a job type or a
	 * company choice. getProfileCompleteState() therefore never returns these three.
	 */
	TARGET_PROFESSION,
	JOB_TYPE,
	COMPANY,
	/**
	 * The only value meaning nothing is missing.
	 */
	COMPLETE
}
