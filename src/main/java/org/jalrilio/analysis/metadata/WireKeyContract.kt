package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/**
 * Wire DTO for a key contract. No schemaVersion field is embedded on the wire.
 *
 * The key is carried inline together with the site it is bound at.
 */
@Serializable
internal data class WireKeyContract(
    val id: String,
    val key: WireKey,
    val site: WireSite,
)
