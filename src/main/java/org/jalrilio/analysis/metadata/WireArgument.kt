/*
 * A serializable closed set of argument kinds, each wrapping one expression of its own type.
 */
package org.jalrilio.analysis.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed interface WireArgument {
    @Serializable
    @SerialName("canvas")
    public data class Canvas(
        val expression: WireCanvas,
    ) : WireArgument

    @Serializable
    @SerialName("boolean")
    public data class BooleanValue(
        val expression: WireBoolean,
    ) : WireArgument

}
