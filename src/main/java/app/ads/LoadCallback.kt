/*
 * Generic callback that delivers either a result value or a NullPointerException.
 */
package app.ads

interface LoadCallback<T> {
    fun onSuccess(param: T)
    fun onError(exception: NullPointerException)
}
