package org.jalrilio.analysis.metadata

import kotlinx.serialization.Serializable

/**
 * One suppression instance: a rule id plus one site.
 *
 * @property ruleId Rule id suppressed at [site].
 * @property site Where the suppression applies.
 */
@Serializable
public data class WireSuppression(
    val ruleId: String,
    val site: WireSite,
)
