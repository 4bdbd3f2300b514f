package app.runnable

/**
 * Adds nothing beyond b2.f_2.
 */
class QueryProgramHolder : b2.f_2
