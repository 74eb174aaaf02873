package org.jalrilio.analysis

/** The value passed for one argument of a call, canvas or boolean. */
public sealed interface ArgumentExpression {
    public data class Canvas(val expression: CanvasExpression) : ArgumentExpression
    public data class BooleanValue(val expression: BooleanExpression) : ArgumentExpression
}
