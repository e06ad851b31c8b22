/*
 * Zero-argument callable: its operator invoke lets x() return an R.
 */
package sh

interface a_2<out R> : hh.a_2<R> {
    public operator fun invoke(): R
}
