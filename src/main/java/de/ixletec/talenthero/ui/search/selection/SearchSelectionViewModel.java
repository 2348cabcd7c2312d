/*
 * Supplies the rows for the selection screen and keeps the list that is later returned to the
 * caller. init either keeps a non-empty list handed in or builds one, from the remote category
 * service or from a string resource, then pushes it to the view through onRefresh. The list is
 * saved and restored under the filterInfos key.
 */
package de.ixletec.talenthero.ui.search.selection;

import android.content.res.Resources;
import android.os.Bundle;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.talenthero.category.CategoryGroup;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

/**
 * The view model of {@link SearchSelectionView}.
 */

@PerActivity
public class SearchSelectionViewModel extends BaseViewModel<SearchSelectionView> {

    private final TalentHeroServiceApi talentHeroServiceApi;
    private final Resources res;
    /**
     * Replaced rather than mutated by init or restore; the activity reads it back through
     * getFilterInfos when finishing.
     */
    private List<FilterInfo> filterInfos = new ArrayList<>();

    @Inject
    public SearchSelectionViewModel(final Resources res,
                                    final TalentHeroServiceApi talentHeroServiceApi) {
        this.res = res;

        this.talentHeroServiceApi = talentHeroServiceApi;
    }

    @Override
    public void saveInstanceState(final Bundle bundle) {
        bundle.putParcelable("filterInfos",
                Parcels.wrap(filterInfos));
    }

    @Override
    protected void restoreInstanceState(final Bundle bundle) {
        filterInfos = Parcels.unwrap(bundle.getParcelable("filterInfos"));
    }

    public void init(final int requestCode, final List<FilterInfo> filterInfos) {
        // Only an empty list triggers a load; a non-empty one is shown as is, so criteria already
        // present are not rebuilt.
        if (filterInfos.isEmpty()) {
            // create list for choosing filter criteria; 123 requests job categories
            if (requestCode == 123) {
                // Each category group is flattened into its categories, each becomes a FilterInfo,
                // and toList gathers them into one list emitted once. Results switch to the main
                // thread before touching the view; failures are only printed.
                talentHeroServiceApi.getCategories(false)
                        .flatMap((CategoryGroup categoryGroup) -> Observable.from(categoryGroup.getCategories()))
                        .map(category -> new FilterInfo(category))
                        .toList()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(filterInfoList -> {
                            this.filterInfos = filterInfoList;
                            view().onRefresh(this.filterInfos);
                        }, throwable -> throwable.printStackTrace());
            } else {
                // Has no scheduler, so it runs on the calling thread and the list is stored and
                // shown before init returns. Each title serves as both FilterInfo arguments.
                Observable.from(res.getStringArray(R.array.search_graduation_types))
                        .map(title -> new FilterInfo(title, title))
                        .toList()
                        .subscribe(filterInfoList -> {
                            this.filterInfos = filterInfoList;
                            view().onRefresh(this.filterInfos);
                        }, throwable -> throwable.printStackTrace());
            }

        } else {
            this.filterInfos = filterInfos;
            view().onRefresh(this.filterInfos);
        }
    }

    public List<FilterInfo> getFilterInfos() {
        return filterInfos;
    }
}
