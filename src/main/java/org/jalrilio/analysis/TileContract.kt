/*
 * Holds a contract's id, effects, source site and suppressions, with reusable defaulting to true
 * and multi to false.
 */
package org.jalrilio.analysis

public data class TileContract(
    val id: String,
    val effects: List<Effect>,
    val site: SourceLocation,
    val reusable: Boolean = true,
    val multi: Boolean = false,
    val suppressions: List<MosaicSuppression> = emptyList(),
)
