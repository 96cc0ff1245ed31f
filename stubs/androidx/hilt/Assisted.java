/*
 * Stand-in for androidx.hilt:hilt-common 1.0.0-alpha's Assisted, which no served artifact holds:
 * it marks the worker constructor parameters that WorkManager hands in (Context, WorkerParameters)
 * rather than Dagger.
 */
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
