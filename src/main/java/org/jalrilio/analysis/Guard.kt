package org.jalrilio.analysis

/** A guard predicate: constant, a boolean parameter expected to hold [BooleanParameter.expected], or opaque. */
public sealed interface Guard {
    public data class Constant(val value: Boolean) : Guard
    public data class BooleanParameter(val parameter: ContractParameter, val expected: Boolean) : Guard
    public data class Opaque(val reason: String, val site: SourceLocation) : Guard
}
