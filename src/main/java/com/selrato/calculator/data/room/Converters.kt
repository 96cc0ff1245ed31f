package com.selrato.calculator.data.room

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun fromArrayListToString(list: ArrayList<Int>): String {
        // For example, [3, 14, 7] becomes "3,14,7". An empty list becomes "".
        return list.joinToString(separator = ",")
    }

    @TypeConverter
    fun fromStringToArrayList(str: String?): ArrayList<Int> {
        val list = ArrayList<Int>()
        // Splitting "" yields one empty piece, and toInt on it would throw. A NULL column reads
        // as an empty list.
        if (str.isNullOrEmpty()) {
            return list
        }
        str.split(",").forEach {
            list.add(it.trim().toInt())
        }
        return list
    }
}
