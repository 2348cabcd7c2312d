/*
 * Drives the search form. The query comes from the host activity's search field, while work area,
 * graduation and location are picked in separate activities whose results land in onActivityResult
 * and are stored on the view model. The distance spinner writes its position to the view model,
 * and doSearch packs all of it into an intent for the results screen, refusing while no city is
 * set. setSearchText, setDistanceIndex and setCount push values back into the widgets. A sticky
 * event bus subscription, registered in onStart and dropped in onDestroy, controls the
 * subscription badge in the options menu.
 */
package de.ixletec.talenthero.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.databinding.FragmentSearchBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.events.OnSubscribeBadgeShowEvent;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;
import de.ixletec.talenthero.ui.search.selection.SearchSelectionActivity;
import de.ixletec.talenthero.ui.search.subscription.SubscriptionActivity;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.SearchSubscriptionManager;
import de.ixletec.talenthero.util.XitiUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> implements SearchView, SearchFragmentView {

    /**
     * Short extra keys under which doSearch hands the filters, location, query and distance to the
     * results activity.
     */
    public static final String EXTRA_WORK_FILTER_INFOS = "wfi";
    public static final String EXTRA_GRADUATION_FILTER_INFOS = "gfi";
    public static final String EXTRA_LOCATION = "gl";
    public static final String EXTRA_QUERY = "st";
    public static final String EXTRA_DISTANCE = "di";
    /**
     * KEY_REQUEST_CODE tells the shared selection activity which list to show. The three request
     * codes must stay distinct because onActivityResult branches on them.
     */
    public static final String KEY_REQUEST_CODE = "requestCode";
    public static final String KEY_FILTER_INFOS = "filterInfos";
    public static final int REQUEST_CODE_WORK_AREA = 123;
    public static final int REQUEST_CODE_GRADUATION = 124;
    public static final int REQUEST_CODE_LOCATION_SELECTION = 125;
    public static final String BUNDLE_SEARCH_TEXT = "BUNDLE_SEARCH_TEXT";

    @Inject
    SubscriptionRepo repo;
    private TextWatcher textWatcher;
    private SearchSubscriptionManager searchSubscriptionManager;
    /**
     * Groups digits by threes and shows no fraction digits. Its symbols are first set to a space
     * separator in onCreateView and are later replaced by German symbols in setCount.
     */
    private final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("###,###");
    private ImageView badge;

    public static SearchFragment newInstance(String searchText) {
        SearchFragment fragment = new SearchFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_SEARCH_TEXT, searchText);
        fragment.setArguments(arguments);
        return fragment;
    }

    public SearchFragment() {
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        getMainActivityView().switchToolbar(3);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        DECIMAL_FORMAT.setDecimalFormatSymbols(symbols);

        // Injection must come before repo.get(), since repo is null until then.
        fragmentComponent().inject(this);
        searchSubscriptionManager = repo.get();

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_search);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An initial query from newInstance is copied into the view model and the host's search
        // field, and the search runs at once. The text watcher is attached further down, so
        // setting the text here does not trigger it.
        if (getArguments() != null) {
            String result = getArguments().getString(BUNDLE_SEARCH_TEXT);

            if (result != null) {
                viewModel.setSearchText(result);
                getMainActivityView().getSearchEditText().setText(result);
                getMainActivityView().getSearchEditText().setSelection(result.length());
                doSearch();
            }
        }

        // Work area and graduation share one selection activity, told apart by the request code
        // extra, and each receives its current filters wrapped as a parcel.
        binding.workAreaLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SearchSelectionActivity.class);
            intent.putExtra(KEY_REQUEST_CODE, REQUEST_CODE_WORK_AREA);
            intent.putExtra(KEY_FILTER_INFOS, Parcels.wrap(viewModel.getWorkFilterInfos()));
            startActivityForResult(intent, REQUEST_CODE_WORK_AREA);
        });

        binding.graduationLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SearchSelectionActivity.class);
            intent.putExtra(KEY_REQUEST_CODE, REQUEST_CODE_GRADUATION);
            intent.putExtra(KEY_FILTER_INFOS, Parcels.wrap(viewModel.getGraduationFilterInfos()));
            startActivityForResult(intent, REQUEST_CODE_GRADUATION);
        });

        binding.locationLayout.setOnClickListener(v -> {
            startActivityForResult(new Intent(getContext(), LocationSelectionActivity.class), REQUEST_CODE_LOCATION_SELECTION);
        });

        ArrayAdapter adapter = DistanceSpinnerAdapter.fromResource(getContext(), R.array.search_distance_strings, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.distanceSpinner.setAdapter(adapter);
        // Every selection, including ones made in code, is stored as the view model's distance
        // index.
        binding.distanceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.setDistanceIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A spinner still on its first entry is moved to the second. The listener is already
        // attached, so this choice also reaches the view model.
        if (binding.distanceSpinner.getSelectedItemPosition() == 0) {
            binding.distanceSpinner.setSelection(1, true);
        }

        binding.searchButton.setOnClickListener(v -> {
            doSearch();
        });

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            // While no city is set, edits are not copied to the view model and the error marker is
            // left as it is.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!viewModel.isCityEmpty()) {
                    binding.searchCityError.setVisibility(View.INVISIBLE);
                    viewModel.setSearchText(s.toString().trim());
                }
            }
        };

        getMainActivityView().getSearchEditText().addTextChangedListener(textWatcher);
        // Only the keyboard's search action starts a search and is reported as handled. Other
        // actions return false, so their default handling still runs.
        getMainActivityView().getSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                handled = true;
            }
            return handled;
        });

        // Queues one more layout pass to run after the current one.
        binding.getRoot().post(() -> binding.getRoot().requestLayout());
    }

    /**
     * Shows the city error and stops while no city is set. Otherwise the location extra is added
     * only when a location exists, so the results activity may receive none, and the error is
     * hidden after the activity starts.
     */
    private void doSearch() {
        if (viewModel.isCityEmpty()) {
            binding.searchCityError.setVisibility(View.VISIBLE);
            return;
        }
        Intent intent = new Intent(getContext(), SearchResultsActivity.class);
        intent.putExtra(EXTRA_WORK_FILTER_INFOS, Parcels.wrap(viewModel.getWorkFilterInfos()));
        intent.putExtra(EXTRA_GRADUATION_FILTER_INFOS, Parcels.wrap(viewModel.getGraduationFilterInfos()));
        intent.putExtra(EXTRA_DISTANCE, viewModel.getDistance());
        intent.putExtra(EXTRA_QUERY, viewModel.getSearchText());
        if (viewModel.getGisLocation() != null) {
            intent.putExtra(EXTRA_LOCATION, Parcels.wrap(viewModel.getGisLocation()));
        }
        startActivity(intent);
        binding.searchCityError.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The search field belongs to the host activity, so the watcher is detached here rather
        // than left feeding this fragment's view model.
        getMainActivityView().getSearchEditText().removeTextChangedListener(textWatcher);
        KeyboardUtil.hideKeyboard(getActivity());

        EventBus.getDefault().unregister(this);
    }

    /**
     * The result code is not checked: any returned intent carrying the expected extra for its
     * request code is applied, and a chosen location also clears the city error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == REQUEST_CODE_WORK_AREA && data.hasExtra(KEY_FILTER_INFOS)) {
                viewModel.setWorkFilterInfos(Parcels.unwrap(data.getParcelableExtra(KEY_FILTER_INFOS)));
            } else if (requestCode == REQUEST_CODE_GRADUATION && data.hasExtra(KEY_FILTER_INFOS)) {
                viewModel.setGraduationFilterInfos(Parcels.unwrap(data.getParcelableExtra(KEY_FILTER_INFOS)));
            } else if (requestCode == REQUEST_CODE_LOCATION_SELECTION && data.hasExtra("city")) {
                GisLocation gisLocation = Parcels.unwrap(data.getParcelableExtra("city"));
                viewModel.setGisLocation(gisLocation);
                binding.searchCityError.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to both analytics trackers on every resume.
        Localytics.tagScreen("Search");
        XitiUtil.trackScreen("search");
    }

    @Override
    public void setSearchText(String searchText) {
        getMainActivityView().getSearchEditText().setText(searchText);
    }

    @Override
    public void onQueryChanged(String query) {
        viewModel.setSearchText(query);
    }

    @Override
    public void setDistanceIndex(int index) {
        binding.distanceSpinner.setSelection(index);
    }

    /**
     * Without a city no count is shown. Otherwise the number is grouped German-style, so 1234
     * becomes 1.234, and a count of exactly 1 picks the singular label.
     */
    @Override
    public void setCount(int count) {
        if (viewModel.isCityEmpty()) {
            return;
        }

        binding.searchCityError.setVisibility(View.INVISIBLE);
        DECIMAL_FORMAT.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.GERMANY));
        getMainActivityView().getSearchCountTextView().setText(DECIMAL_FORMAT.format(count));
        getMainActivityView().getSearchLabelTextView().setText(count == 1 ? R.string.free_places_one : R.string.free_places);
    }

    /**
     * The subscription item's action view is a FrameLayout holding the badge. The badge reference
     * is kept for onShowBagde, its starting visibility comes from the view model, and a click
     * anywhere on the layout opens the subscription screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        MenuItem item = menu.findItem(R.id.search_menu_subscription);
        FrameLayout relativeLayout = (FrameLayout) item.getActionView();
        badge = (ImageView) relativeLayout.findViewById(R.id.search_subscription_badge_iv);
        badge.setVisibility(viewModel.isSubscriptions() ? View.VISIBLE : View.GONE);
        relativeLayout.setOnClickListener(v -> {
            v.getContext().startActivity(new Intent(v.getContext(), SubscriptionActivity.class));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a repeated onStart from registering twice, since unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because the subscription is sticky, the last posted badge event is delivered right on
     * registration. badge is null until the options menu exists, but the repo is updated either
     * way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShowBagde(OnSubscribeBadgeShowEvent event) {
        if (badge != null) {
            badge.setVisibility(event.showBadge ? View.VISIBLE : View.GONE);
        }
        repo.update(event.showBadge);
    }
}
