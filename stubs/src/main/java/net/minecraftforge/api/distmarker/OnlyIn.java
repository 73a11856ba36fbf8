// Stands in for Forge's OnlyIn.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnlyIn {
	Dist value();

	// On a type: only this interface is stripped on the other side, not the type.
	Class<?> _interface() default Object.class;
}
