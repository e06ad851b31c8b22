/*
 * Exception type that passes a caller-supplied message straight to Exception and holds nothing
 * else.
 */
package app.exception

class ClosedScopeException(msg: String) : Exception(msg)
