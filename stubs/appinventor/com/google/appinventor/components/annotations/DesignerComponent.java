// Stand-in for the App Inventor host, which loads this extension and is served by no registry.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerComponent {
    ComponentCategory category();
    String description() default "";
    String iconName() default "";
    boolean nonVisible() default false;
    int version() default 1;
}
