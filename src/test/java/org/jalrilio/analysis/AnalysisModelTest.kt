/*
 * Checks equality and defaults of the analysis model. A contract's site takes part in its
 * equality, equal registrations collapse to one in a set, a found resolution is stable unless told
 * otherwise, and an alias keeps one level of nesting.
 */
package org.jalrilio.analysis

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class AnalysisModelTest {
    private val site = SourceLocation("Screen", "src/Screen.kt", 12, 5)

    @Test
    fun `model values follow the rules their comments state`() {
        val contract = TileContract("header", listOf(Effect("draw")), site)
        assertNotEquals(contract, contract.copy(site = site.copy(line = 13)))

        assertEquals(1, setOf(UnknownRegistration("reflective", site), UnknownRegistration("reflective", site)).size)

        assertTrue(TileResolution.Found(contract, "header#1").stable)
        assertFalse(TileResolution.Found(contract, "header#1", stable = false).stable)

        val inner = TileReference.Alias(TileReference.Stable("header"))
        val outer = TileReference.Alias(inner)
        assertEquals(inner, outer.reference)
        // The outer alias wraps the inner alias and is not flattened into it.
        assertNotEquals<TileReference>(inner, outer)
    }
}
