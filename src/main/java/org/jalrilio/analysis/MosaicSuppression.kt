package org.jalrilio.analysis

/** One suppression of the rule [ruleId], applied at [site]. */
public data class MosaicSuppression(val ruleId: String, val site: SourceLocation)
