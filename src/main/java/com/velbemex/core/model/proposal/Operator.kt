/*
 * Serializable holder of an operator's names, id and two URLs, all nullable.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class Operator(val name: String?, val displayName: String?,
                    val id: String?,
                    val cguUrl: String?, val cgtUrl: String?) : Serializable
