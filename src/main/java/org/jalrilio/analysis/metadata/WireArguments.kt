/*
 * A serializable wrapper around an ordered list of WireActual values.
 */
package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

@Serializable
public data class WireArguments(
    val values: List<WireActual>,
)
