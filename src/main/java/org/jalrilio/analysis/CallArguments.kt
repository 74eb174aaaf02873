package org.jalrilio.analysis

/** The arguments of one call, keyed by parameter in the order they were given. */
public data class CallArguments(val values: Map<ContractParameter, ArgumentExpression>)
