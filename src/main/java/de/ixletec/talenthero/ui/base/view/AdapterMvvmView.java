/*
 * An MvvmView that a view model can ask to redraw all of its data.
 */
package de.ixletec.talenthero.ui.base.view;

public interface AdapterMvvmView extends MvvmView {
    void notifyDataSetChanged();
}
