/*
 * Declares persistent key/value settings and the typed values built on them. These include the
 * orientation check's category choices, kept as maps from a key to subcategories or to their ids,
 * and flattened string forms of those for other calls. It also covers current and previous profile
 * image URIs, motivation texts, the source and start time of an application in progress, and
 * one-time flags such as search or onboarding viewed. getProfileCompleteState() condenses the
 * profile's progress into a ProfileCompleteState.
 */
package de.ixletec.talenthero.data.local;

import android.net.Uri;

import de.ixletec.talenthero.data.remote.response.talenthero.category.Subcategory;

import java.util.HashMap;
import java.util.List;

/**
 * Settings kept between app starts: the orientation check's selection, the profile image, the
 * motivation texts, the application in progress and the one-time hints.
 */
public interface PrefRepo
{
	void clear();

	void set(String key, String value);

	void set(String key, boolean value);

	/**
	 * The default is returned when the key has never been set; set(String, String) writes the
	 * value read here.
	 */
	String getString(String key, String defaultValue);

	boolean getBoolean(String key, boolean defaultValue);

	boolean areCategoriesSelected();

	/**
	 * Store the full subcategory objects per key; saveCategoriesIds and loadCategoriesIds keep
	 * only their ids.
	 */
	void saveCategories(HashMap<String, List<Subcategory>> categoriesMap);

	HashMap<String, List<Subcategory>> loadCategories();

	void saveCategoriesIds(HashMap<String, List<String>> categories);

	HashMap<String, List<String>> loadCategoriesIds();

	String getCategoriesForHome();

	String getCategoriesIdsAsString();

	String getSubcategoriesNamesAsString();

	String getCategoriesNames();

	Uri getImageUri();

	void saveImageUri(Uri uri);

	boolean hasImage();

	boolean hasCvBeenSeen();

	String getMotivationInterest();

	String getMotivationJob();

	void clearMotivation();

	void saveMotivationJob(String jobMotivation);

	void saveMotivationInterest(String interestMotivation);

	Uri getPrevImageUri();

	/**
	 * Holds the image URI kept alongside the current one from saveImageUri, under its own key.
	 */
	void savePrevImageUri(Uri uri);

	boolean didAskForLocation();

	/**
	 * Stores the current time; getApplicationStartTime returns it as a long.
	 */
	void setApplicationStartTimeNow();

	void setApplicationSource(String source);

	String getApplicationSource();

	long getApplicationStartTime();

	boolean hasGeneralBeenSeen();

	int getLastCompanyPosition();

	/**
	 * Stores a list position so a company list can return to where the user left it.
	 */
	void setLastCompanyPosition(int pos);

	boolean isProfileComplete();

	void setProfileComplete(boolean isProfileComplete);

	boolean isSearchViewed();

	/**
	 * One-way flags with no argument: once set, there is no call here to reset them.
	 */
	void setSearchViewed();

	boolean isJobStatusOnboardingViewed();

	void setJobStatusOnboardingViewed();

	/**
	 * The part of the search profile that is still missing, or COMPLETE.
	 */
	ProfileCompleteState getProfileCompleteState();
}
