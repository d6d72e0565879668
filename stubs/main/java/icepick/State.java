/*
 * Stand-in for the unavailable library Icepick (icepick.State), written from this app's calls.
 * Not the library's code: it only marks fields for the reflective Icepick stand-in beside it.
 */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field whose value Icepick.saveInstanceState writes into the Bundle and
 * Icepick.restoreInstanceState reads back. Kept at run time, since the stand-in finds the fields
 * by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface State {
}
