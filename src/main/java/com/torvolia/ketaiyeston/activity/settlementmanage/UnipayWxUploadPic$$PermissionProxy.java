/*
 * Routes the outcome of a permission request to the matching UnipayWxUploadPic handler by request
 * code. Code 1 goes to the camera handlers and code 2 to the local-storage handlers, for grant,
 * denial and rationale alike, and any other code is ignored.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import com.zhy.m.permission.PermissionProxy;

// Generated code from MPermission. Do not modify!
public class UnipayWxUploadPic$$PermissionProxy implements PermissionProxy<UnipayWxUploadPic>{

  @Override
  public void grant(UnipayWxUploadPic target, int requestCode) {
    switch(requestCode) {
      case 1:
      target.requestCramerSuccess();
      break;
      case 2:
      target.requestWriteLocalSuccess();
      break;
    }
  }

  @Override
  public void denied(UnipayWxUploadPic target, int requestCode) {
    switch(requestCode) {
      case 1:
      target.requestCramerFailed();
      break;
      case 2:
      target.requestWriteLocalFailed();
      break;
    }
  }

  @Override
  public void rationale(UnipayWxUploadPic target, int requestCode) {
    switch(requestCode) {
      case 1:
      target.whyNeedCramer();
      break;
      case 2:
      target.whyNeedWriteLocal();
      break;
    }
  }

  /**
   * Both known codes answer true, so each has a rationale handler. Unknown codes fall through to
   * false.
   */
  @Override
  public boolean needShowRationale(int requestCode) {
    switch(requestCode) {
      case 1:
      return true;
      case 2:
      return true;
    }
    return false;
  }
}
