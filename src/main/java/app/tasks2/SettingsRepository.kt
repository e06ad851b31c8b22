/*
 * Implements SettingsSource by holding an HttpClientProvider, which implements the same interface.
 */
package app.tasks2

class SettingsRepository(
    val source: HttpClientProvider
) : SettingsSource
