/*
 * Tests the toWire and toModel conversions between the analysis model and the wire types. Argument
 * maps must keep their insertion order through conversion and through a JSON round trip. A wire
 * list that names one parameter twice must fail with IllegalArgumentException. Every variant of
 * each sealed type must map to its counterpart in both directions.
 */
package org.jalrilio.analysis.metadata

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.jalrilio.analysis.ArgumentExpression
import org.jalrilio.analysis.BooleanExpression
import org.jalrilio.analysis.CallArguments
import org.jalrilio.analysis.CanvasExpression
import org.jalrilio.analysis.ContractParameter
import org.jalrilio.analysis.DispatchReceiver
import org.jalrilio.analysis.Guard
import org.jalrilio.analysis.SourceLocation
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class WireValuesTest {
    private val site = SourceLocation("Screen", "src/Screen.kt", 12, 5)
    private val wireSite = WireSite("Screen", "src/Screen.kt", 12, 5)
    private val parameter = ContractParameter("enabled")
    private val wireParameter = WireParameter("enabled")

    /** Checks each pair both ways, so a variant mapped to the wrong one fails even if its inverse mirrors it. */
    private fun <M, W> assertConverts(pairs: List<Pair<M, W>>, toWire: (M) -> W, toModel: (W) -> M) =
        pairs.forEach { (model, wire) ->
            assertEquals(wire, toWire(model))
            assertEquals(model, toModel(wire))
        }

    @Test
    fun `call arguments keep their order through wire and JSON`() {
        // zoom is inserted before enabled, which is the reverse of alphabetical order, so a
        // conversion that sorted by name would give enabled, zoom and fail.
        val arguments = CallArguments(
            linkedMapOf(
                ContractParameter("zoom") to ArgumentExpression.Canvas(CanvasExpression.ParameterValue(ContractParameter("frame"))),
                parameter to ArgumentExpression.BooleanValue(BooleanExpression.Constant(true)),
            ),
        )
        val wire = arguments.toWire()
        // WireArguments holds a list of WireActual, so the map's order becomes list order on the
        // wire.
        assertEquals(listOf("zoom", "enabled"), wire.values.map { it.parameter.name })

        val back = Json.decodeFromString<WireArguments>(Json.encodeToString(wire)).toModel()
        assertEquals(arguments, back)
        // Map equality ignores order, so the key lists are compared on their own to show that
        // decoding rebuilt the insertion order.
        assertEquals(arguments.values.keys.toList(), back.values.keys.toList())
    }

    @Test
    fun `wire arguments naming one parameter twice fail and none give empty arguments`() {
        val actual = WireActual(wireParameter, WireArgument.BooleanValue(WireBoolean.Constant(true)))
        // Passing the same WireActual twice gives a duplicate key, and toModel throws
        // IllegalArgumentException for it.
        assertFailsWith<IllegalArgumentException> { WireArguments(listOf(actual, actual)).toModel() }
        // An empty list is accepted and gives an empty map.
        assertTrue(WireArguments(emptyList()).toModel().values.isEmpty())
    }

    @Test
    fun `every call value variant converts to its wire variant and back`() {
        assertConverts<BooleanExpression, WireBoolean>(
            listOf(
                BooleanExpression.Constant(false) to WireBoolean.Constant(false),
                BooleanExpression.ParameterValue(parameter) to WireBoolean.Parameter(wireParameter),
                BooleanExpression.Opaque("call", site) to WireBoolean.Opaque("call", wireSite),
            ),
            { it.toWire() },
            { it.toModel() },
        )
        assertConverts<CanvasExpression, WireCanvas>(
            listOf(
                CanvasExpression.ParameterValue(parameter) to WireCanvas.Parameter(wireParameter),
                CanvasExpression.Opaque("call", site) to WireCanvas.Opaque("call", wireSite),
            ),
            { it.toWire() },
            { it.toModel() },
        )
        assertConverts<Guard, WireGuard>(
            listOf(
                Guard.Constant(true) to WireGuard.Constant(true),
                Guard.BooleanParameter(parameter, false) to WireGuard.Parameter(wireParameter, false),
                Guard.Opaque("loop", site) to WireGuard.Opaque("loop", wireSite),
            ),
            { it.toWire() },
            { it.toModel() },
        )
        // Both data objects are listed, so swapping None and Forwarded in either direction fails.
        assertConverts<DispatchReceiver, WireReceiver>(
            listOf(
                DispatchReceiver.None to WireReceiver.None,
                DispatchReceiver.Forwarded to WireReceiver.Forwarded,
                DispatchReceiver.Concrete("com.example.View") to WireReceiver.Concrete("com.example.View"),
                DispatchReceiver.Unknown("virtual") to WireReceiver.Unknown("virtual"),
            ),
            { it.toWire() },
            { it.toModel() },
        )
    }
}
