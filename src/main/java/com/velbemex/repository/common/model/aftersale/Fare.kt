/*
 * Immutable fare description in which every field, including the string lists, is nullable.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * A null list and an empty list are unequal in the generated equals.
 */
data class Fare(val code: String?,
                val conditions: String?,
                val fareFlags: List<String>?,
                val fareGroups: List<String>?,
                val includedServices: List<String>?,
                val name: String?,
                val passengerId: String?)
