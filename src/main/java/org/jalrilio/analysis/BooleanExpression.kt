package org.jalrilio.analysis

/** A boolean value of a call: a constant, a parameter's value, or opaque. */
public sealed interface BooleanExpression {
    public data class Constant(val value: Boolean) : BooleanExpression
    public data class ParameterValue(val parameter: ContractParameter) : BooleanExpression
    public data class Opaque(val reason: String, val site: SourceLocation) : BooleanExpression
}
