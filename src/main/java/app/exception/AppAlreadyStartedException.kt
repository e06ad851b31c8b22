/*
 * Exception type with a fixed message saying a Koin application has already been started.
 */
package app.exception

class AppAlreadyStartedException(): Exception("A Koin Application has already been started")
