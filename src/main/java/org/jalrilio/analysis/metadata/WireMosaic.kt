package org.jalrilio.analysis.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed wire envelope for a Mosaic reference.
 *
 * Three variants, each with its own serial name:
 * - `"current"`: the current Mosaic.
 * - `"established"`: an established Mosaic, identified by its id.
 * - `"unknown"`: no Mosaic could be assigned.
 */
@Serializable
public sealed interface WireMosaic {
    /**
     * Serial names, not class names, identify each variant when encoded; renaming one breaks
     * decoding of data already written.
     */
    @Serializable
    @SerialName("current")
    public data object Current : WireMosaic

    /**
     * The id is not validated here; any string, including an empty one, is accepted.
     */
    @Serializable
    @SerialName("established")
    public data class Established(
        public val id: String,
    ) : WireMosaic

    @Serializable
    @SerialName("unknown")
    public data object Unknown : WireMosaic
}
