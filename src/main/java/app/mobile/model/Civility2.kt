/*
 * Two civility values, MRS and MR.
 */
package app.mobile.model

enum class Civility2 {
    MRS,
    MR
}
