/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.caldalia.school.caldalia;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.caldalia.school.caldalia.permission.C2D_MESSAGE";
  }
}
