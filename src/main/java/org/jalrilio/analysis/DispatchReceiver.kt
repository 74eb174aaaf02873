package org.jalrilio.analysis

/** The receiver a call is dispatched on: none, forwarded, a concrete type, or unknown. */
public sealed interface DispatchReceiver {
    public data object None : DispatchReceiver
    public data object Forwarded : DispatchReceiver
    public data class Concrete(val type: String) : DispatchReceiver
    public data class Unknown(val reason: String) : DispatchReceiver
}
