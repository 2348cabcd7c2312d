/*
 * Lets the user choose job categories and, within each one, subcategories, shown as bubbles in a
 * physics-driven layout, and shows how many matching jobs exist near the stored location. onCreate
 * loads the category tree from the service and any saved selection from preferences, then
 * showCategories draws the overview. Tapping a category bubble calls showSubCategory, which edits
 * working copies of that category's selection until the done, clear or back action commits or
 * discards them and redraws the overview. Two maps keyed by category id, one holding Subcategory
 * objects and one holding their ids, store the committed selection and are changed together. Only
 * the done action on the overview saves the selection and returns RESULT_OK.
 */
package de.ixletec.talenthero.ui.orientationcheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.localytics.android.Localytics;
import com.squareup.picasso.Picasso;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.talenthero.category.Category;
import de.ixletec.talenthero.data.remote.response.talenthero.category.CategoryGroup;
import de.ixletec.talenthero.data.remote.response.talenthero.category.Subcategory;
import de.ixletec.talenthero.databinding.ActivityOrientationcheckBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.CustomFontTextView;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class OrientationcheckActivity extends BaseActivity<ActivityOrientationcheckBinding, NoOpViewModel> {

    private static final int MAX_CATEGORIES = 3;
    private static final int MAX_SUBCATEGORIES = 4;
    /**
     * Intent extra keys read back in onCreate; the category key's value differs from its constant
     * name, so callers should use the constants rather than literal strings.
     */
    public static final String OC_SOURCE = "OC_SOURCE";
    public static final String OC_CATEGORY = "OC_SUBCATEGORY";

    @Inject
    TalentHeroServiceApi talentHeroServiceApi;

    @Inject
    PrefRepo sharedPrefRepo;

    @Inject
    GisLocationRepo gisLocationRepo;

    /**
     * Caller-supplied origin of this screen, sent only as the "Source" attribute of the analytics
     * event fired on done.
     */
    private String source;
    /**
     * Set in onCreate so the done action can report how many whole seconds the user spent here.
     */
    private Date startDate;
    /**
     * Read once in onCreate; its coordinates are sent with every job count request, so a missing
     * location stops those requests from being built.
     */
    private GisLocation location;

    private Handler handler;
    /**
     * Committed selection: category id to the chosen Subcategory objects. It is drawn by
     * showCategories and saved on done.
     */
    private HashMap<String, List<Subcategory>> selectedCategories;
    /**
     * Working copy of the chosen Subcategory objects for currentCategory while its sub screen is
     * open; it is copied back into selectedCategories only by the done action.
     */
    private Set<Subcategory> selectedSubCategories;

    /**
     * Same keys as selectedCategories but holding subcategory ids; its keys decide which bubbles
     * are drawn as active. It is also serialised to JSON as the job count filter.
     */
    private HashMap<String, List<String>> selectedCategoriesIds;
    /**
     * Working id set for currentCategory, changed by bubble taps in showSubCategory.
     * subCategoryCount reads it to decide whether to query.
     */
    private Set<String> selectedSubCategoriesIds;
    private Category currentCategory;
    /**
     * Reused single-entry map, current category id to the working ids, so a sub-screen count
     * covers only that category.
     */
    private HashMap<String, List<String>> selectedSubCategoriesQuery;

    Gson gson;
    /**
     * Category id from a deep link; when set, its sub screen opens as soon as the categories have
     * loaded.
     */
    String dlCategory;
    /**
     * Null until the service responds. The click handlers and onBackPressed check it so that
     * nothing is drawn before data exists.
     */
    CategoryGroup categoryGroup;
    /**
     * The one job count request in flight. categoryCount and subCategoryCount cancel it before
     * starting a new one, so a slow older response cannot overwrite a newer count.
     */
    private Subscription countFetchSubscription;
    /**
     * Holds the sub screen's click subscription. showCategories clears it when leaving the sub
     * screen, and onDestroy disposes it.
     */
    private CompositeDisposable subCategoryComposable;
    /**
     * True while the category overview is shown and false on a sub screen. The clear, done and
     * back actions branch on it.
     */
    boolean overview = true;

    /**
     * Latest count from categoryCount; it is reported as "Total jobs" on done. Sub-screen counts
     * do not change it.
     */
    private int jobCount;

    /**
     * Builds the launch intent; either argument may be null, and a null category simply skips the
     * deep-link step.
     */
    public static Intent getStartIntent(Context context, String source, String dlCategory) {
        Intent intent = new Intent(context, OrientationcheckActivity.class);
        intent.putExtra(OC_SOURCE, source);
        intent.putExtra(OC_CATEGORY, dlCategory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the injected repositories and service are used below.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_orientationcheck);
        handler = new Handler();
        gson = new Gson();
        startDate = new Date();
        source = getIntent().getStringExtra(OC_SOURCE);
        dlCategory = getIntent().getStringExtra(OC_CATEGORY);

        // The bubble bodies created later only move once physics is enabled on the layout.
        binding.physicsLayout.getPhysics().enablePhysics();
        subCategoryComposable = new CompositeDisposable();

        // Restores the last saved selection; otherwise both maps start empty so later get and
        // containsKey calls never meet null maps.
        if (sharedPrefRepo.areCategoriesSelected()) {
            selectedCategories = sharedPrefRepo.loadCategories();
            selectedCategoriesIds = sharedPrefRepo.loadCategoriesIds();
        } else {
            selectedCategoriesIds = new HashMap<>();
            selectedCategories = new HashMap<>();
        }

        selectedSubCategoriesQuery = new HashMap<>();
        location = gisLocationRepo.get();

        // Fetches the categories on the IO scheduler and delivers the result on the main thread,
        // because onNext and onError touch views.
        rx.Observable<CategoryGroup> categoryGroupObservable = talentHeroServiceApi.getCategories(true).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        categoryGroupObservable.subscribe(new Subscriber<CategoryGroup>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // The isFinishing guard stops a dialog or a redraw after the user has already
                // left. The dialog cannot be cancelled, and its OK button closes the screen, since
                // nothing can be shown without categories.
                if (!isFinishing()) {
                    new AlertDialog.Builder(OrientationcheckActivity.this, R.style.DialogTheme)
                            .setTitle(R.string.orientationcheck_error_title)
                            .setMessage(R.string.orientationcheck_error_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, (dialogInterface, i) -> OrientationcheckActivity.this.finish())
                            .show();
                    Timber.e(e, "Error while loading orientationcheck");
                }
            }

            @Override
            public void onNext(CategoryGroup tmts) {
                if (!isFinishing()) {
                    categoryGroup = tmts;
                    binding.horizontalscrollview.setVisibility(View.VISIBLE);
                    binding.loadingText.setVisibility(View.GONE);
                    // The deep link is handled only after the overview is built, so its sub screen
                    // replaces bubbles that already exist.
                    showCategories(categoryGroup.getCategories());

                    if (dlCategory != null) {
                        showDeepLinkCategory();
                    }
                }
            }

        });

        // On the overview this leaves without saving. On a sub screen it returns to the overview
        // and drops the working copies, because they were never written back.
        binding.clear.setOnClickListener(v -> {
            if (overview) {
                finish();
            } else if (categoryGroup != null) {
                showCategories(categoryGroup.getCategories());
            }
        });

        // Drops every committed selection in memory only. Preferences keep the old selection
        // unless the user then presses done.
        binding.reset.setOnClickListener(v -> {
            if (categoryGroup != null) {
                selectedCategoriesIds.clear();
                selectedCategories.clear();
                currentCategory = null;
                showCategories(categoryGroup.getCategories());
            }
        });

        binding.done.setOnClickListener(view -> {
            if (categoryGroup != null) {
                // Overview branch: sums the sizes of all non-empty subcategory lists, for example
                // lists of 2 and 3 give 5, and sends them with the category count, job count and
                // duration to analytics.
                if (overview || selectedCategoriesIds == null) {
                    int subCategoryCount = 0;
                    for (Map.Entry<String, List<Subcategory>> entry : selectedCategories.entrySet()) {
                        subCategoryCount = entry.getValue() == null || entry.getValue().isEmpty() ?
                                subCategoryCount : entry.getValue().size() + subCategoryCount;
                    }

                    LocalyticsUtil.customEvent("Orientation")
                            .attribute("Source", source)
                            .attribute("Categories", selectedCategories.isEmpty() ? 0 : selectedCategories.values().size())
                            .attribute("Sub categories", subCategoryCount)
                            .attribute("Total jobs", jobCount)
                            .attribute("Duration", (new Date().getTime() - startDate.getTime()) / 1000)
                            .score(20)
                            .track();
                    Localytics.setCustomDimension(0, "Yes");
                    Localytics.setProfileAttribute("Categories", OrientationcheckActivity.this.getCategoriesArray());
                    Localytics.setProfileAttribute("Sub Categories", OrientationcheckActivity.this.getSubcategoriesArray());

                    // Both maps are saved together so that the next onCreate restores matching
                    // objects and ids. The result intent carries the data "true" to signal a
                    // confirmed selection.
                    sharedPrefRepo.saveCategories(selectedCategories);
                    sharedPrefRepo.saveCategoriesIds(selectedCategoriesIds);
                    Intent resultIntent = new Intent();
                    resultIntent.setData(Uri.parse("true"));
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                } else {

                    // Sub-screen branch: an empty working set removes the category from both maps.
                    // Otherwise the working sets are copied into new lists, or into the existing
                    // lists in place, and the view returns to the overview.
                    if (selectedSubCategoriesIds.isEmpty()) {
                        selectedCategoriesIds.remove(currentCategory.getId());
                        selectedCategories.remove(currentCategory.getId());
                    } else {
                        if (selectedCategoriesIds.get(currentCategory.getId()) == null) {
                            selectedCategoriesIds.put(currentCategory.getId(), new ArrayList<>(selectedSubCategoriesIds));
                            selectedCategories.put(currentCategory.getId(), new ArrayList<>(selectedSubCategories));
                            currentCategory = null;
                        } else {
                            selectedCategoriesIds.get(currentCategory.getId()).clear();
                            selectedCategoriesIds.get(currentCategory.getId()).addAll(selectedSubCategoriesIds);
                            selectedCategories.get(currentCategory.getId()).clear();
                            selectedCategories.get(currentCategory.getId()).addAll(selectedSubCategories);
                            currentCategory = null;
                        }
                    }
                    showCategories(categoryGroup.getCategories());
                    XitiUtil.trackScreen("orientationcheck_main_categories");

                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        Localytics.tagScreen("Orientation");
        XitiUtil.trackScreen("orientationcheck_main_categories");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a pending count request when the screen is no longer visible, so its callback
        // cannot update views in the background.
        if (countFetchSubscription != null && !countFetchSubscription.isUnsubscribed()) {
            countFetchSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        if (subCategoryComposable != null) {
            // dispose, unlike the clear used in showCategories, makes the container reject later
            // additions, which fits the end of the activity.
            subCategoryComposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Maps each selected category id to its label by scanning the loaded categories, for example
     * ids {a, c} give the labels of categories a and c. Ids missing from the loaded list are left
     * out, and the order follows the map.
     */
    private String[] getCategoriesArray() {
        List<String> categoriesArray = new ArrayList<>();

        for (String key : selectedCategoriesIds.keySet()) {
            for (Category group : categoryGroup.getCategories()) {
                if (key.equals(group.getId())) {
                    categoriesArray.add(group.getLabel());
                }
            }
        }
        return categoriesArray.toArray(new String[categoriesArray.size()]);
    }

    private String[] getSubcategoriesArray() {
        // Flattens every selected subcategory list into one list of labels. It can wait for the
        // result because the source is an in-memory collection that completes at once.
        List<String> list = rx.Observable.from(selectedCategories.values()).flatMap(from -> rx.Observable.from((List<Subcategory>) from)).map(Subcategory::getLabel).toList().toBlocking().single();
        return list.toArray(new String[list.size()]);
    }

    /**
     * Rebuilds the overview: it marks overview mode, ends the sub-screen click subscription,
     * refreshes the count header, then replaces every bubble view and physics body with one bubble
     * per category.
     */
    final void showCategories(List<Category> categories) {

        overview = true;

        binding.reset.setVisibility(View.VISIBLE);
        if (subCategoryComposable != null) {
            subCategoryComposable.clear();
        }

        // Runs before the bubbles are rebuilt so the count request starts as early as possible.
        this.categoryCount();

        binding.physicsLayout.removeAllViews();
        binding.horizontalscrollview.invalidate();
        binding.horizontalscrollview.requestLayout();

        for (int i = 0; i < categories.size(); i++) {

            // Example with a 120 px bubble: active bubbles get a left margin of 100 px times the
            // index, with no top margin. Inactive ones step 40 px left per index and 0, 40 or 80
            // px down as the index cycles through i % 3.
            int size = (int) this.getResources().getDimension(R.dimen.bubble_size);
            FrameLayout.LayoutParams layoutParams;


            if (selectedCategoriesIds.get(categories.get(i).getId()) != null) {
                // active category bubbles are in the same line
                layoutParams = new FrameLayout.LayoutParams(size, size);
                layoutParams.setMargins((int) (size / 1.2) * i, 0, 0, 0);
            } else {
                // inactive category bubbles are nicely distributed
                layoutParams = new FrameLayout.LayoutParams(size, size);
                layoutParams.setMargins(size / 3 * i, size / 3 * (i % 3), 0, 0);
            }

            View child = LayoutInflater.from(this).inflate(R.layout.bubble, null);
            // The category id is stored on the view so the shared click and long-click lambdas can
            // tell which bubble was touched.
            child.setTag(R.id.bubble_category_id, categories.get(i).getId());

            ImageView icon = (ImageView) child.findViewById(R.id.icon);
            CustomFontTextView text = (CustomFontTextView) child.findViewById(R.id.text);
            LinearLayout linearLayout = (LinearLayout) child.findViewById(R.id.linearlayout);
            Picasso.with(this).load(categories.get(i).getIcon()).into(icon);
            text.setText(categories.get(i).getLabel());

            binding.physicsLayout.addView(child, layoutParams);
            // Each view gets its own physics body sized like its layout params so the engine can
            // collide and move it.
            binding.physicsLayout.getPhysics().createBubbleBody(child, null, size, size);

            // A selected category gets a magnet tag, and up to four small subcategory bubbles that
            // carry its id as their magnet id, which ties them to the parent in the physics
            // layout.
            if (selectedCategoriesIds.get(categories.get(i).getId()) != null) {
                child.setTag(R.id.bubble_magnet, categories.get(i).getId());

                int subCategorySize = selectedCategories.get(categories.get(i).getId()).size();
                if (subCategorySize >= 4) {
                    subCategorySize = 4;
                }

                for (int j = 0; j < subCategorySize; j++) {
                    Subcategory subcategory = selectedCategories.get(categories.get(i).getId()).get(j);

                    int subSize = (int) this.getResources().getDimension(R.dimen.sub_bubble_size);
                    FrameLayout.LayoutParams layoutParamsSub = new FrameLayout.LayoutParams(subSize, subSize);
                    layoutParamsSub.setMargins((int) (size / 1.1) * i, 0, 0, 0);

                    View childSub = LayoutInflater.from(this).inflate(R.layout.bubble_sub, null);
                    // Here the subcategory tag is the subcategory id joined to the category id as
                    // one string, unlike the sub screen, where the tag holds the Subcategory
                    // object.
                    childSub.setTag(R.id.bubble_subcategory_id, subcategory.getId() + categories.get(i).getId());
                    childSub.setTag(R.id.bubble_magnet_id, categories.get(i).getId());

                    CustomFontTextView textSub = (CustomFontTextView) childSub.findViewById(R.id.text);
                    // The fourth small bubble shows the number of selections not shown by the
                    // first three, so 7 selected subcategories give three labels and a bubble
                    // reading "4".
                    if (j == 3) {
                        textSub.setText(String.valueOf(selectedCategories.get(categories.get(i).getId()).size() - 3));
                        textSub.setTextSize(22f);
                    } else {
                        textSub.setText(subcategory.getLabel());
                    }

                    LinearLayout linearLayoutSub = (LinearLayout) childSub.findViewById(R.id.linearlayout);

                    GradientDrawable drawable;
                    // From Lollipop on, the bubble background is a RippleDrawable whose layer 1 is
                    // the GradientDrawable; before that, the background is the GradientDrawable
                    // itself. The casts rely on the bubble layouts matching this.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        RippleDrawable rippleDrawable = (RippleDrawable) linearLayoutSub.getBackground();
                        drawable = (GradientDrawable) rippleDrawable.getDrawable(1);
                    } else {
                        drawable = (GradientDrawable) linearLayoutSub.getBackground();
                    }

                    // Both fill and 2 dp stroke use the category's colour string, so it must be a
                    // format Color.parseColor accepts or drawing fails.
                    drawable.setColor(Color.parseColor(categories.get(i).getColor()));
                    drawable.setStroke(dpToPx(2), Color.parseColor(categories.get(i).getColor()));

                    textSub.setTextColor(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));

                    binding.physicsLayout.addView(childSub, layoutParamsSub);
                    binding.physicsLayout.getPhysics().createBubbleBody(childSub, null, subSize, subSize);
                }
            }

            // Only a category with at least one chosen subcategory is filled with its colour and
            // has white text and icon. Every other bubble is reset to the outlined look, which
            // also covers views whose drawable state was changed before.
            if (selectedCategoriesIds.get(categories.get(i).getId()) != null && !selectedCategoriesIds.get(categories.get(i).getId()).isEmpty()) {

                GradientDrawable drawable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    RippleDrawable rippleDrawable = (RippleDrawable) linearLayout.getBackground();
                    drawable = (GradientDrawable) rippleDrawable.getDrawable(1);
                } else {
                    drawable = (GradientDrawable) linearLayout.getBackground();
                }

                drawable.setColor(Color.parseColor(categoryGroup.getCategories().get(i).getColor()));
                drawable.setStroke(dpToPx(2), Color.parseColor(categoryGroup.getCategories().get(i).getColor()));

                text.setTextColor(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));
                icon.setColorFilter(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));
            } else {
                resetBubble(linearLayout, text, icon);
            }

            child.setOnClickListener(view -> {
                String id = (String) view.getTag(R.id.bubble_category_id);


                // Opens a sub screen only while fewer than three categories hold a selection, or
                // when this category is already one of them. With three selected, tapping a fourth
                // does nothing.
                if (selectedCategories.values().size() < 3 || selectedCategoriesIds.containsKey(id)) {
                    for (Category category : categoryGroup.getCategories()) {
                        if (category.getId().equals(id)) {
                            showSubCategory(category);
                            break;
                        }
                    }
                }
            });

            // A long press removes the whole selection for that category and redraws. Returning
            // true consumes the event, so the normal click does not also open the sub screen.
            child.setOnLongClickListener(view -> {
                String id = (String) view.getTag(R.id.bubble_category_id);
                if (selectedCategoriesIds.get(id) != null && !selectedCategoriesIds.get(id).isEmpty()) {
                    selectedCategories.get(id);
                    selectedCategoriesIds.remove(id);
                    selectedCategories.remove(id);
                    showCategories(categoryGroup.getCategories());
                }

                return true;
            });
        }

        // The delay lets the new views be laid out before the random impulse sets the bubbles in
        // motion.
        handler.postDelayed(() -> binding.physicsLayout.getPhysics().giveRandomImpulse(), 100);

        scrollToCenter();
    }

    private void scrollToCenter() {
        handler.postDelayed(() ->
        {
            // Example: a 1200 px wide physics layout in a 400 px scroll view scrolls to x = 400.
            // The subtraction and division are done on ints, so an odd difference loses its half
            // pixel.
            float x = (binding.physicsLayout.getWidth() - binding.horizontalscrollview.getWidth()) / 2;
            binding.horizontalscrollview.scrollTo((int) x, 0);
        }, 100);
    }

    /**
     * Shows one bubble per subcategory of the given category and loads the working sets from the
     * committed selection, or starts them empty. Each tap toggles a subcategory in those sets.
     * Nothing is committed here; the done action does that.
     */
    private void showSubCategory(Category category) {
        XitiUtil.trackScreen("orientationcheck_sub_" + category.getId());
        overview = false;
        currentCategory = category;
        binding.physicsLayout.removeAllViews();


        binding.title.setText(category.getLabel());
        binding.title.setTextColor(Color.parseColor(category.getColor()));
        binding.title.setVisibility(View.VISIBLE);
        binding.text.setText(R.string.orientierung_text1);
        binding.reset.setVisibility(View.GONE);

        if (selectedCategoriesIds.get(category.getId()) != null) {
            // Copies are taken so that taps change only the working sets. Clear or back can then
            // drop the changes without touching the committed maps.
            selectedSubCategoriesIds = new HashSet<>(selectedCategoriesIds.get(category.getId()));
            selectedSubCategories = new HashSet<>(selectedCategories.get(category.getId()));
        } else {

            selectedSubCategoriesIds = new HashSet<>();
            selectedSubCategories = new HashSet<>();
        }

        // Seeds the merged stream with one item so it has something to emit before any bubble is
        // tapped.
        Observable<Object> mergedObs = Observable.just(new Object());

        for (int i = 0; i < category.getSubcategories().size(); i++) {


            int size = (int) this.getResources().getDimension(R.dimen.sub_bubble_size);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.setMargins(size / 3 * i, size / 3 * (i % 3), 0, 0);

            View child = LayoutInflater.from(this).inflate(R.layout.bubble_sub, null);
            // The Subcategory object itself is the tag, so the click lambda can add or remove both
            // the object and its id.
            child.setTag(R.id.bubble_subcategory_id, category.getSubcategories().get(i));

            CustomFontTextView text = (CustomFontTextView) child.findViewById(R.id.text);
            text.setText(category.getSubcategories().get(i).getLabel());

            LinearLayout linearLayout = (LinearLayout) child.findViewById(R.id.linearlayout);

            // Every bubble is reset first, then recoloured only if its id is in the working set,
            // so the starting look matches the selection.
            resetBubble(linearLayout, text, null);

            if (selectedSubCategoriesIds.contains(category.getSubcategories().get(i).getId())) {

                GradientDrawable drawable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    RippleDrawable rippleDrawable = (RippleDrawable) linearLayout.getBackground();
                    drawable = (GradientDrawable) rippleDrawable.getDrawable(1);
                } else {
                    drawable = (GradientDrawable) linearLayout.getBackground();
                }

                drawable.setColor(Color.parseColor(category.getColor()));
                drawable.setStroke(dpToPx(2), Color.parseColor(category.getColor()));
                text.setTextColor(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));
            }

            Observable<Object> obsClick = RxView.clicks(child);
            // The click stream toggles the subcategory as a side effect of map: a selected one is
            // reset and removed from both working sets; an unselected one is filled with the
            // category colour and added to both.
            final Observable obsClickTest = obsClick.map(value -> {
                    if (selectedSubCategoriesIds.contains(((Subcategory) child.getTag(R.id.bubble_subcategory_id)).getId())) {
                        resetBubble(linearLayout, text, null);
                        selectedSubCategoriesIds.remove(((Subcategory) child.getTag(R.id.bubble_subcategory_id)).getId());
                        selectedSubCategories.remove((Subcategory) child.getTag(R.id.bubble_subcategory_id));

                    } else {
                        GradientDrawable drawable;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            RippleDrawable rippleDrawable = (RippleDrawable) linearLayout.getBackground();
                            drawable = (GradientDrawable) rippleDrawable.getDrawable(1);
                        } else {
                            drawable = (GradientDrawable) linearLayout.getBackground();
                        }

                        drawable.setColor(Color.parseColor(category.getColor()));
                        drawable.setStroke(dpToPx(2), Color.parseColor(category.getColor()));
                        text.setTextColor(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));
                        selectedSubCategoriesIds.add(((Subcategory) child.getTag(R.id.bubble_subcategory_id)).getId());
                        selectedSubCategories.add((Subcategory) child.getTag(R.id.bubble_subcategory_id));
                    }
                return value;
            });

            // All click streams are merged into one so a single subscription can serve every
            // subcategory bubble.
            mergedObs = Observable.mergeArray(mergedObs, obsClickTest);

            binding.physicsLayout.getPhysics().createBubbleBody(child, null, size, size);
            binding.physicsLayout.addView(child, layoutParams);
        }

        CompositeDisposable subCategoryComposable = this.subCategoryComposable;
        Observable<Long> sampler = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS);
        // Sampling once a second folds a burst of taps into at most one count refresh per second.
        // Results come back on the main thread because subCategoryCount touches views.
        subCategoryComposable.add(mergedObs.sample(sampler).observeOn(AndroidSchedulers.mainThread()).subscribe(object -> subCategoryCount(), Throwable::printStackTrace));
        handler.postDelayed(() -> binding.physicsLayout.getPhysics().giveRandomImpulse(), 100);

        scrollToCenter();
    }

    /**
     * Rounds to the nearest pixel. For example, 2 dp at density 2.625 gives 5.25 + 0.5 = 5.75,
     * which becomes 5 px.
     */
    private int dpToPx(int dp) {
        float density = this.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5f);
    }

    /**
     * Restores the unselected look: a transparent fill, a 2 dp stroke and text in the bubble
     * colour, and the icon tinted the same when one is passed. Sub bubbles pass null because they
     * have no icon.
     */
    private void resetBubble(LinearLayout linearLayout, TextView text, ImageView icon) {
        GradientDrawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable rippleDrawable = (RippleDrawable) linearLayout.getBackground();
            drawable = (GradientDrawable) rippleDrawable.getDrawable(1);
        } else {
            drawable = (GradientDrawable) linearLayout.getBackground();
        }
        drawable.setColor(ResourcesCompat.getColor(this.getResources(), android.R.color.transparent, null));
        drawable.setStroke(dpToPx(2), ResourcesCompat.getColor(this.getResources(), R.color.bubble, null));
        text.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.bubble, null));
        if (icon != null) {
            icon.setColorFilter(ResourcesCompat.getColor(this.getResources(), R.color.bubble, null), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * With no category selected it shows the intro title and text and hides the counter. Otherwise
     * it shows a spinner and requests the job count for all selected categories, sent as a JSON
     * map from category id to subcategory id list.
     */
    private void categoryCount() {
        if (selectedCategoriesIds.isEmpty()) {
            binding.countContainer.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setTextColor(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));
            binding.title.setText(R.string.orientierung_title);
            binding.text.setText(R.string.orientierung_text);
        } else {
            binding.text.setVisibility(View.GONE);
            binding.countContainer.setVisibility(View.VISIBLE);
            binding.countProgress.setVisibility(View.VISIBLE);
            binding.count.setVisibility(View.INVISIBLE);
            if (countFetchSubscription != null && !countFetchSubscription.isUnsubscribed()) {
                countFetchSubscription.unsubscribe();
            }

            countFetchSubscription = talentHeroServiceApi.getJobs(0, location.getLocation().getLatitude(), location.getLocation().getLongitude(),
                    gson.toJson(selectedCategoriesIds), true)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(countClass -> {
                        binding.countProgress.setVisibility(View.GONE);
                        binding.count.setVisibility(View.VISIBLE);

                        binding.title.setVisibility(View.GONE);
                        binding.text.setVisibility(View.VISIBLE);

                        // A count of exactly 1 picks the singular text. German grouping formats
                        // 12345 as "12.345".
                        binding.text.setText(countClass.getCount() == 1 ? R.string.free_places_one : R.string.free_places);
                        binding.count.setText(String.format(Locale.GERMAN, "%,d", countClass.getCount()));

                        // Stored only here, so the analytics event on done reports the overview
                        // total and not a sub-screen count.
                        jobCount = countClass.getCount();
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Sub-screen counterpart of categoryCount. It queries only the category being edited with its
     * working ids, and an empty working set hides the counter instead of sending a request.
     */
    private void subCategoryCount() {
        if (selectedSubCategoriesIds.isEmpty()) {
            binding.countContainer.setVisibility(View.GONE);
            binding.text.setText(R.string.orientierung_text1);
        } else {
            binding.countContainer.setVisibility(View.VISIBLE);
            binding.countProgress.setVisibility(View.VISIBLE);
            binding.count.setVisibility(View.INVISIBLE);

            binding.text.setVisibility(View.INVISIBLE);

            selectedSubCategoriesQuery.clear();
            // The query map is cleared first so it always holds exactly the current category, with
            // a copy of the ids rather than the live set.
            selectedSubCategoriesQuery.put(currentCategory.getId(), new ArrayList<>(selectedSubCategoriesIds));
            if (countFetchSubscription != null && !countFetchSubscription.isUnsubscribed()) {
                countFetchSubscription.unsubscribe();
            }

            countFetchSubscription = talentHeroServiceApi.getJobs(0, location.getLocation().getLatitude(), location.getLocation().getLongitude(),
                    gson.toJson(selectedSubCategoriesQuery), true)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(countClass -> {
                        binding.countProgress.setVisibility(View.GONE);
                        binding.count.setVisibility(View.VISIBLE);

                        binding.text.setVisibility(View.VISIBLE);

                        binding.text.setText(countClass.getCount() == 1 ? R.string.free_places_one : R.string.free_places);
                        binding.count.setText(String.format(Locale.GERMAN, "%,d", countClass.getCount()));

                    }, Throwable::printStackTrace);
        }
    }


    @Override
    public void onBackPressed() {
        // Back acts like the clear button: it leaves from the overview or before the data has
        // loaded, and otherwise returns from a sub screen to the overview, dropping its
        // uncommitted changes.
        if (overview || categoryGroup == null) {
            super.onBackPressed();
        } else {
            showCategories(categoryGroup.getCategories());
        }
    }

    /**
     * Applies the same three-category limit as a tap on a bubble. An id that matches no loaded
     * category is ignored, which leaves the overview shown.
     */
    final void showDeepLinkCategory() {
        boolean show = false;
        if (selectedCategories.values().size() < 3 || selectedCategoriesIds.containsKey(dlCategory)) {
            show = true;
        }

        if (show) {
            for (Category category : categoryGroup.getCategories()) {
                if (category.getId().equals(dlCategory)) {
                    showSubCategory(category);
                    break;
                }
            }
        }
    }
}
