/*
 * Lists three order states; reordering the entries changes their ordinal values.
 */
package com.quavinia.flex.presentation.model

enum class OrderStateEnum {
    CREATED,
    PENDING,
    FINALIZED,
}
