package de.ixletec.talenthero.data.local;

/**
 * How far the search profile that the orientation check saves in the preferences is filled in:
 * the first part still missing, or COMPLETE.
 */
public enum ProfileCompleteState
{
	/**
	 * No job area (category of the orientation check) is chosen.
	 */
	JOB_AREA,
	/**
	 * Job areas are chosen, but none of them holds a target profession (subcategory).
	 */
	TARGET_PROFESSION,
	/**
	 * The preferences keep no job type and no company choice, so getProfileCompleteState()
	 * never returns these two.
	 */
	JOB_TYPE,
	COMPANY,
	COMPLETE
}
