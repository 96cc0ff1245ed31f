/*
 * Contract for models that turn themselves into ContentValues for SQL writes.
 */
package com.selrato.calculator.data.sql

import android.content.ContentValues

interface BaseSqlModel {
    fun toContentValues(): ContentValues
}
