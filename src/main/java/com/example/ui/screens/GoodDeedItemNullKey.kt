package com.example.ui.screens

/**
 * Returns null for every item.
 */
object GoodDeedItemNullKey : (Any?) -> Nothing? {
    override fun invoke(index: Any?): Nothing? =
        null
}
