/*
 * Marker view contract for subscription rows; it adds nothing to MvvmView.
 */
package de.ixletec.talenthero.ui.search.subscription.recycleview;

import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface SubscriptionItemView extends MvvmView {

}
