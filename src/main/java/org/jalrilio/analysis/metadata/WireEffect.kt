package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/** Serializable id of an effect. */
@Serializable
public data class WireEffect(val id: String)
