/*
 * Exception type that forwards a message and the exception that caused it, so the cause stays in
 * the chain.
 */
package app.exception

class InstanceCreationException(msg: String, e: Exception) : Exception(msg, e)
