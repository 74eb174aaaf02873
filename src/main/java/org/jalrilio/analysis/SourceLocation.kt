package org.jalrilio.analysis

/** A source position: the enclosing declaration, the file path, the line and the column. */
public data class SourceLocation(
    val owner: String,
    val path: String,
    val line: Int,
    val column: Int,
)
