package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/** Serializable id of the fact a binding provides. */
@Serializable
public data class WireFact(val id: String)
