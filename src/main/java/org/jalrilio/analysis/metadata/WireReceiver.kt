package org.jalrilio.analysis.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable dispatch receiver: none, forwarded, a concrete type, or unknown. */
@Serializable
public sealed interface WireReceiver {
    @Serializable @SerialName("none") public data object None : WireReceiver
    @Serializable @SerialName("forwarded") public data object Forwarded : WireReceiver

    /** JSON's class discriminator is "type", so the property goes on the wire as "receiverType". */
    @Serializable @SerialName("concrete") public data class Concrete(@SerialName("receiverType") val type: String) : WireReceiver
    @Serializable @SerialName("unknown") public data class Unknown(val reason: String) : WireReceiver
}
