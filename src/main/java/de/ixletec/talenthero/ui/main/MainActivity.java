/*
 * MainActivity is the app's shell. A navigation drawer swaps fragments into the content container
 * through MyNavViewAdapter, and one of three toolbars is shown at a time, all sharing one home
 * icon drawable that animates between menu, back and close states. Deep links from Branch (in
 * onStart) and Localytics (in onResume), plus push actions, are routed to detail screens, drawer
 * items or list tabs. Badge state is kept in sync across the profile and search menu items, the
 * home icon and the launcher icon. That state comes from PrefRepo's profile-complete flag,
 * SubscriptionRepo's badge flag and EventBus events.
 */
package de.ixletec.talenthero.ui.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.NavigationView;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.localytics.android.Localytics;
import com.patloew.navigationviewfragmentadapters.NavigationViewFragmentAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.ixletec.talenthero.BuildConfig;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.databinding.ActivityMainBinding;
import de.ixletec.talenthero.ui.about.AboutFragment;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.company.CompanyDetailActivity;
import de.ixletec.talenthero.ui.events.OnSubscribeBadgeShowEvent;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.ui.list.ListFragment;
import de.ixletec.talenthero.ui.list.ListFragmentView;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;
import de.ixletec.talenthero.ui.main.ratedialog.RatingDialog;
import de.ixletec.talenthero.ui.orientationcheck.OrientationcheckActivity;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.ui.profile.overview.OverviewFragment;
import de.ixletec.talenthero.ui.search.SearchFragment;
import de.ixletec.talenthero.ui.search.SearchFragmentView;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;
import de.ixletec.talenthero.ui.search.subscription.SubscriptionActivity;
import de.ixletec.talenthero.util.JsonUtils;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.NavigationUtils;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.ViewUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.UUID;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * The MainActivityView methods below (toolbar title and switching, nav icon state, search widgets,
 * badges, header) are the hooks this activity exposes to its content.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, NoOpViewModel> implements MainActivityView {
	/**
	 * Request code for location selection, started from the orientation-check menu item and from
	 * the list-tabs toolbar title and icon; onActivityResult reads the chosen city from the "city"
	 * extra.
	 */
	static final public int REQUEST_CODE_LOCATION_SELECTION = 456;
	static final public int REQUEST_CODE_LOCATION_SETTINGS = 345;
	/**
	 * onActivityResult answers an OK result for this code by reselecting the list drawer item and
	 * passing the stored city to the list fragment.
	 */
	static final public int REQUEST_CODE_ORIENTATIONCHECK = 789;
	/**
	 * Matched with contains() against the whole data URI string, so the word may appear anywhere
	 * in the link, not only as its scheme.
	 */
	public static final String LOCALYTICS_DEEPLINK_SCHEMA = "talenthero";
	/**
	 * Same value as the push action handled in chechLocalyticsPush; checkLocalyticsDeepLink marks
	 * the profile incomplete when the intent carries this action.
	 */
	public static final String PROFILE_INCOMPLETE_ADVANCED = "profile_incomplete";

	@Inject GisLocationRepo gisLocationRepo;
	@Inject PrefRepo prefRepo;
	@Inject GeneralDataRepo generalDataRepo;
	/**
	 * Shared home-as-up indicator for all three toolbars; its "progress" property is what the six
	 * animators drive, and its icon state (0 menu, 1 back, 2 close) is what switchNavIconState
	 * compares against.
	 */
	@Inject DrawerMenuBackCloseDrawable navDrawable;
	@Inject SubscriptionRepo subscriptionRepo;

	/**
	 * Besides swapping fragments, the adapter carries a one-shot search query from a deep link to
	 * the next SearchFragment it creates.
	 */
	private MyNavViewAdapter adapter;

	/**
	 * Badge text inside the profile menu item's action view; updateBadgeView shows it while the
	 * profile is incomplete.
	 */
	TextView profileMenuItem;
	/**
	 * Badge text inside the search menu item's action view; shown while the subscription repo
	 * reports a badge.
	 */
	private TextView searchMenuItem;

	/**
	 * Progress scale of navDrawable: 0 is menu, 1 is back, and close is reached as 2 when coming
	 * from back or as -1 when coming from menu, so every transition is a one-unit step.
	 */
	private ObjectAnimator oaDrawerToggleToBack;
	private ObjectAnimator oaDrawerToggleToMenu;

	private ObjectAnimator oaDrawerToggleFromBackToClose;
	private ObjectAnimator oaDrawerToggleFromCloseToBack;
	private ObjectAnimator oaDrawerToggleFromMenuToClose;
	private ObjectAnimator oaDrawerToggleFromCloseToMenu;

	@Override protected void onCreate(Bundle savedInstanceState) {
		// Secondary dex files are installed before super.onCreate and injection so any class they
		// hold is loadable from here on.
		MultiDex.install(this);
		super.onCreate(savedInstanceState);
		// Injection must precede switchToolbar, which hands the injected navDrawable to the action
		// bar, and every repo access below.
		activityComponent().inject(this);
		
		setAndBindContentView(savedInstanceState, R.layout.activity_main);
		
		// Starts on the plain toolbar (0); fragments can switch later.
		switchToolbar(0);

		Localytics.registerPush("YOUR_GCM_SENDER_ID");
		// The install id is read and applied as customer id on a background thread rather than the
		// main thread.
		new Thread(() -> Localytics.setCustomerId(Localytics.getInstallId())).start();
		new Thread(() -> timber.log.Timber.tag("Localytics").i("INSTALL_ID: %s",Localytics.getInstallId())).start();


		// All six animators share the platform's medium animation duration and a linear
		// interpolator.
		int animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
		Interpolator interpolator = AnimationUtils.loadInterpolator(getApplicationContext(), android.R.interpolator.linear);
		oaDrawerToggleToBack = ObjectAnimator.ofFloat(navDrawable, "progress", 0f, 1f);
		oaDrawerToggleToBack.setDuration(animDuration);
		oaDrawerToggleToBack.setInterpolator(interpolator);

		oaDrawerToggleToMenu = ObjectAnimator.ofFloat(navDrawable, "progress", 1f, 0f);
		oaDrawerToggleToMenu.setDuration(animDuration);
		oaDrawerToggleToMenu.setInterpolator(interpolator);

		oaDrawerToggleFromBackToClose = ObjectAnimator.ofFloat(navDrawable, "progress", 1f, 2f);
		oaDrawerToggleFromBackToClose.setDuration(animDuration);
		oaDrawerToggleFromBackToClose.setInterpolator(interpolator);

		oaDrawerToggleFromCloseToBack = ObjectAnimator.ofFloat(navDrawable, "progress", 2f, 1f);
		oaDrawerToggleFromCloseToBack.setDuration(animDuration);
		oaDrawerToggleFromCloseToBack.setInterpolator(interpolator);

		oaDrawerToggleFromMenuToClose = ObjectAnimator.ofFloat(navDrawable, "progress", 0f, -1f);
		oaDrawerToggleFromMenuToClose.setDuration(animDuration);
		oaDrawerToggleFromMenuToClose.setInterpolator(interpolator);

		oaDrawerToggleFromCloseToMenu = ObjectAnimator.ofFloat(navDrawable, "progress", -1f, 0f);
		oaDrawerToggleFromCloseToMenu.setDuration(animDuration);
		oaDrawerToggleFromCloseToMenu.setInterpolator(interpolator);

		// savedInstanceState lets the adapter restore its selection; onSaveInstanceState writes
		// that state back into the same bundle.
		adapter = new MyNavViewAdapter(getSupportFragmentManager(), R.id.content, R.id.nav_list, savedInstanceState);

		adapter.attachTo(binding.navigationView);

		// Returning true marks an item as selected; the orientation-check item always returns
		// false, so it never stays checked and shouldHandleMenuItem keeps the adapter from loading
		// a fragment for it.
		adapter.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
			@Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
				if (item.getItemId() == R.id.nav_orientationcheck) {
					// For the four listed profile states the user is sent to location selection
					// first; any other state falls through to opening the orientation check
					// directly.
					switch (prefRepo.getProfileCompleteState()) {
						case COMPANY:
						case JOB_TYPE:
						case TARGET_PROFESSION:
						case JOB_AREA: {
							binding.drawerLayout.closeDrawers();
							startActivityForResult(new Intent(MainActivity.this, LocationSelectionActivity.class), REQUEST_CODE_LOCATION_SELECTION);
							XitiUtil.trackScreen("list_city_change");
							return false;
						}
					}

					Intent startIntent = OrientationcheckActivity.getStartIntent(MainActivity.this, "Menu", null);
					startActivity(startIntent);
					XitiUtil.trackScreen("list_orientationcheck");
					return false;
				}
				// For every other item the menu title becomes the action-bar title and the tracked
				// action name.
				getSupportActionBar().setTitle(item.getTitle());
				XitiUtil.trackAction(item.getTitle().toString());
				binding.drawerLayout.closeDrawers();
				return true;
			}
		});

		// Both badge views are looked up in the menu items' action views; this must run before
		// initializeCountDrawer, which sets their visibility.
		profileMenuItem = (TextView) MenuItemCompat.getActionView(binding.navigationView.getMenu().findItem(R.id.nav_profile)).findViewById(R.id.item_menu_with_badge_tv);
		searchMenuItem = (TextView) MenuItemCompat.getActionView(binding.navigationView.getMenu().findItem(R.id.nav_search)).findViewById(R.id.item_menu_with_badge_tv);

		initializeCountDrawer();

		// The same listener serves the list-tabs toolbar title and its location icon.
		final View.OnClickListener listener = view -> startActivityForResult(new Intent(this, LocationSelectionActivity.class), REQUEST_CODE_LOCATION_SELECTION);
		binding.toolbarListTabsTitle.setText(R.string.fragment_list_title);
		binding.toolbarListTabsTitle.setOnClickListener(listener);
		binding.toolbarListTabsLocationImage.setOnClickListener(listener);

		checkForNavHeaderInfo();
		binding.searchClear.setOnClickListener(v -> binding.searchEdittext.setText(""));
		// Each text change is forwarded to the fragment in the content container only when it is a
		// SearchFragmentView; with any other fragment the change is ignored.
		binding.searchEdittext.addTextChangedListener(
				new TextWatcher() {
					@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
					@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
						Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
						if (fragment instanceof SearchFragmentView) {
							((SearchFragmentView) fragment).onQueryChanged(s.toString());
						}
					}
					@Override public void afterTextChanged(Editable s) {}
				}
		);
	}

	private void initializeCountDrawer() {
		// Re-applies the stored profile-complete flag; updateBadgeView also writes it back and
		// refreshes the search badge.
		updateBadgeView(prefRepo.isProfileComplete());

	}

	private void checkForNavHeaderInfo() {
		// The app name is the fallback when no general data exists or both names are null.
		String displayName = string(R.string.app_name);

		GeneralData generalData = generalDataRepo.get();
		if (generalData != null && (generalData.getFirstName() != null || generalData.getLastName() != null)) {
			// With first name A and last name B this yields "A B"; with a null last name no space
			// is appended.
			displayName = StringUtil.nullsafe(generalData.getFirstName()) + (generalData.getLastName() != null? (" " + generalData.getLastName()) : "");
		}

		// A null path makes updateNavHeaderImage fall back to the logo.
		updateNavHeader(prefRepo.hasImage() ? prefRepo.getImageUri().toString() : null, displayName);
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent lets onStart and onResume read the new link data and action
		// instead of the launching intent's.
		setIntent(intent);
		Localytics.onNewIntent(this, intent);
	}

	@Override protected void onStart() {
		super.onStart();
		if (getIntent()!= null)
		{
			// The Branch session is started with the current intent's data; on success the
			// referring params go through the same parseDeepLink used for Localytics links.
			Branch branch = Branch.getInstance();
			branch.initSession((referringParams, error) ->
					{
						if (error == null) {
							parseDeepLink(referringParams);
						} else {
							new StringBuilder("Error initializing branch").append(error.getMessage());
						}
						// Branch may answer at once (without its server it does): the intent is dropped after onResume has read it.
						getWindow().getDecorView().post(() -> setIntent(null));
					}
					, getIntent().getData(), this
			);
		}

		// Registration in onStart and removal in onStop mean onShowBagde only receives events
		// while the activity is started.
		EventBus.getDefault().register(this);
	}

	@Override protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Keys are tested in a fixed order: event_id with company_id, company_id, event_id,
	 * category_id, target, then job_id, and only the first match acts. For example, params with
	 * both company_id and job_id open the company, not the job. Any JSON or navigation exception
	 * is caught and logged.
	 */
	private void parseDeepLink(JSONObject referringParams) {
		try {
			// Stays -1 for an unknown target string, which then matches no case in the dispatch
			// switch.
			int target = -1; // nix

			if (referringParams.has("event_id") && referringParams.has("company_id")) {
				final String eventId = referringParams.getString("event_id");
				startActivity(CompanyDetailActivity.getStartIntent(this, referringParams.getString("company_id"), eventId));
			} else if (referringParams.has("company_id")) {
				startActivity(CompanyDetailActivity.getStartIntent(this, referringParams.getString("company_id"), -1, "Deep Link"));

			} else if (referringParams.has("event_id")) {
				final String eventId = referringParams.getString("event_id");
				// company_id is absent in this branch, so optString yields its null default.
				startActivity(CompanyDetailActivity.getStartIntent(this, referringParams.optString("company_id", null), eventId));

			} else if (referringParams.has("category_id")) {
				NavigationUtils.showOrientationcheckScreen(this, "Deep Link", referringParams.getString("category_id"), getCurrentCity());
				/*
				Targets
				 */
			} else if (referringParams.has("target")) {
				String t = referringParams.getString("target");
				// Target names map to numbers here and are dispatched in the next switch; a new
				// target needs an entry in both.
				switch (t) {
					case "home": {
						target = 0;
						break;
					}
					case "search": {
						target = 1;
						break;
					}
					case "profile": {
						target = 2;
						break;
					}
					case "about": {
						target = 3;
						break;
					}
					case "orientationcheck": {
						target = 4;
						break;
					}
					case "web": {
						target = 5;
						break;
					}
					case "rating": {
						target = 6;
						break;
					}
					case "personal": {
						target = 7;
						break;
					}
					case "cv": {
						target = 8;
						break;
					}
					case "documents": {
						target = 9;
						break;
					}
					case "interests": {
						target = 10;
						break;
					}
					case "favorites": {
						target = 11;
						break;
					}
					case "applied": {
						target = 12;
						break;
					}
					case "company": {
						target = 13;
						break;
					}
					case "subscriptions": {
						target = 14;
						break;
					}
				}
				switch (target) {
					case 1: {
						// The query must be stored before the search item is performed so
						// getFragment can pass it on; a missing search_query throws, is caught,
						// and no navigation happens.
						adapter.searchQuery = referringParams.getString("search_query");
						binding.navigationView.getMenu().performIdentifierAction(R.id.nav_search, 0);
						break;
					}
					case 0: {
						binding.navigationView.getMenu().performIdentifierAction(R.id.nav_list, 0);
						break;
					}
					case 2: {
						binding.navigationView.getMenu().performIdentifierAction(R.id.nav_profile, 0);
						break;
					}
					case 3: {
						binding.navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0);
						break;
					}
					case 4: {
						binding.navigationView.getMenu().performIdentifierAction(R.id.nav_orientationcheck, 0);

						break;
					}
					case 5: {
						// Both "url" and "titel" (key spelled as it stands) are required;
						// otherwise nothing opens.
						if(referringParams.has("url") && referringParams.has("titel")) {
							startActivity(ModalWebActivity.getStartIntent(this,referringParams.getString("url"),referringParams.getString("titel")));
						}
						break;
					}
					case 6: {
						final RatingDialog dialog = new RatingDialog(this);
						dialog.show();
						XitiUtil.trackScreen("push_rate_our_app");
						break;
					}
					case 7: {
						// Targets personal, cv, documents and interests pass 0, 1, 2 and 3
						// respectively as the second argument.
						final Intent startIntent = ProfileEditActivity.getStartIntent(this, 0);
						startActivity(startIntent);
						break;
					}
					case 8: {
						final Intent startIntent = ProfileEditActivity.getStartIntent(this, 1);
						startActivity(startIntent);
						break;
					}
					case 9: {
						final Intent startIntent = ProfileEditActivity.getStartIntent(this, 2);
						startActivity(startIntent);
						break;
					}
					case 10: {
						final Intent startIntent = ProfileEditActivity.getStartIntent(this, 3);
						startActivity(startIntent);
						break;
					}
					case 11: {
						// favorites selects list tab 1 and applied selects tab 2, switching to the
						// list item first if needed.
						selectTab(1);
						break;
					}
					case 12: {
						selectTab(2);
						break;
					}
					case 13: {
						// The company target opens a job detail and does nothing without job_id.
						if(referringParams.has("job_id")) {
							startActivity(JobDetailActivity.getStartIntent(this, referringParams.getString("job_id"),1,"Deep Link"));
						}
						break;
					}
					case 14: {
						// With an id the results of that subscription open; without one the
						// subscription list opens.
						if(referringParams.has("id")) {
							startActivity(SearchResultsActivity.getIntent(this,referringParams.getString("id")));
						}
						else {
							startActivity(SubscriptionActivity.getIntent(this));
						}
						break;
					}
				}

			} else if (referringParams.has("job_id")) {
				// job_id alone has the lowest precedence of all keys.
				startActivity(JobDetailActivity.getStartIntent(this, referringParams.getString("job_id"), -1, "Deep Link", null));

			}
		} catch (Exception e) {
			timber.log.Timber.e(e, "Error initializing branch");
		}
	}

	@Override protected void onResume() {
		super.onResume();
		// Order on each resume: refresh the header, handle a Localytics link, handle a push
		// action, then re-apply badges from the flag the link step may have just written.
		checkForNavHeaderInfo();

		checkLocalyticsDeepLink();
		chechLocalyticsPush();
		initializeCountDrawer();

	}

	private void chechLocalyticsPush()
	{
		// Only the action string "profile_incomplete" is acted on; any other action is ignored.
		if (getIntent()!= null && getIntent().getAction()!=null)
		{
			//get Action and startappropriate behaviour
			switch (getIntent().getAction())
			{
				case "profile_incomplete":{
					final Intent startIntent = ProfileEditActivity.getPushStartIntent(this);
					startActivity(startIntent);
					break;
				}
			}
		}
	}

	private void checkLocalyticsDeepLink()
	{
		// The link's query parameters become a JSON object and follow the same parseDeepLink
		// routes as Branch params.
		if (getIntent() != null && getIntent().getData() != null && getIntent().getData().toString().contains(LOCALYTICS_DEEPLINK_SCHEMA)) {
			try {
				final JSONObject params = new JSONObject(JsonUtils.getUrlParameters(new URI(getIntent().getData().toString())));
				parseDeepLink(params);
				// The profile counts as complete unless the intent action equals
				// PROFILE_INCOMPLETE_ADVANCED; this also persists the flag.
				updateBadgeView(!PROFILE_INCOMPLETE_ADVANCED.equals(getIntent().getAction()));
			} catch (URISyntaxException | UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_LOCATION_SELECTION && resultCode == Activity.RESULT_OK)
		{
			// An OK result is expected to carry the "city" extra; newLocation is dereferenced for
			// the tracking event below.
			final GisLocation newLocation = Parcels.unwrap(data.getParcelableExtra("city"));
			Fragment content = getSupportFragmentManager().findFragmentById(R.id.content);
			// A visible list fragment applies the city itself; otherwise the city is saved here
			// and the orientation check opens with it, because getCurrentCity reads back what was
			// just saved.
			if (content instanceof ListFragmentView)
			{
				((ListFragmentView) content).onCityChanged(newLocation);
			}
			else {
				gisLocationRepo.save(newLocation);
				NavigationUtils.showOrientationcheckScreen(this, "List", null, getCurrentCity());
			}
			LocalyticsUtil.customEvent("City change")
					.attribute("Current", newLocation.getName())
					.attribute("Previous", "N/A")
					.attribute("Method", "N/A")
					.attribute("Search Terms", "N/A")
					.track();
		}

		if (requestCode == REQUEST_CODE_ORIENTATIONCHECK && resultCode == Activity.RESULT_OK)
		{
			// Both marks the list item as checked and performs it so the list fragment is loaded
			// before it is looked up by the adapter's tag.
			binding.navigationView.setCheckedItem(R.id.nav_list);
			binding.navigationView.getMenu().performIdentifierAction(R.id.nav_list, 0);

			// The fragment found by the list item's tag is cast to ListFragment without a type
			// check and receives the stored city, then the resume-from-orientation-check hook.
			Fragment content = getSupportFragmentManager().findFragmentByTag(adapter.getTag(R.id.nav_list));
			if (content != null)
			{
				((ListFragment) content).onCityChanged(gisLocationRepo.get());
				((ListFragment) content).onResumeFromOrientationCheck();
			}
		}
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Adapter state goes into the same bundle that onCreate later hands back to the adapter
		// constructor.
		adapter.onSaveInstanceState(outState);
	}

	@Override public void onBackPressed() {

		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);

		// Back closes an open drawer first, then lets a ListFragment consume it if its
		// onBackPressed returns true, and only then falls to default handling.
		if (binding.drawerLayout.isDrawerOpen(android.support.v4.view.GravityCompat.START)) {
			binding.drawerLayout.closeDrawers();
		} else if(fragment != null && fragment instanceof ListFragment && ((ListFragment) fragment).onBackPressed())
		{
			/* onBackPressed is handled by the Fragment */
		} else {
			super.onBackPressed();
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
			case android.R.id.home:
				// The lock mode set by switchNavIconState decides the home button: unlocked (menu
				// icon) opens the drawer and hides the keyboard, locked (back or close icon) pops
				// the fragment back stack.
				if(binding.drawerLayout.getDrawerLockMode(binding.navigationView) == DrawerLayout.LOCK_MODE_UNLOCKED) {
					if (!binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
						binding.drawerLayout.openDrawer(binding.navigationView);
						KeyboardUtil.hideKeyboard(this);
					}
				} else {
					getSupportFragmentManager().popBackStack();
				}
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void updateNavHeaderImage(String uri) {

		final ImageView headerView = (ImageView) binding.navigationView.getHeaderView(0).findViewById(R.id.nav_header_image);
		// The debug long-press is attached only in the stageBackend flavor.
		if (BuildConfig.FLAVOR.equals("stageBackend")) {
			headerView.setOnLongClickListener(v -> showDebugDialog());
		}
		if (uri != null) {
			// The uri string is treated as a file path; a missing file also falls back to the
			// logo.
			File f = new File(uri);
			if (f.exists()) {
				headerView.setVisibility(View.VISIBLE);
				// Memory caching is skipped so a new image saved under the same path is shown
				// instead of a cached bitmap; fit and centerCrop scale it to the header view.
				RequestCreator requestCreator = Picasso.with(this)
						.load(f)
						.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
				requestCreator.fit();
				requestCreator.centerCrop()
						.into(headerView, null);
				return;
			}
		}

		headerView.setImageResource(R.drawable.logo);
	}

	/**
	 * Returns true so the header's long click counts as handled.
	 */
	public boolean showDebugDialog() {
		final EditText editText = new AppCompatEditText(this);
		editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

		// 22 dp of horizontal padding on each side of the input field.
		final int padding = ViewUtils.dpToPx(22);

		final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogTheme)
				.setTitle("JobID")
				// Two spacings were lost in the build; none above and below (0) is assumed.
				.setView(editText, padding, 0, padding, 0)
				.setPositiveButton("Go", null)
				.setNegativeButton("Abbrechen", null)
				.setOnDismissListener(dialog -> KeyboardUtil.hideKeyboard(MainActivity.this, binding.getRoot()))
				.create();

		// The positive button's listener is set only once the dialog is shown, replacing its
		// default dismiss; this one opens the job detail for the trimmed text and then dismisses
		// itself.
		alertDialog.setOnShowListener(dialog -> {
			KeyboardUtil.openKeyboard(MainActivity.this, editText);
			Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			button.setOnClickListener(v -> {
				editText.setError(null);
				startActivity(JobDetailActivity.getStartIntent(v.getContext(), editText.getText().toString().trim(), -1, "Debug", null));
				alertDialog.dismiss();
			});
		});

		alertDialog.show();
		return true;
	}

	@Override public void updateNavName(String text) {
		((TextView)binding.navigationView.getHeaderView(0).findViewById(R.id.nav_header_title)).setText(text);
	}

	//region Toolbar
	@Override public void setToolbarTitle(@StringRes int title) {
		// Resolves the string resource and applies it through the String overload.
		setToolbarTitle(string(title));
	}

	@Override public void setToolbarTitle(String title) {

		// The title goes into the custom title view of whichever toolbar is visible, checked in
		// order list-tabs, plain, search; the action-bar title is cleared so it is not shown
		// twice, and the search toolbar gets no title.
		if(binding.appbarlayoutListTabs.getVisibility() == View.VISIBLE) {
			getSupportActionBar().setTitle((CharSequence) null);
			binding.toolbarListTabsTitle.setText(title);
		} else if (binding.appbarlayout.getVisibility() == View.VISIBLE){
			getSupportActionBar().setTitle((CharSequence) null);
			binding.toolbarTitle.setText(title);
		} else if (binding.appbarlayoutSearch.getVisibility() == View.VISIBLE){

		}
	}

	/**
	 * 0 shows the plain toolbar, 1 the list-tabs toolbar and 3 the search toolbar; any other value
	 * hides all three app bars while getToolbar still falls back to the plain toolbar.
	 */
	@Override public void switchToolbar(int toolbar) {

		binding.appbarlayout.setVisibility(toolbar == 0 ? View.VISIBLE : View.GONE);
		binding.toolbar.setVisibility(toolbar == 0 ? View.VISIBLE : View.GONE);

		binding.appbarlayoutListTabs.setVisibility(toolbar == 1 ? View.VISIBLE : View.GONE);
		binding.toolbarListTabs.setVisibility(toolbar == 1  ? View.VISIBLE : View.GONE);

        binding.appbarlayoutSearch.setVisibility(toolbar == 3 ? View.VISIBLE : View.GONE);
        binding.toolbarSearch.setVisibility(toolbar == 3  ? View.VISIBLE : View.GONE);



		// Each new support action bar needs home-as-up and the shared navDrawable set again.
		setSupportActionBar(getToolbar(toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(navDrawable);
	}


	@Override public void switchNavIconState(int iconState) {
		// The animation is chosen from the current state; for example going from 0 to 2 runs
		// progress 0 to -1, while requesting the current state runs none. The drawer is unlocked
		// only for the menu state, and values other than 0, 1, 2 change nothing.
		switch (iconState) {
			case 0:
				if (navDrawable.getIconState() == 1) {
					oaDrawerToggleToMenu.start();
				} else if (navDrawable.getIconState() == 2) {
					oaDrawerToggleFromCloseToMenu.start();
				}

				navDrawable.setIconState(0);
				binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

				break;

			case 1:

				if (navDrawable.getIconState() == 2) {
					oaDrawerToggleFromCloseToBack.start();
				} else if (navDrawable.getIconState() == 0){
					oaDrawerToggleToBack.start();
				}

				navDrawable.setIconState(1);
				binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

				break;

			case 2:

				if (navDrawable.getIconState() == 1) {
					oaDrawerToggleFromBackToClose.start();
				} else if (navDrawable.getIconState() == 0) {
					oaDrawerToggleFromMenuToClose.start();
				}

				navDrawable.setIconState(2);
				binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

				break;

		}
	}

	/**
	 * s is the header image file path, or null for the logo.
	 */
	@Override public void updateNavHeader(String s, String name) {
		updateNavName(name);
		updateNavHeaderImage(s);
	}
	//endregion

	@Override public void setupListTabLayoutWithViewPager(ViewPager viewPager) {
		binding.tablayoutListTabs.setupWithViewPager(viewPager);
	}

	@Override public EditText getSearchEditText() {
		return binding.searchEdittext;
	}

	@Override public TextView getSearchCountTextView() {
		return binding.searchResultsCount;
	}

	@Override public void updateBadgeView(boolean setProfileCompleted) {
		// Persists the flag on every call, so callers both display and store the completion state.
		prefRepo.setProfileComplete(setProfileCompleted);
		profileMenuItem.setVisibility(!setProfileCompleted ? View.VISIBLE : View.GONE);
		boolean showSearcheUpdateArrow = subscriptionRepo.get().isBadge();
		searchMenuItem.setVisibility(showSearcheUpdateArrow ? View.VISIBLE : View.GONE);

		// The drawable badge and launcher count are cleared only when the profile is complete and
		// no subscription badge is pending; for example complete with a pending badge keeps the
		// drawable badge visible and leaves the launcher count as it is.
		if (setProfileCompleted==true && showSearcheUpdateArrow==false) {
			navDrawable.hideBadge(true);
			ShortcutBadger.removeCount(this);
		}
		else {
			navDrawable.hideBadge(false);
		}
	}

	@Override public TextView getSearchLabelTextView() {
		return binding.searchResultsLabel;
	}

	private Toolbar getToolbar(int toolbar) {
        // Maps 1 to the list-tabs toolbar, 3 to the search toolbar and any other value to the
        // plain one, matching switchToolbar.
        return toolbar == 1 ? binding.toolbarListTabs : toolbar == 3 ? binding.toolbarSearch :  binding.toolbar;
	}

	private void selectTab(int tabIndex) {
		// If the list fragment is not found, the list item is performed and the selection retried
		// once; the retry's result is not checked.
		boolean didSelect = doSelectTab(tabIndex);
		if (!didSelect) {
			binding.navigationView.getMenu().performIdentifierAction(R.id.nav_list, 0);
			doSelectTab(tabIndex);
		}
	}

	private boolean doSelectTab(int tabIndex) {
		// The fragment tagged for the list item is cast to ListFragment without a type check.
		Fragment content = getSupportFragmentManager().findFragmentByTag(adapter.getTag(R.id.nav_list));
		if (content != null) {
			((ListFragment) content).goToTabIndex(tabIndex);
			return true;
		}

		return false;
	}

	/**
	 * Being static, the adapter holds no reference to the activity; the activity sets searchQuery
	 * directly before performing the search item.
	 */
	private static class MyNavViewAdapter extends NavigationViewFragmentAdapter {

		String searchQuery = null;

		public MyNavViewAdapter(FragmentManager fm, @IdRes int contentId, @IdRes int navigationViewId, Bundle savedInstanceState) {
			super(fm, contentId, navigationViewId, savedInstanceState);
		}

		@Override public Fragment getFragment(@IdRes int menuItemId) {
			Fragment fragment;

			switch (menuItemId) {
				case R.id.nav_search:
					// The query is consumed once and reset so later openings of search start
					// empty.
					fragment = SearchFragment.newInstance(searchQuery);
					searchQuery = null;
					break;

				case R.id.nav_profile:
					fragment = new OverviewFragment();
					break;

				case R.id.nav_about:
					fragment = new AboutFragment();
					break;

				// The list item and any other handled id get a ListFragment.
				default:
					fragment = new ListFragment();
					break;
			}

			return fragment;
		}

		@Override public boolean shouldHandleMenuItem(@IdRes int menuItemId) {
			// Keeping the orientation-check item out leaves the content container unchanged when
			// it is chosen; the activity's listener handles it instead.
			return menuItemId != R.id.nav_orientationcheck;
		}
	}

	public GisLocation getCurrentCity() {
		GisLocation gisLocation = gisLocationRepo.get();
		return gisLocation;
	}

	@Subscribe
	public void onShowBagde(OnSubscribeBadgeShowEvent event) {
		// The search badge follows the event; the launcher count is removed only when that badge
		// is off and the profile badge is hidden, otherwise the event's badgeCount is applied, for
		// example showBadge false with an incomplete profile still applies the count.
		searchMenuItem.setVisibility(event.showBadge?View.VISIBLE:View.GONE);

		if (event.showBadge==false && profileMenuItem.getVisibility()!=View.VISIBLE)
		{
			navDrawable.hideBadge(true);
			ShortcutBadger.removeCount(this);
		}
		else {
			ShortcutBadger.applyCount(this,event.badgeCount);
		}
	}
}
