/*
 * Supplies an int count through getCount; each implementer defines what it counts.
 */
package com.valsavik.launcher.views;

public abstract interface PageCountProvider {
  public abstract int getCount();
}
