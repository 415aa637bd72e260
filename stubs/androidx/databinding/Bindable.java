// Stand-in for androidx.databinding.Bindable (databinding-common; served by Maven Central: to go when the pom lists androidx.databinding:databinding-common): marks a binding variable's field or getter.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
