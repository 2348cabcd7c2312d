/*
 * A Binding implementation with no state, built through its injectable no-argument constructor.
 */
package net.syvodor.snap.binding;

import javax.inject.Inject;

public final class DefaultBinding implements Binding {
    @Inject
    public DefaultBinding() {
    }
}
