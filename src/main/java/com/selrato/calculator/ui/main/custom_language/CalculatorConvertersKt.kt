/*
 * Converts values by round-tripping them through JSON with one shared Gson: between types, into a
 * string map, or from a string map back into a class.
 */
package com.selrato.calculator.ui.main.custom_language

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson: Gson = Gson()


inline fun <reified I, reified O> I.convert(): O {
    val json = gson.toJson(this)
    return gson.fromJson(json, object : TypeToken<O>() {}.type)
}

fun <T> T.serializeToMap(): Map<String, String> {
    val json = gson.toJson(this)
    return gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
}

inline fun <reified T> Map<String, String>.toDataClass(): T {
    return convert()
}
