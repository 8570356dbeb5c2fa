/*
 * Lists the three kinds a PushIV may declare; its type may also be null.
 */
package com.velbemex.core.model.proposal

enum class PushIVType {
    INFO,
    TRAIN,
    WORK
}
