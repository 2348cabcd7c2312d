/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package de.ixletec.talenthero.ui.base.viewmodel;

public class BaseNavigatorViewModel {
}
