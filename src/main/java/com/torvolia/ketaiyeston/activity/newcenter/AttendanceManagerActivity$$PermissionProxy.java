/*
 * Routes permission results for AttendanceManagerActivity by request code. A grant for code 10001
 * calls requestFindLocation on the activity. A denial or rationale for that code does nothing, and
 * needShowRationale returns false for every code.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import com.zhy.m.permission.PermissionProxy;

public class AttendanceManagerActivity$$PermissionProxy implements PermissionProxy<AttendanceManagerActivity> {
  @Override
  public void grant(AttendanceManagerActivity source, int requestCode) {
    switch (requestCode) {
      case 10001: 
      source.requestFindLocation();
      break;
    }
  }

  @Override
  public void denied(AttendanceManagerActivity source, int requestCode) {
    switch (requestCode) {
      case 10001: 
      break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    switch (requestCode) {
      case 10001: 
      return false;
    }
    return false;
  }

  @Override
  public void rationale(AttendanceManagerActivity source, int requestCode) {
    switch (requestCode) {
      case 10001: 
      break;
    }
  }
}
