package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/**
 * One suppression application site, locating it to a source position.
 *
 * @property owner Name of the enclosing declaration.
 * @property path File path.
 * @property line Line of the site.
 * @property column Column of the site.
 */
@Serializable
public data class WireSite(
    val owner: String,
    val path: String,
    val line: Int,
    val column: Int,
)
