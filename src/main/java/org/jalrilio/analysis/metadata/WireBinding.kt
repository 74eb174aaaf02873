package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/**
 * A single DI binding for [key]; [constructorEffects] are the
 * config the bound constructor consumes, and [site] is where it is declared.
 */
@Serializable
data class WireBinding(
    val key: WireFact,
    val constructorEffects: List<WireEffect>,
    val site: WireSite,
)
