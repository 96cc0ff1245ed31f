/*
 * Converts WorkData and LanguageM objects to JSON text and back with Gson.
 */
package com.selrato.calculator.utils

import com.google.gson.Gson
import com.selrato.calculator.model.room.LanguageM
import com.selrato.calculator.ui.main.custom_language.gson

/**
 * The WorkData functions use whichever Gson the caller passes in.
 */
fun convertToJson(obj: WorkData, gson: Gson): String {
    return gson.toJson(obj)
}

fun convertToWorkData(json: String, gson: Gson): WorkData {
    return gson.fromJson(json, WorkData::class.java)
}

/**
 * The LanguageM functions use the shared gson imported from custom_language.
 */
fun convertLanguageToJson(obj: LanguageM): String {
    return gson.toJson(obj)
}

fun convertJsonToLaguage(json: String): LanguageM {
    return gson.fromJson(json, LanguageM::class.java)
}
