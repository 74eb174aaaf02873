/*
 * Fixes the JSON form of the serializable wire types under the default Json instance. The first
 * test only checks that encoding then decoding gives an equal value, which passes whatever names
 * the serializer uses. The second compares both directions against literal JSON, so it catches a
 * renamed SerialName tag, a renamed property or a change in key order. Sealed variants carry their
 * tag under the "type" key, and a nested sealed value carries its own tag inside the parent
 * object.
 */
package org.jalrilio.analysis.metadata

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class WireFormatTest {
    private val site = WireSite("Screen", "src/Screen.kt", 12, 5)
    /**
     * This is the expected encoding of site, spliced into the literals below, with keys in the
     * order of WireSite's properties.
     */
    private val siteJson = """{"owner":"Screen","path":"src/Screen.kt","line":12,"column":5}"""
    private val parameter = WireParameter("enabled")

    /**
     * Relies only on equals, so it passes as long as decode inverts encode, whatever the JSON
     * looks like.
     */
    private inline fun <reified T> assertRoundTrip(value: T) =
        assertEquals(value, Json.decodeFromString<T>(Json.encodeToString(value)))

    /** Checks both directions against fixed text, so a renamed tag or property fails. */
    private inline fun <reified T> assertWire(json: String, value: T) {
        assertEquals(value, Json.decodeFromString<T>(json))
        // Exact string comparison, so key order and any extra or missing key also fail.
        assertEquals(json, Json.encodeToString(value))
    }

    @Test
    fun `records round trip through JSON`() {
        // Covers records with nested objects and lists, such as a key object, effect lists, and
        // suppressions that each carry their own site.
        assertRoundTrip(WireKeyContract("k1", WireKey("com.example.Repo", "main"), site))
        assertRoundTrip(WireLocator("l1", "screen/header"))
        assertRoundTrip(WireBinding(WireFact("repo"), listOf(WireEffect("config")), site))
        assertRoundTrip(
            WireTileContract("header", listOf(WireEffect("draw")), site, true, false, listOf(WireSuppression("unused", site))),
        )
        assertRoundTrip(
            WireArguments(listOf(WireActual(parameter, WireArgument.BooleanValue(WireBoolean.Constant(true))))),
        )
    }

    @Test
    fun `sealed variants encode and decode under their tags`() {
        val stable = WireTile.Stable("header", null)
        // The null receiverId is written out, which under the default Json settings means the
        // property has no default value; giving it one would drop the key and fail this check.
        val stableJson = """{"type":"stable","contractId":"header","receiverId":null}"""
        assertWire<WireTile>(stableJson, stable)
        assertWire<WireTile>("""{"type":"exportedProperty","contractId":"header","site":$siteJson}""", WireTile.ExportedProperty("header", site))
        // An alias nests the full tagged object of its reference, including the reference's own
        // "type".
        assertWire<WireTile>("""{"type":"alias","reference":$stableJson}""", WireTile.Alias(stable))
        assertWire<WireTile>("""{"type":"fresh","templateId":"t","allocationId":"a","invocationId":"i"}""", WireTile.Fresh("t", "a", "i"))
        assertWire<WireTile>("""{"type":"unknown","reason":"dynamic","site":$siteJson}""", WireTile.Unknown("dynamic", site))

        assertWire<WireMosaic>("""{"type":"current"}""", WireMosaic.Current)
        assertWire<WireMosaic>("""{"type":"established","id":"m1"}""", WireMosaic.Established("m1"))
        // WireMosaic.Unknown and WireTile.Unknown share the "unknown" tag; this works because the
        // declared sealed type picks which serializer decodes it.
        assertWire<WireMosaic>("""{"type":"unknown"}""", WireMosaic.Unknown)

        val parameterJson = """{"name":"enabled"}"""
        assertWire<WireGuard>("""{"type":"constant","value":true}""", WireGuard.Constant(true))
        // The model's variant is Guard.BooleanParameter, but its wire tag is "parameter", and
        // expected travels as a plain boolean.
        assertWire<WireGuard>("""{"type":"parameter","parameter":$parameterJson,"expected":false}""", WireGuard.Parameter(parameter, false))
        assertWire<WireGuard>("""{"type":"opaque","reason":"loop","site":$siteJson}""", WireGuard.Opaque("loop", site))

        // The argument tag "boolean" wraps the inner expression, with that expression's own tag,
        // under "expression".
        assertWire<WireArgument>(
            """{"type":"boolean","expression":{"type":"constant","value":false}}""",
            WireArgument.BooleanValue(WireBoolean.Constant(false)),
        )
        assertWire<WireArgument>(
            """{"type":"boolean","expression":{"type":"parameter","parameter":$parameterJson}}""",
            WireArgument.BooleanValue(WireBoolean.Parameter(parameter)),
        )
        assertWire<WireArgument>(
            """{"type":"boolean","expression":{"type":"opaque","reason":"call","site":$siteJson}}""",
            WireArgument.BooleanValue(WireBoolean.Opaque("call", site)),
        )
        assertWire<WireArgument>(
            """{"type":"canvas","expression":{"type":"parameter","parameter":$parameterJson}}""",
            WireArgument.Canvas(WireCanvas.Parameter(parameter)),
        )
        assertWire<WireArgument>(
            """{"type":"canvas","expression":{"type":"opaque","reason":"call","site":$siteJson}}""",
            WireArgument.Canvas(WireCanvas.Opaque("call", site)),
        )

        assertWire<WireReceiver>("""{"type":"none"}""", WireReceiver.None)
        assertWire<WireReceiver>("""{"type":"forwarded"}""", WireReceiver.Forwarded)
        // The property appears as "receiverType" because the discriminator already uses the "type"
        // key.
        assertWire<WireReceiver>("""{"type":"concrete","receiverType":"com.example.View"}""", WireReceiver.Concrete("com.example.View"))
        assertWire<WireReceiver>("""{"type":"unknown","reason":"virtual"}""", WireReceiver.Unknown("virtual"))
    }
}
