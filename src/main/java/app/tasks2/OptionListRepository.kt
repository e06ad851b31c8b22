/*
 * Implements OptionListSource by holding a PreferencesSource, declaring no members of its own.
 */
package app.tasks2

class OptionListRepository(
    val dataSource: PreferencesSource
) : OptionListSource
