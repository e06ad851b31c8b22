/*
 * Implements ViewStateSource by holding a DataSourceModule, which implements the same interface;
 * neither declares members.
 */
package app.tasks2

class ViewStateRepository(
    val dataSource: DataSourceModule
) : ViewStateSource
