package com.cysafen.sdk.ugap.reading.card.callback

import android.os.IInterface

/**
 * A record read from a Calypso file (environment, event, contract, contract list or counters).
 */
interface IRecord : IInterface
