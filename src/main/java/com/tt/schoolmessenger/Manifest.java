/*
 * Holds the custom permission name string for cloud-to-device messages.
 */
package com.tt.schoolmessenger;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.tt.schoolmessenger.permission.C2D_MESSAGE";
  }
}
