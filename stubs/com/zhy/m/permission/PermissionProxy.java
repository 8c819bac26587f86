/*
 * Stand-in for the MPermissions library (com.zhy.m.permission), which no registry serves:
 * written here from its callers in this app.
 */
package com.zhy.m.permission;

/**
 * Generated per class as <class>$$PermissionProxy; it routes a request's outcome to the annotated
 * methods.
 */
public interface PermissionProxy<T> {
    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
