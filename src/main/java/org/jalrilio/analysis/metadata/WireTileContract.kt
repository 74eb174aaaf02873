/*
 * Declares the serializable record of a tile contract, holding its effects, site, suppressions and
 * two flags.
 */
package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

@Serializable
data class WireTileContract(
    val id: String,
    val effects: List<WireEffect>,
    val site: WireSite,
    val reusable: Boolean,
    val multi: Boolean,
    val suppressions: List<WireSuppression>,
)
