package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {

    /** The value of {@link #def()} when none is written: the field then keeps what the extra gives, null included. */
    String NO_DEF = "\u0000";

    String name() default "";

    String def() default NO_DEF;
}
