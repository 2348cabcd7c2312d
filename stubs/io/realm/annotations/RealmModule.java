/*
 * Stand-in for Realm Java (io.realm.annotations, 3.x API), in memory: marks a Realm module class
 * (io.realm.DefaultRealmModule in the tree). The stand-in learns the model classes when they are
 * first used, so a module adds nothing to it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
