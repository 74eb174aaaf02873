/*
 * Serializable counterpart of BooleanExpression. Each variant's SerialName becomes its tag under
 * the JSON "type" key, so renaming a class leaves the wire format unchanged.
 */
package org.jalrilio.analysis.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable boolean expression: constant, a parameter's value, or opaque. */
@Serializable
public sealed interface WireBoolean {
    @Serializable @SerialName("constant") public data class Constant(val value: Boolean) : WireBoolean
    /**
     * Holds a WireParameter, so the parameter encodes as a nested object such as
     * {"name":"enabled"}.
     */
    @Serializable @SerialName("parameter") public data class Parameter(val parameter: WireParameter) : WireBoolean
    @Serializable @SerialName("opaque") public data class Opaque(val reason: String, val site: WireSite) : WireBoolean
}
