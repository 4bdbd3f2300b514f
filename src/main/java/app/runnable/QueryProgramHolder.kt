package app.runnable

/**
 * Adds nothing beyond b2.f_2.
 */
abstract class QueryProgramHolder : b2.f_2
