/*
 * Converts the analysis model's boolean and canvas expressions, guards, call arguments, receivers,
 * parameters and source locations to and from their serializable wire counterparts. Each toWire
 * function has a toModel partner that maps every variant to the matching one on the other side,
 * recursing into nested parameters and sites, so a value keeps its shape over a round trip.
 * Decoding arguments is the only place that checks anything, rejecting a repeated parameter. Every
 * when is an expression without an else branch, so adding a variant on either side stops
 * compilation until both directions handle it.
 */
package org.jalrilio.analysis.metadata

import org.jalrilio.analysis.ArgumentExpression
import org.jalrilio.analysis.BooleanExpression
import org.jalrilio.analysis.CallArguments
import org.jalrilio.analysis.CanvasExpression
import org.jalrilio.analysis.ContractParameter
import org.jalrilio.analysis.DispatchReceiver
import org.jalrilio.analysis.Guard
import org.jalrilio.analysis.SourceLocation

/**
 * An Opaque value keeps its reason text and carries its location converted to a WireSite, so a
 * decoded value still points at the same place in the source.
 */
internal fun BooleanExpression.toWire(): WireBoolean =
    when (val expression = this) {
        is BooleanExpression.Constant ->
            WireBoolean.Constant(expression.value)

        is BooleanExpression.ParameterValue ->
            WireBoolean.Parameter(expression.parameter.toWire())

        is BooleanExpression.Opaque ->
            WireBoolean.Opaque(expression.reason, expression.site.toWire())
    }

internal fun WireBoolean.toModel(): BooleanExpression =
    when (val expression = this) {
        is WireBoolean.Constant ->
            BooleanExpression.Constant(expression.value)

        is WireBoolean.Parameter ->
            BooleanExpression.ParameterValue(expression.parameter.toModel())

        is WireBoolean.Opaque ->
            BooleanExpression.Opaque(expression.reason, expression.site.toModel())
    }

/**
 * BooleanParameter keeps its expected flag next to the parameter, and the wire side calls the same
 * case Parameter.
 */
internal fun Guard.toWire(): WireGuard =
    when (val guard = this) {
        is Guard.Constant ->
            WireGuard.Constant(guard.value)

        is Guard.BooleanParameter ->
            WireGuard.Parameter(guard.parameter.toWire(), guard.expected)

        is Guard.Opaque ->
            WireGuard.Opaque(guard.reason, guard.site.toWire())
    }

internal fun WireGuard.toModel(): Guard =
    when (val guard = this) {
        is WireGuard.Constant ->
            Guard.Constant(guard.value)

        is WireGuard.Parameter ->
            Guard.BooleanParameter(guard.parameter.toModel(), guard.expected)

        is WireGuard.Opaque ->
            Guard.Opaque(guard.reason, guard.site.toModel())
    }

/**
 * The outer variant picks the converter for the inner expression: Canvas goes through the canvas
 * mapping and BooleanValue through the boolean one.
 */
internal fun ArgumentExpression.toWire(): WireArgument =
    when (val argument = this) {
        is ArgumentExpression.Canvas ->
            WireArgument.Canvas(argument.expression.toWire())

        is ArgumentExpression.BooleanValue ->
            WireArgument.BooleanValue(argument.expression.toWire())
    }

internal fun WireArgument.toModel(): ArgumentExpression =
    when (val argument = this) {
        is WireArgument.Canvas ->
            ArgumentExpression.Canvas(argument.expression.toModel())

        is WireArgument.BooleanValue ->
            ArgumentExpression.BooleanValue(argument.expression.toModel())
    }

/**
 * Each entry becomes a WireActual pairing a parameter with its value; repeated parameters are not
 * checked here, only when decoding.
 */
internal fun CallArguments.toWire(): WireArguments =
    WireArguments(
        values
            .map { (parameter, value) ->
                WireActual(parameter.toWire(), value.toWire())
            },
    )

/**
 * The map is rebuilt in wire order, and the linked map keeps that order for later iteration.
 */
internal fun WireArguments.toModel(): CallArguments {
    val actuals = linkedMapOf<ContractParameter, ArgumentExpression>()
    values.forEach { actual ->
        val parameter = actual.parameter.toModel()
        // Without this check, two actuals naming equal parameters would silently overwrite each
        // other. Instead require throws IllegalArgumentException on the second one.
        require(parameter !in actuals) {
            "Duplicate argument parameter $parameter"
        }
        actuals[parameter] = actual.value.toModel()
    }
    return CallArguments(actuals)
}

/**
 * None and Forwarded are matched by value rather than by type, while Concrete carries its type and
 * Unknown its reason across unchanged.
 */
internal fun DispatchReceiver.toWire(): WireReceiver =
    when (val receiver = this) {
        DispatchReceiver.None -> WireReceiver.None
        DispatchReceiver.Forwarded -> WireReceiver.Forwarded
        is DispatchReceiver.Concrete ->
            WireReceiver.Concrete(receiver.type)

        is DispatchReceiver.Unknown ->
            WireReceiver.Unknown(receiver.reason)
    }

internal fun WireReceiver.toModel(): DispatchReceiver =
    when (val receiver = this) {
        WireReceiver.None -> DispatchReceiver.None
        WireReceiver.Forwarded -> DispatchReceiver.Forwarded
        is WireReceiver.Concrete ->
            DispatchReceiver.Concrete(receiver.type)

        is WireReceiver.Unknown ->
            DispatchReceiver.Unknown(receiver.reason)
    }

/**
 * Fields are passed by position, so owner, path, line and column must stay in the same order in
 * both constructors.
 */
internal fun SourceLocation.toWire(): WireSite =
    WireSite(owner, path, line, column)

internal fun WireSite.toModel(): SourceLocation =
    SourceLocation(owner, path, line, column)

/**
 * A parameter crosses the wire as its name alone.
 */
internal fun ContractParameter.toWire(): WireParameter =
    WireParameter(name)

internal fun WireParameter.toModel(): ContractParameter =
    ContractParameter(name)

/**
 * Unlike booleans, canvas expressions have no constant case, only parameter references or opaque
 * values with a site.
 */
internal fun CanvasExpression.toWire(): WireCanvas =
    when (val expression = this) {
        is CanvasExpression.ParameterValue ->
            WireCanvas.Parameter(expression.parameter.toWire())

        is CanvasExpression.Opaque ->
            WireCanvas.Opaque(expression.reason, expression.site.toWire())
    }

internal fun WireCanvas.toModel(): CanvasExpression =
    when (val expression = this) {
        is WireCanvas.Parameter ->
            CanvasExpression.ParameterValue(expression.parameter.toModel())

        is WireCanvas.Opaque ->
            CanvasExpression.Opaque(expression.reason, expression.site.toModel())
    }
