package app.tasks2

/**
 * Marker interface with no members; DataSourceModule and ViewStateRepository implement it.
 */
interface ViewStateSource
