/*
 * Lists the outcomes of a lookup: a found contract with its identity, a missing target, a conflict
 * listing owners, or an unknown with its reason and site.
 */
package org.jalrilio.analysis

public sealed interface TileResolution {
    public data class Found(
        val contract: TileContract,
        val identity: String,
        val stable: Boolean = true,
    ) : TileResolution

    public data class Missing(val target: String) : TileResolution
    public data class Conflict(val target: String, val owners: List<String>) : TileResolution
    public data class Unknown(
        val reason: String,
        val site: SourceLocation,
    ) : TileResolution
}
