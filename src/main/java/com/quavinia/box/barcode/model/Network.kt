/*
 * Known networks, each carrying a fixed string identifier; only SNCF.
 */
package com.quavinia.box.barcode.model

enum class Network(val id: String) {
    SNCF("A00002");
}
