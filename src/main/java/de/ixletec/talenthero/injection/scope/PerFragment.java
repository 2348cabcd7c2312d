/*
 * Runtime-retained javax.inject scope annotation that ties a binding's instance to the component
 * carrying this scope.
 */
package de.ixletec.talenthero.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
