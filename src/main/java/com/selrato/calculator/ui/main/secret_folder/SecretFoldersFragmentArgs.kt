/*
 * Carries the one required password argument for the secret folders screen: toBundle writes it
 * under the "password" key, and fromBundle reads it back.
 */
package com.selrato.calculator.ui.main.secret_folder

import android.os.Bundle

import androidx.navigation.NavArgs

data class SecretFoldersFragmentArgs(
    val password: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecretFoldersFragmentArgs {
            bundle.classLoader = SecretFoldersFragmentArgs::class.java.classLoader
            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            return SecretFoldersFragmentArgs(__password)
        }
    }
}
