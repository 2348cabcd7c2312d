/*
 * RecyclerView adapter that shows GisLocation entries, one inflated item_city view per entry, with
 * each holder forwarding taps to a shared listener. The list starts empty, so getItemCount is zero
 * until setCityList supplies data.
 */
package de.ixletec.talenthero.ui.locationselection.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.list.OnCityChangedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {

    private List<GisLocation> cityList = new ArrayList<>();
    private OnCityChangedListener listener = null;

    @Inject
    public CityAdapter() {
    }

    /**
     * Replaces the list reference without calling any notify method, so the caller must trigger a
     * refresh. The list must be non-null because getItemCount reads its size.
     */
    public void setCityList(List<GisLocation> cityList) {
        this.cityList = cityList;
    }

    /**
     * The listener is read only in onCreateViewHolder, so holders created before this call keep
     * the previous listener, or none.
     */
    public void setOnCityChangedListener(OnCityChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city, parent, false);
        return new CityViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        holder.update(cityList.get(position));
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }
}
