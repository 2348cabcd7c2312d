/*
 * Declares an empty package-private class with no fields or methods.
 */
package de.ixletec.talenthero.injection.component;

class DaggerActivityComponent$1 {
}
