package app.tasks2

/**
 * Implements DataProvider with no members; ViewStateRepository wraps it.
 */
class DataSourceModule : DataProvider
