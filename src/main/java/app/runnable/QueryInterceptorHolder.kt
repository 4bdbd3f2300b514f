package app.runnable

/**
 * Used as a cast target in the mode-0 branches; it adds nothing beyond b2.d_2.
 */
abstract class QueryInterceptorHolder : b2.d_2
