/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), which no registry
 * serves: written here from its callers in this app.
 */
package com.chad.library.adapter.base.entity;

/**
 * A row that tells its own view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
