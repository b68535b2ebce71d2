/*
 * Holds the single array resource ID, road, with type byte 0x03.
 */
package com.brisaria.jst.org;

public final class R$array {
  public static final int road = 0x7f030000;

  private R$array() {
  }
}
