// Stand-in for the MPermissions library (com.zhy.m.permission): the generated
// Host$$PermissionProxy classes route a request code's outcome to the host's annotated methods.
package com.zhy.m.permission;

public interface PermissionProxy<T> {
    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
