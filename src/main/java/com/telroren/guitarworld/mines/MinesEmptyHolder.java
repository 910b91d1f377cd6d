/*
 * Declares an empty final class with no members or behavior.
 */
package com.telroren.guitarworld.mines;

public final class MinesEmptyHolder {
}
