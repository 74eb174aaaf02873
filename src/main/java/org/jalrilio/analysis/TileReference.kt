/*
 * Lists every way a tile can be referred to as a sealed set, so a `when` over it covers all five
 * cases.
 */
package org.jalrilio.analysis

public sealed interface TileReference {
    public data class Stable(
        val contractId: String,
        val receiverId: String? = null,
    ) : TileReference

    public data class ExportedProperty(
        val contractId: String,
        val site: SourceLocation,
    ) : TileReference

    /**
     * An Alias can wrap another Alias, so code that unwraps aliases must loop or recurse until it
     * reaches a different variant.
     */
    public data class Alias(val reference: TileReference) : TileReference

    public data class Fresh(
        val templateId: String,
        val allocationId: String,
        val invocationId: String,
    ) : TileReference

    public data class Unknown(
        val reason: String,
        val site: SourceLocation,
    ) : TileReference
}
