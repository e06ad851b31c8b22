/*
 * Exception type that forwards its caller-supplied message to Exception and adds no other state.
 */
package app.exception

class DefinitionNotFoundException(msg: String) : Exception(msg)
