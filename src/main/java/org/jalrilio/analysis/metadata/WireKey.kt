package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/**
 * Wire DTO for the Key record. No schemaVersion field is embedded on the wire.
 */
@Serializable
internal data class WireKey(
    val classId: String,
    val qualifier: String?,
)
