@file:JvmName("CounterDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Counter

/**
 * The CounterDto's empty instance.
 *
 * @return empty instance
 */
internal fun emptyCounterDto(): CounterDto = CounterDto(1)

/**
 * Hydrates a [CounterDto] from a [Counter] object.
 */
fun Counter.toCounterDto(): CounterDto = CounterDto(counterContractCount = this.counterContractCount
?: 1)
