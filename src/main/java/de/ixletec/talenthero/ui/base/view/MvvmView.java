/*
 * Marker with no methods; it is the bound for the view a view model attaches to.
 */
package de.ixletec.talenthero.ui.base.view;

public interface MvvmView {
}
