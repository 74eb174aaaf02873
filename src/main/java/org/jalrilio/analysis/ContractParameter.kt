package org.jalrilio.analysis

/** A named parameter of a contract's call. */
public data class ContractParameter(val name: String)
