/*
 * Declares a checked exception that adds no fields, constructors or behaviour to Exception.
 */
package app.core2;

public final class AppException extends Exception {
}
