package com.melrodex.calypso

import com.melrodex.calypso.api.InitService
import com.melrodex.calypso.api.IntercodeResourceService
import com.melrodex.calypso.api.UsageService
import com.melrodex.calypso.api.WaycardApi
import com.melrodex.calypso.api.MelrodexEnv
import com.melrodex.calypso.logger.Logger
import com.melrodex.calypso.nfcreader.CardDecodedCallback
import com.melrodex.calypso.nfcreader.CardDetectedCallback
import com.melrodex.calypso.nfcreader.CardHandler
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypso.nfcreader.NfcReader
import com.melrodex.calypso.nfcreader.NfcReaderProvider
import com.melrodex.calypso.nfcreader.WayCard
import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.resources.FilesProvider
import com.melrodex.calypso.resources.MobileCalypsoResourcesLoader
import com.melrodex.calypsotools.tools.CalypsoInstanceLoader
import com.melrodex.calypsotools.tools.Network

import java.io.FileNotFoundException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The WayCardReader is the interface to communicate with intercode card, for example :
 *  <ul>
 *   <li>Read the card</li>
 *  </ul>
 */
open class WayCardReader @Throws(FileNotFoundException::class) constructor(
	serviceId: String,
	private val nfcReaderProvider: NfcReaderProvider,
	filesProvider: FilesProvider,
	scanMessage: String = "",
	debugLog: Boolean = false,
	env: MelrodexEnv = MelrodexEnv.PROD,
	deviceId: String = "-"
) {
	/**
	 * Read only when the NfcReader is first built.
	 */
	var scanMessage: String = scanMessage
		set(value) {
			field = value
		}

	companion object {
		/**
		 * Logger TAG
		 */
		private const val TAG = "WayCardReader"
	}

	/**
	 * Reference on the WayCard object
	 */
	private var wayCard: WayCard? = null

	/**
	 * Pending continuation of [waitForCard]
	 */
	private var waitCardContinuation: CancellableContinuation<in WaitCardReturn>? = null

	/**
	 * Coroutine scope of the WayCardReader
	 */
	private val scope = MainScope()

	/**
	 * The internal communication service
	 */
	private val melrodexApi: WaycardApi

	private val _state: MutableStateFlow<WayCardReaderState> = MutableStateFlow(WayCardReaderState())
	internal val resourcesLoader: MobileCalypsoResourcesLoader

	/**
	 * The CalypsoInstanceLoader instance, used to connect to the intercode
	 */
	private val instanceLoader: CalypsoInstanceLoader

	init {
		melrodexApi = WaycardApi(serviceId,deviceId, env, debugLog)
		resourcesLoader = MobileCalypsoResourcesLoader(filesProvider, IntercodeResourceService(melrodexApi),InitService(melrodexApi),serviceId, {
			// Each report replaces the whole state, so collectors see a change only when the flag
			// differs.
			_state.value = WayCardReaderState(resourcesReady = it)
		})
		instanceLoader = CalypsoInstanceLoader(resourcesLoader)
		Logger.level = debugLog
	}

	/**
	 * Used to tell if the SDK is closed or not.
	 */
	var closed = false

	/**
	 * The NFCReader object
	 */
	var nfcReader: NfcReader? = null
		get() {
			return field
		}

	/**
	 * Prepare a reader 
	 */
	private fun prepareReader(network: Network) {
		closed = false
		// A single WayCard is reused across scans, and only its target network changes.
		if (wayCard == null) {
			wayCard = WayCard(network, instanceLoader, UsageService(melrodexApi))
		} else {
			//no need to recreate, just ensure it's closed
			wayCard!!.close()
			wayCard!!.targetNetwork = network
		}
		// The reader is built once, from the first WayCard and the scanMessage at that time. Later
		// scanMessage changes don't reach it.
		if(nfcReader==null) {
			nfcReader = nfcReaderProvider.buildReader(wayCard!!, scanMessage)
		}
	}
	
	/**
	 * Enable the reader to detect Intercode cards on the given [network] and, when a card is detected, decode it and notify the client using the specified [callback].
	 *
	 * @param callback An object containing methods to be called by the SDK
	 */
	internal fun setupReaderDecodedCallback(callback: CardDecodedCallback, network: Network) {
		prepareReader(network)
		// The callback is attached to the WayCard before scanning starts, so a card detected right
		// away has a receiver.
		wayCard?.scanAndDecode(callback)
		nfcReader?.scan()
	}
	

	/**
	 * Enable the reader to detect Intercode cards on the given [network] and, when a card is detected, notify the client using the specified [callback].
	 *
	 * @param callback An object containing methods to be called by the SDK
	 */
	internal fun setupReaderDetectedCallback(callback: CardDetectedCallback, network: Network) {
		prepareReader(network)
		wayCard?.scan(callback)
		nfcReader?.scan()
	}
	
    /**
	 * State of the reader
	 */
    val state: StateFlow<WayCardReaderState>
		get() = _state.asStateFlow()
	
	/**
	 * Close the WayCardReader and the NfcReader
	 */
	fun close() {
		Logger.d(TAG, "WayCardReader closing...")
		closed = true
		scope.coroutineContext.cancelChildren()
		closeSession()
		nfcReader?.close()
		wayCard?.close()
		// A pending waitForCard caller is cancelled with CANCELLED rather than left suspended.
		if(waitCardContinuation != null) {
			Logger.d(TAG, "waitForCard cancel pending client...")
			waitCardContinuation!!.cancel(WaycardError(ErrorCode.CANCELLED, "Operation cancelled"))
			waitCardContinuation = null
		}
	}

	/**
	 * Close the current NFC session
	 */
	fun closeSession() {
		nfcReader?.closeSession()
	}

    /**
	 * Decode a CardHandler
	 */
	fun decodeCard(cardHandler: CardHandler, cardDecodedCallback: CardDecodedCallback) {
		// Does nothing until a scan has created the WayCard.
		if (wayCard != null) {
			wayCard!!.readAndDecodeCard(cardHandler,cardDecodedCallback)
		}
	}
	

	/**
	 * Scan and decode, the network of the configuration is used
	 *
	 * @param callback An object containing methods to be called by the SDK
	 */
	@Suppress("unused")
	fun scanAndDecode(callback: CardDecodedCallback) {
		scope.launch {
			if (_state.value.resourcesReady) {
				setupReaderDecodedCallback(callback, resourcesLoader.conf!!.network)
			} else {
				//waiting for conf to be ready
				_state.collect { newState ->
					if(newState.resourcesReady) {
						setupReaderDecodedCallback(callback, resourcesLoader.conf!!.network)
					}else {
						callback.onError(WaycardError(ErrorCode.DATA_NOT_INITIALIZED, "Resources are not ready. It's necessary to connect at least once to initialize it."))
					}
				}
			}
		}
	}

	/**
	 * Closing the WayCard is how scan callbacks are removed here, and the NfcReader is left open.
	 */
	@Suppress("unused")
	fun removeScanCallbacks() {
		wayCard?.close()
	}
	
	suspend fun waitForCard(network: Network) = suspendCancellableCoroutine<WaitCardReturn> { continuation ->
		if(waitCardContinuation != null) {
			Logger.d(TAG, "waitForCard cancel previous client...")
			waitCardContinuation!!.cancel(WaycardError(ErrorCode.CANCELLED, "Operation cancelled"))
		}
		waitCardContinuation = continuation

		val callback = object : CardDetectedCallback {
			override fun onCardDetected(card: CardHandler) {
				if (!continuation.isActive) return
				// Scanning stops and the reference is cleared before resuming, so close() or a
				// later waitForCard never cancels an already resumed continuation.
				removeScanCallbacks()
				waitCardContinuation = null
				continuation.resume(WaitCardReturn(handler = card))
			}

			override fun onError(error: WaycardError) {
				if (!continuation.isActive) return
				removeScanCallbacks()
				waitCardContinuation = null
				continuation.resume(WaitCardReturn(error = error))
			}

			override fun onUnsupportedCardDetected(card: CardHandler) {
				if (!continuation.isActive) return
				removeScanCallbacks()
				waitCardContinuation = null
				Logger.d(TAG, "An unexpected card was presented")
				continuation.resume(WaitCardReturn(error = WaycardError(ErrorCode.WRONG_CARD, "An unexpected card was presented")))
			}
		}
		Logger.d(TAG, "waitForCard waiting")
		scan(callback, network)
	}

	/**
	 * Scan using the network of the configuration
	 *
	 * @param callback An object containing methods to be called by the SDK
	 */
	@Suppress("unused")
	fun scan(callback: CardDetectedCallback) {
		// conf!! throws if conf is still null, unlike the overload that waits for readiness.
		scan(callback, resourcesLoader.conf!!.network)
	}


	/**
	 * Scan on the given [network], waiting for the resources to be ready if needed
	 */
	fun scan(callback: CardDetectedCallback, network: Network) {
		// When ready, setup runs synchronously on the caller's thread; otherwise it runs later on
		// the main scope.
		if (_state.value.resourcesReady) {
			setupReaderDetectedCallback(callback, network)
		} else {
			//waiting for conf to be ready
			scope.launch {
				// As in scanAndDecode, the current not-ready value reports DATA_NOT_INITIALIZED
				// immediately, and the first ready value sets up the reader.
				_state.first {state->
					if(!state.resourcesReady) {
						callback.onError(WaycardError(ErrorCode.DATA_NOT_INITIALIZED, "Resources are not ready. It's necessary to connect at least once to initialize it."))
					}
					state.resourcesReady
				}
				setupReaderDetectedCallback(callback, network)
			}
		}
	}
}
