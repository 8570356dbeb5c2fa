/*
 * Holds one process-wide aftersale services reference, and the exchange catalog getter reads its
 * finalizeService on every access.
 */
package aftersale.exchange.navigation

import aftersale.services.AftersaleServices
import app.aftersale.exchange.ExchangeService

object AfterSaleServiceHolder {

  // Must be assigned before any access
  lateinit var afterSaleService: AftersaleServices


  val afterSaleCatalog : ExchangeService get()= afterSaleService.finalizeService



}
