/*
 * Persists user settings, one-time flags and category selections in the app's default
 * SharedPreferences under fixed string keys. Category maps are turned into JSON by Gson on save
 * and parsed back on load. The string helpers build comma-joined lists from those loaded maps, so
 * they return null when nothing, or an empty map, has been saved. Most writes use apply(), which
 * updates memory at once and disk later; the motivation writes use commit(). Profile completeness
 * depends only on whether the injected GisLocationRepo returns a location.
 */
package de.ixletec.talenthero.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.ixletec.talenthero.data.remote.response.talenthero.category.Subcategory;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

@PerApplication
public class SharedPrefRepo implements PrefRepo
{
	/**
	 * Default preference file of the application context, so every other user of that file sees
	 * and shares these keys.
	 */
	private final SharedPreferences preferences;
	private final Gson gson;
	private final GisLocationRepo gisLocationRepo;


	@Inject
	public SharedPrefRepo(
			@ApplicationContext final Context applicationContext,
			final Gson gson,
			final GisLocationRepo gisLocationRepo)
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
		this.gson = gson;
		this.gisLocationRepo = gisLocationRepo;
	}


	/**
	 * Each call returns a fresh Editor; only changes chained on the same Editor are written
	 * together when it is applied or committed.
	 */
	private final SharedPreferences.Editor editor()
	{
		return preferences.edit();
	}


	@Override
	public void clear()
	{
		// Removes every key in the default file, including categories, flags, image URIs and
		// motivation texts, not only one group.
		editor().clear().apply();
	}


	@Override
	public void set(final String key, final String value)
	{
		editor().putString(key, value).apply();
	}


	@Override
	public void set(final String key, final boolean value)
	{
		editor().putBoolean(key, value).apply();
	}


	@Override
	public String getString(final String key, final String defaultValue)
	{
		return preferences.getString(key, defaultValue);
	}


	@Override
	public boolean getBoolean(final String key, final boolean defaultValue)
	{
		return preferences.getBoolean(key, defaultValue);
	}


	@Override
	public boolean areCategoriesSelected()
	{
		// Checks only that the key exists, so a saved empty map (written by Gson as "{}") still
		// counts as selected.
		return preferences.contains("CATEGORIES_TAG");
	}


	@Override
	public void saveCategories(final HashMap<String, List<Subcategory>> categoriesMap)
	{
		editor().putString("CATEGORIES_TAG", gson.toJson(categoriesMap)).apply();
	}


	@Override
	public HashMap<String, List<Subcategory>> loadCategories()
	{
		final String json = preferences.getString("CATEGORIES_TAG", null);
		// The TypeToken keeps the full generic type so the list elements are parsed as Subcategory
		// objects; with no saved JSON the method returns null.
		final Type type = new TypeToken<HashMap<String, List<Subcategory>>>()
		{
		}.getType();
		return json != null ? (HashMap<String, List<Subcategory>>) gson.fromJson(json, type) : null;
	}


	@Override
	public void saveCategoriesIds(final HashMap<String, List<String>> categories)
	{
		editor().putString("CATEGORIES_IDS_TAG", gson.toJson(categories)).apply();
	}


	@Override
	public HashMap<String, List<String>> loadCategoriesIds()
	{
		final String json = preferences.getString("CATEGORIES_IDS_TAG", null);
		final Type type = new TypeToken<HashMap<String, List<String>>>()
		{
		}.getType();
		return json != null ? (HashMap<String, List<String>>) gson.fromJson(json, type) : null;
	}


	@Override
	public String getCategoriesForHome()
	{
		// Returns the raw JSON written by saveCategoriesIds, unparsed, or null if it was never
		// saved.
		return preferences.getString("CATEGORIES_IDS_TAG", null);
	}


	@Override
	public String getCategoriesIdsAsString()
	{
		String ret = null;
		final HashMap<String, List<String>> categoryHashMap = loadCategoriesIds();
		if (categoryHashMap != null && categoryHashMap.entrySet().size() > 0)
		{
			List<String> list = new ArrayList<>();
			// Collects only the map keys, skipping null keys; e.g. {"a":[...],"b":[...]} gives
			// "a,b", in the HashMap's iteration order.
			for (Map.Entry<String, List<String>> pairs : categoryHashMap.entrySet())
			{
				if (pairs.getKey() != null)
				{
					list.add(pairs.getKey());
				}

			}

			// join with comma
			ret = StringUtils.join(list, ",");
		}
		return ret;
	}


	@Override
	public String getSubcategoriesNamesAsString()
	{
		String ret = null;
		final HashMap<String, List<Subcategory>> subcategoryHashMap = loadCategories();
		if (subcategoryHashMap != null && subcategoryHashMap.entrySet().size() > 0)
		{
			// LinkedHashSet drops repeated labels but keeps first-seen order; e.g. labels X, Y in
			// one category and X in another give "X,Y". Categories whose list is null are skipped.
			final Set<String> set = new LinkedHashSet<>();
			for (Map.Entry<String, List<Subcategory>> pairs : subcategoryHashMap.entrySet())
			{
				if (pairs.getValue() != null)
				{
					for (Subcategory subcategory : pairs.getValue())
					{
						set.add(subcategory.getLabel());
					}
				}
			}

			// join with comma
			ret = StringUtils.join(set, ",");
		}
		return ret;
	}


	@Override
	public String getCategoriesNames()
	{
		String ret = null;
		final HashMap<String, List<String>> categoryHashMap = loadCategoriesIds();
		if (categoryHashMap != null && categoryHashMap.keySet().size() > 0)
		{

			// Appends a comma after every key, then cuts at the last comma: keys a and b build
			// "a,b," and return "a,b". Unlike getCategoriesIdsAsString, null keys are not skipped.
			String catNames = "";

			for (String key : categoryHashMap.keySet())
			{
				catNames += key + ",";
			}

			ret = catNames.substring(0, catNames.lastIndexOf(","));
		}
		return ret;
	}


	@Override
	public Uri getImageUri()
	{
		// With nothing saved, the empty default is parsed rather than null being returned, so
		// callers use hasImage() to tell the cases apart.
		return Uri.parse(preferences.getString("IMAGE_URI_TAG", ""));
	}


	@Override
	public void saveImageUri(final Uri uri)
	{
		set("IMAGE_URI_TAG", uri.toString());
	}


	@Override
	public boolean hasImage()
	{
		return preferences.contains("IMAGE_URI_TAG");
	}


	@Override
	public boolean hasCvBeenSeen()
	{
		// One-shot flag: the first call returns false and stores true, and every later call
		// returns true. didAskForLocation and hasGeneralBeenSeen follow the same pattern.
		final boolean cvBeenSeen = preferences.getBoolean("CV_HASBEENSEEN", false);
		if (!cvBeenSeen)
		{
			editor().putBoolean("CV_HASBEENSEEN", true).apply();
		}

		return cvBeenSeen;
	}


	@Override
	public String getMotivationInterest()
	{
		return preferences.getString("MOTIVATION_INTEREST", null);
	}


	@Override
	public String getMotivationJob()
	{
		return preferences.getString("MOTIVATION_JOB", null);
	}


	@Override
	public void clearMotivation()
	{
		// commit() writes to disk before returning, whereas the other setters here use
		// asynchronous apply().
		editor().remove("MOTIVATION_INTEREST").remove("MOTIVATION_JOB").commit();
	}


	@Override
	public void saveMotivationJob(final String jobMotivation)
	{
		editor().putString("MOTIVATION_JOB", jobMotivation).commit();
	}


	@Override
	public void saveMotivationInterest(final String interestMotivation)
	{
		editor().putString("MOTIVATION_INTEREST", interestMotivation).commit();
	}


	@Override
	public Uri getPrevImageUri()
	{
		return Uri.parse(preferences.getString("IMAGE_PREV_URI_TAG", ""));
	}


	@Override
	public void savePrevImageUri(final Uri uri)
	{
		editor().putString("IMAGE_PREV_URI_TAG", uri.toString()).apply();
	}


	@Override
	public boolean didAskForLocation()
	{
		final boolean didAsk = preferences.getBoolean("DID_ASK_FOR_LOCATION", false);
		if (!didAsk)
		{
			editor().putBoolean("DID_ASK_FOR_LOCATION", true).apply();
		}
		return didAsk;
	}


	@Override
	public void setApplicationStartTimeNow()
	{
		// Stores the current time in epoch milliseconds.
		editor().putLong("APPLICATION_START_TIME", new Date().getTime()).apply();
	}


	@Override
	public void setApplicationSource(String source)
	{
		set("APPLICATION_SOURCE", source);
	}


	@Override
	public String getApplicationSource()
	{
		return getString("APPLICATION_SOURCE", null);
	}


	@Override
	public long getApplicationStartTime()
	{
		// When no start time was ever stored, the current time is returned, so elapsed time
		// measured from it comes out near zero.
		return preferences.getLong("APPLICATION_START_TIME", new Date().getTime());
	}


	@Override
	public boolean hasGeneralBeenSeen()
	{
		final boolean generalHasBeenSeen = preferences.getBoolean("GENERAL_HASBEENSEEN", false);
		if (!generalHasBeenSeen)
		{
			editor().putBoolean("GENERAL_HASBEENSEEN", true).apply();
		}

		return generalHasBeenSeen;
	}


	@Override
	public int getLastCompanyPosition()
	{
		return preferences.getInt("LAST_COMPANY_POSITION", 0);
	}


	@Override
	public void setLastCompanyPosition(final int pos)
	{
		preferences.edit().putInt("LAST_COMPANY_POSITION", pos).apply();
	}


	@Override
	public boolean isProfileComplete()
	{
		// Defaults to true when the flag was never written.
		return preferences.getBoolean("IS_PROFILE_COMPLETE", true);
	}


	@Override
	public void setProfileComplete(final boolean isProfileComplete)
	{
		editor().putBoolean("IS_PROFILE_COMPLETE", isProfileComplete).apply();
	}


	@Override
	public boolean isSearchViewed()
	{
		return preferences.getBoolean("IS_SEARCH_VIEWED", false);
	}


	@Override
	public void setSearchViewed()
	{
		editor().putBoolean("IS_SEARCH_VIEWED", true).apply();
	}


	@Override
	public boolean isJobStatusOnboardingViewed()
	{
		return preferences.getBoolean("IS_JOB_STATUS_ONBOARDING_VIEWED", false);
	}


	@Override
	public void setJobStatusOnboardingViewed()
	{
		editor().putBoolean("IS_JOB_STATUS_ONBOARDING_VIEWED", true).apply();
	}


	@Override
	public ProfileCompleteState getProfileCompleteState()
	{
		// The orientation check searches near the saved city, so the city comes first; the check
		// itself fills in the rest.
		return gisLocationRepo.get() == null ? ProfileCompleteState.JOB_AREA : ProfileCompleteState.COMPLETE;
	}
}
