/*
 * Holds one process-wide ObjectBox store built from the application context, either explicitly
 * through init or lazily through store.
 */
package com.briravia.vod.db

import android.content.Context
import com.briravia.vod.db.table.MyObjectBox
import io.objectbox.BoxStore

object ObjectBox {

    /**
     * Reading this before init or store has run throws UninitializedPropertyAccessException.
     */
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()

    }

    /** The store, opened on first use. */
    fun store(context: Context): BoxStore {
        if (!::boxStore.isInitialized) {
            init(context)
        }
        return boxStore
    }
}
