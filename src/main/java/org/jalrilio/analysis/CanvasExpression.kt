package org.jalrilio.analysis

/** A canvas value of a call: a parameter's value, or opaque. */
public sealed interface CanvasExpression {
    public data class ParameterValue(val parameter: ContractParameter) : CanvasExpression
    public data class Opaque(val reason: String, val site: SourceLocation) : CanvasExpression
}
