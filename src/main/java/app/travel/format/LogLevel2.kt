/*
 * Severity levels that LogDispatcher translates into Logger2 calls.
 */
package app.travel.format

enum class LogLevel2 {
  DEBUG, WARN, ERROR
}
