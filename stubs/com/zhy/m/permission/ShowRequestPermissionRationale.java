// Stand-in for the MPermissions library (com.zhy.m.permission): marks the method that the
// host's $$PermissionProxy calls for the request code given.
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ShowRequestPermissionRationale {
    int value();
}
