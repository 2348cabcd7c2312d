/*
 * Runtime-retained javax.inject qualifier that tells one binding of a type apart from others of
 * that type.
 */
package de.ixletec.talenthero.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
