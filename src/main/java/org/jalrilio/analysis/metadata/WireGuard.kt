package org.jalrilio.analysis.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A guard predicate — a constant, the behavior parameter it depends on, or opaque. */
@Serializable
public sealed interface WireGuard {
    /**
     * Each SerialName string is the wire discriminator, so renaming one stops previously written
     * guards from decoding.
     */
    @Serializable @SerialName("constant") public data class Constant(val value: Boolean) : WireGuard
    @Serializable @SerialName("parameter") public data class Parameter(val parameter: WireParameter, val expected: Boolean) : WireGuard
    @Serializable @SerialName("opaque") public data class Opaque(val reason: String, val site: WireSite) : WireGuard
}
