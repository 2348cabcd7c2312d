/*
 * A RuntimeException subclass, so it needs no throws clause, and it always carries the same fixed
 * message.
 */
package de.ixletec.talenthero.ui.base;

/**
 * Thrown by BaseViewModel.checkViewAttached when the view model has no view attached.
 */
public class MvvmViewNotAttachedException extends RuntimeException {

    public MvvmViewNotAttachedException() {
        super("No view is attached to the view model; attachView must come first");
    }
}
