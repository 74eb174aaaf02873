/*
 * Serializable counterpart of CanvasExpression, with its variants tagged "parameter" and "opaque"
 * under the JSON "type" key.
 */
package org.jalrilio.analysis.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable canvas expression: a parameter's value, or opaque. */
@Serializable
public sealed interface WireCanvas {
    @Serializable @SerialName("parameter") public data class Parameter(val parameter: WireParameter) : WireCanvas
    /**
     * These tags are the same as WireBoolean's; in JSON the enclosing WireArgument tag ("canvas"
     * or "boolean") tells the two apart.
     */
    @Serializable @SerialName("opaque") public data class Opaque(val reason: String, val site: WireSite) : WireCanvas
}
