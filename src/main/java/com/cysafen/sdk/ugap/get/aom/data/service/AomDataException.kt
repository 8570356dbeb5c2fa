package com.cysafen.sdk.ugap.get.aom.data.service

/**
 * The transport authority's data lacks a field the SDK requires.
 */
class AomDataException(message: String) : Exception(message)
