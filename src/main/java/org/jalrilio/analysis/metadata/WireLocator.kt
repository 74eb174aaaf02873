package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/**
 * Serialized form of a Locator. The locator string is stored as-is.
 * No schemaVersion field.
 */
@Serializable
internal data class WireLocator(
    val id: String,
    val locator: String,
)
