/*
 * ObjectBox entity with optional text and date; ObjectBox assigns the id on put when it is 0.
 */
package com.briravia.vod.db.table

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class Note(@Id var id: Long = 0, var text: String?, var date: Date? = null)
