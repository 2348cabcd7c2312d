/*
 * View holder whose item view is a TextView showing a GisLocation's name; a tap reports the
 * currently bound location.
 */
package de.ixletec.talenthero.ui.locationselection.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.ui.list.OnCityChangedListener;

public class CityViewHolder extends RecyclerView.ViewHolder {

    private final TextView cityText;
    private GisLocation gisLocation;

    public CityViewHolder(View itemView, OnCityChangedListener listener) {
        super(itemView);

        this.cityText = (TextView) itemView;

        if (listener != null) {
            // The lambda reads gisLocation at click time, so after update rebinds the holder, taps
            // report the new location. With a null listener, no click handler is set.
            cityText.setOnClickListener(view -> listener.onCityChanged(gisLocation));
        }
    }

    public void update(GisLocation gisLocation) {
        this.gisLocation = gisLocation;
        cityText.setText(gisLocation.getName());
    }
}
