package org.jalrilio.analysis

/** An effect of a tile contract, named by its id. */
public data class Effect(val id: String)
