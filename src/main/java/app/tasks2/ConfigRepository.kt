/*
 * Implements LocalPetSource and only holds a PreferencesLocalPetSource, declaring no members of
 * its own.
 */
package app.tasks2

class ConfigRepository(
    val dataSource: PreferencesLocalPetSource,
) : LocalPetSource
