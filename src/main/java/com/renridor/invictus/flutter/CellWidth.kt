/*
 * Immutable pair of integer width and height, both fixed at construction.
 */
package com.renridor.invictus.flutter

class CellWidth(val width: Int, val height: Int)
