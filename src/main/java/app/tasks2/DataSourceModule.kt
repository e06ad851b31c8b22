package app.tasks2

/**
 * Implements ViewStateSource with no members; ViewStateRepository wraps it.
 */
class DataSourceModule : ViewStateSource
