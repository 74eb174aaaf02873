package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/** Serializable name of a contract parameter. */
@Serializable
public data class WireParameter(val name: String)
