/*
 * Source-retained string-constant annotation whose only permitted value is XML, holding "xml".
 */
package de.ixletec.talenthero.data.model;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {
        JobSourse.XML
})
@Retention(RetentionPolicy.SOURCE)
public @interface JobSourse {
    String XML = "xml";
}
