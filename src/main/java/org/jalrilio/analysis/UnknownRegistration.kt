/*
 * Immutable value pairing a reason text with the SourceLocation it concerns.
 */
package org.jalrilio.analysis

public data class UnknownRegistration(public val reason: String, public val site: SourceLocation)
