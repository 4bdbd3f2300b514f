package app.runnable

/**
 * Used only as a type to cast against in the mode-0 branches; it adds nothing beyond b2.b_2.
 */
abstract class DatabaseQueryOwner : b2.b_2
