/*
 * Binds a MainEvent list to the EventsView in the item layout. The list is passed on even when it
 * is null or empty, and in that case the view is collapsed with GONE.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.util.view.EventsView;

import java.util.List;

public class EventsViewHolder extends RecyclerView.ViewHolder {

    private EventsView mView;

    public EventsViewHolder(View itemView) {
        super(itemView);

        mView = (EventsView) itemView.findViewById(R.id.events);
    }

    public void update(List<MainEvent> events) {
        boolean visible = events != null && events.size() > 0;
        mView.setEvents(events);
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
