/*
 * Routes MPermissions results to MeFragment. Only a denial with code 2 calls
 * onCameraPermissionDenied; grant and rationale do nothing, and needShowRationale always returns
 * false.
 */
package com.quarerel.shuabaoauto.fragments;

import com.zhy.m.permission.PermissionProxy;

public class MeFragment$$PermissionProxy implements PermissionProxy<MeFragment> {

  @Override
  public void grant(MeFragment object, int code) {
  }

  @Override
  public void denied(MeFragment object, int code) {
    switch (code) {
      case 2: object.onCameraPermissionDenied(); break;
      default: break;
    }
  }

  @Override
  public void rationale(MeFragment object, int code) {

  }

  @Override
  public boolean needShowRationale(int code) {
    return false;
  }
}
