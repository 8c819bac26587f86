/*
 * Routes permission results for MeFragment by request code. A denial with code 2 calls
 * onCameraPermissionDenied, and every other result does nothing. A rationale is never shown,
 * because needShowRationale returns false.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

import com.zhy.m.permission.PermissionProxy;

public class MeFragment$$PermissionProxy implements PermissionProxy<MeFragment> {
  @Override
  public void grant(MeFragment source, int requestCode) {

  }

  @Override
  public void denied(MeFragment source, int requestCode) {
    switch (requestCode) {
      case 2:
        source.onCameraPermissionDenied();
        break;
      default:
        break;
    }
  }

  @Override
  public void rationale(MeFragment source, int requestCode) {

  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }
}
