package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/** Serializable pairing of a parameter with the argument value bound to it. */
@Serializable
public data class WireActual(val parameter: WireParameter, val value: WireArgument)
