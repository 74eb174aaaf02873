package org.jalrilio.analysis.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable identity of a tile, as one of the variants below. */
@Serializable
public sealed interface WireTile {

    /**
     * A stable identity: the value holds a stable reference to the contract's receiver, which
     * may be absent.
     */
    @Serializable
    @SerialName("stable")
    public data class Stable(val contractId: String, val receiverId: String?) : WireTile

    /** The exported cell named by [site] belonging to the receiver of [contractId]. */
    @Serializable
    @SerialName("exportedProperty")
    public data class ExportedProperty(val contractId: String, val site: WireSite) : WireTile

    /** The same tile as [reference]. */
    @Serializable
    @SerialName("alias")
    public data class Alias(val reference: WireTile) : WireTile

    /**
     * A fresh identity created at one template and allocation site, distinguished per invocation.
     */
    @Serializable
    @SerialName("fresh")
    public data class Fresh(
        val templateId: String,
        val allocationId: String,
        val invocationId: String,
    ) : WireTile

    /** No precise identity could be derived; [reason] says why and [site] where. */
    @Serializable
    @SerialName("unknown")
    public data class Unknown(val reason: String, val site: WireSite) : WireTile
}
