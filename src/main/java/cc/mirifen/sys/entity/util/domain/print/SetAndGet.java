/*
 * Runtime-retained marker for fields, methods or other annotations, carrying field, setter and
 * getter name strings (empty by default) and an autoResolve flag defaulting to true.
 */
package cc.mirifen.sys.entity.util.domain.print;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME )
@Target({ ElementType.ANNOTATION_TYPE,ElementType.METHOD,ElementType.FIELD})
public @interface SetAndGet {

    String field() default "";
    String setMethod() default "";
    String getMethod() default "";
    boolean autoResolve() default true;
}
