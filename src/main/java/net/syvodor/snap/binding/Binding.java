/*
 * Declares an empty interface with no methods; DefaultBinding implements it.
 */
package net.syvodor.snap.binding;

public interface Binding {
}
