/*
 * Registers a JCA provider named AndroidKeyStore that keeps AES keys in one shared map.
 * HostProvider maps the KeyStore service to Store and AES key generation to AesGenerator. Both
 * classes use that map, so a key generated under a spec's alias is found later by Store under the
 * same alias. install must run before any code asks for the AndroidKeyStore provider, and nothing
 * here clears the map.
 */
package com.selrato.calculator

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The host's stand-in for Android's "AndroidKeyStore" provider, which Robolectric lacks and
 * SharedPrefsImpl's MasterKey needs: AES keys generated from a KeyGenParameterSpec and kept in
 * memory under the spec's alias.
 */
object HostKeyStore {
    /**
     * The map is synchronized because the generator and the store can be reached from different
     * threads.
     */
    private val keys = Collections.synchronizedMap(mutableMapOf<String, Key>())

    fun install() {
        // If a provider of this name is already present, nothing is added, so calling install
        // again changes nothing.
        if (Security.getProvider(NAME) == null) Security.addProvider(HostProvider())
    }

    private const val NAME = "AndroidKeyStore"

    private class HostProvider : Provider(NAME, "1.0", "In-memory AndroidKeyStore for tests") {
        init {
            // Services are named by class name and created reflectively, so Store and AesGenerator
            // must be public with no-argument constructors.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; any alias that was never generated returns null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Nothing stores a date, so a known alias reports the moment of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The keys are copied first, so later changes to the map do not affect an enumeration that
         * is in progress.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading and storing do nothing, so the usual load(null) before use succeeds.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * Only a KeyGenParameterSpec is accepted; any other spec throws ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            // engineGenerateKey throws if the generator was not initialised with a spec.
            val spec = spec ?: throw IllegalStateException("not initialised")
            // Naming SunJCE keeps this lookup from resolving to this provider's own AES generator;
            // only the spec's key size is used.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize) }.generateKey()
            // Storing the key under the spec's alias is what lets Store's getKey find it later.
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
