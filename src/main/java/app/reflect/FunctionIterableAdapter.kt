/*
 * Adapts a function to GraphWalker neighbors by casting each result to Iterable.
 */
package app.reflect

import traversal.GraphWalker

class FunctionIterableAdapter(  @JvmField val fn: (Any?) -> Any?) : GraphWalker.Neighbors<Any?> {

  public override fun getNeighbors(t: Any?): Iterable<Any?> {
    @Suppress("UNCHECKED_CAST")
    return fn.invoke(t) as Iterable<Any?>
  }

}
