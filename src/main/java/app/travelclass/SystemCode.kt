/*
 * Lowercase keys that label station codes per reservation system.
 */
package app.travelclass

internal enum class SystemCode(val code: String) {
  RESARAIL("resarail"),
  OUIBUS("ouibus"),
  TESS("tess")
}
