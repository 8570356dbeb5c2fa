/*
 * Classifies a train as domestic, foreign, international or bus; the enum holds no data.
 */
package com.velbemex.core.model.common

/**
 * Classification of train.
 */
enum class ClassificationType {
    DOMESTIC,
    FOREIGN,
    INTERNATIONAL,
    BUS
    ;
}
