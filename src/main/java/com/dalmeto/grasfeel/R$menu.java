/*
 * Holds the compile-time ID 2131623936 (0x7F0E0000) for bottom_nav_menu.
 */
package com.dalmeto.grasfeel;

public final class R$menu {
  private R$menu() {}

  public static final int bottom_nav_menu = 2131623936;
}
