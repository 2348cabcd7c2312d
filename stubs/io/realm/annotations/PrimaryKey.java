/*
 * Stand-in for Realm Java (io.realm.annotations, 3.x API), in memory: marks the primary key field of
 * a model. Kept at run time, because the stand-in finds the key by reflection (there is no
 * annotation processor).
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
