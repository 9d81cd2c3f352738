/*
 * Adapts a per-item key function into one that takes a list index.
 */
package com.example.ui.screens

class GoodDeedItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key(items[index])
}
