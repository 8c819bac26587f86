/*
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: written here from
 * its callers in this app.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * The index, from 0, of the image that was clicked.
     */
    void OnBannerClick(int position);
}
