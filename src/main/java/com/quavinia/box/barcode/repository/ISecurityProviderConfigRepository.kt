/*
 * Declares the lookup of a SecurityProviderConfig by numeric issuer code, declared to throw
 * IssuerCodeNotFoundException.
 */
package com.quavinia.box.barcode.repository

import com.quavinia.box.barcode.config.SecurityProviderConfig
import com.quavinia.box.barcode.exception.IssuerCodeNotFoundException

public interface ISecurityProviderConfigRepository {
  @Throws(IssuerCodeNotFoundException::class)
  public fun findByIssuerCode(issuerCode: Int): SecurityProviderConfig
}
