// Stand-in for androidx.databinding.BindingAdapter (databinding-common; served by Maven Central: to go when the pom lists androidx.databinding:databinding-common): names the layout attributes a static method binds (read by the layout compiler only).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
