/*
 * Copies files between Storage Access Framework documents and plain file paths, and AES-encrypts
 * or decrypts document streams, reporting progress as a Flow<Int>. Each function builds a cold
 * flow, so nothing is opened until it is collected. A run either emits only FAILURE_RESULT or
 * emits 0, then percentages, and ends with SUCCESS_RESULT or FAILURE_RESULT. All four share the
 * same 1024-byte read/write loop, and the two cipher functions derive their key the same way from
 * text.
 */
package com.selrato.calculator.utils

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// returns the child with the given name, creating it if it does not exist
fun makeChild(appCtx: Context, uri: Uri, childName: String, isDirectory: Boolean): DocumentFile? {
    // Returns null when the tree URI cannot be opened or is not a directory. Otherwise it returns
    // the first child whose name matches, and only if none matches does it create a directory or
    // file, which can itself come back null.
    return DocumentFile.fromTreeUri(appCtx, uri)
        ?.let {
            if (it.isDirectory) {
                for (i in it.listFiles()) {
                    if (i.name == childName) {
                        return@let i
                    }
                }
                if (isDirectory)
                    it.createDirectory(childName)
                else
                    it.createFile("", childName)
            } else {
                null
            }
        }
}

/**
 * Progress values fall in 0..100; the result codes are negative, so a collector can always tell
 * them apart from a percentage.
 */
object EncryptFileUtils {
    const val WORK_IN_PROGEESS = -3
    const val FAILURE_RESULT = -1
    const val SUCCESS_RESULT = -2

    /**
     * Copies the document at curLocUri into a plain file at destFilePath, deleting and recreating
     * any file already there.
     */
    fun moveToSecretDir(appCtx: Context, curLocUri: Uri, destFilePath: String): Flow<Int> = flow {
        // Stays true unless every open step in the try succeeds, so any exception there sends the
        // run to the failure branch below.
        var errorHasHappen = true
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            input = appCtx.contentResolver.openInputStream(curLocUri)
            val dest = File(destFilePath)
            if (dest.exists()) {
                dest.delete()
            }
            dest.createNewFile()
            output = FileOutputStream(dest)
            errorHasHappen = false
        } catch (e: Exception) {
            // failure is reported below through errorHasHappen
        }

        val totalLength = DocumentFile.fromSingleUri(appCtx, curLocUri)?.length() ?: -1L
        val buf = ByteArray(1024)
        var bytesCopied: Long = 0
        var len: Int
        var prevProgress = 0
        // On failure, whichever stream did open is closed, and FAILURE_RESULT is the only value
        // emitted.
        if (input == null || totalLength == -1L || errorHasHappen || output == null) {
            input?.close()
            output?.close()
            emit(FAILURE_RESULT)
        } else {
            emit(0)
            try {
                while (input.read(buf).also { len = it } >= 0) {
                    output.write(buf, 0, len)
                    bytesCopied += len.toLong()
                    // The integer percent of bytes read so far: 1024 of 10000 bytes gives 10. A
                    // value is emitted only when it changes, so each percent appears at most once.
                    val progress = (100 * bytesCopied / totalLength).toInt()
                    if (progress != prevProgress) {
                        prevProgress = progress
                        emit(progress)
                    }
                }
                output.flush()
                output.close()
                input.close()
                // Emitted only after the flush and both closes have returned.
                emit(SUCCESS_RESULT)
            } catch (e: Exception) {
                input.close()
                output.close()
                emit(FAILURE_RESULT)
            }
        }
    }

    /**
     * Creates fileName with mimeType inside the destDirectoryUri tree and copies the plain file at
     * curLocation into it.
     */
    fun moveOutFromSecretDir(appCtx: Context, curLocation: String, fileName: String, mimeType: String, destDirectoryUri: Uri): Flow<Int> = flow {
        var errorHasHappen = true
        var totalLength:Long = 0L
        var input: FileInputStream? = null
        var output: OutputStream? = null
        try {
            totalLength = File(curLocation).length()
            val destFile = DocumentFile.fromTreeUri(appCtx, destDirectoryUri)?.createFile(mimeType, fileName)
            // No stream is open yet here, so the flow ends with just FAILURE_RESULT and nothing to
            // close.
            if (destFile == null) {
                emit(FAILURE_RESULT)
                return@flow
            }
            output = appCtx.contentResolver.openOutputStream(destFile.uri)
            input = FileInputStream(File(curLocation))
            errorHasHappen = false
        } catch (e: Exception) {
            // failure is reported below through errorHasHappen
        }

        val buf = ByteArray(1024)
        var bytesCopied: Long = 0
        var len: Int
        var prevProgress = 0
        if (input == null || totalLength == -1L || errorHasHappen || output == null) {
            input?.close()
            output?.close()
            emit(FAILURE_RESULT)
        } else {
            emit(0)
            try {
                while (input.read(buf).also { len = it } >= 0) {
                    output.write(buf, 0, len)
                    bytesCopied += len.toLong()
                    val progress = (100 * bytesCopied / totalLength).toInt()
                    if (progress != prevProgress) {
                        prevProgress = progress
                        emit(progress)
                    }
                }
                output.flush()
                output.close()
                input.close()
                emit(SUCCESS_RESULT)
            } catch (e: Exception) {
                input.close()
                output.close()
                emit(FAILURE_RESULT)
            }
        }
    }

    /**
     * Writes AES-encrypted bytes of curLocUri to newLocUri. It emits a percentage after every
     * chunk, even when the value repeats.
     */
    fun encrypt(appCtx: Context, curLocUri: Uri, newLocUri: Uri, password: String): Flow<Int> = flow {
        val input: InputStream? = appCtx.contentResolver.openInputStream(curLocUri)
        val output: OutputStream? = appCtx.contentResolver.openOutputStream(newLocUri)
        var total =
        DocumentFile.fromSingleUri(appCtx, curLocUri)?.length() ?: -1L
        if (input == null || output == null || total == -1L) {
            input?.close()
            output?.close()
            emit(FAILURE_RESULT)
            return@flow
        }

        emit(0)
        var bytesCopied: Long = 0
        var count: Int
        try {
            val ks =
                password.toByteArray(Charsets.UTF_8)
            val sha: MessageDigest = MessageDigest.getInstance("SHA-1")
            // The 20-byte SHA-1 digest of the password's UTF-8 bytes is cut to its first 16 bytes,
            // which gives an AES-128 key.
            val digest = sha.digest(ks)
            val keyArray = digest.copyOf(16)

            val secretKeySpec = SecretKeySpec(keyArray, "AES")
            val cipher: Cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
            // Bytes written here are encrypted before they reach output. Closing this stream
            // finishes the cipher and also closes output, so on success output is not closed
            // separately.
            val cipherOutputStream = CipherOutputStream(output, cipher)

            val buffer = ByteArray(1024)
                while (input.read(buffer).also { count = it } != -1) {
                    cipherOutputStream.write(buffer, 0, count)
                    bytesCopied += count.toLong()
                    emit((100 * bytesCopied / total).toInt())
                }
            
            cipherOutputStream.flush()
            cipherOutputStream.close()
            input.close()
            emit(SUCCESS_RESULT)
        } catch (e: Throwable) {
            // Any Throwable, including errors in key or cipher setup, closes the underlying
            // streams and ends the flow with FAILURE_RESULT.
            input.close()
            output.close()
            emit(FAILURE_RESULT)
        }
    }

    /**
     * Decrypts curLocUri into newLocUri, measuring progress as decrypted bytes written over the
     * source document's length.
     */
    fun decrypt(appCtx: Context, curLocUri: Uri, newLocUri: Uri, password: String, salt: String): Flow<Int> = flow {
        val input: InputStream? = appCtx.contentResolver.openInputStream(curLocUri)
        val output: OutputStream? = appCtx.contentResolver.openOutputStream(newLocUri)
        val total: Long = DocumentFile.fromSingleUri(appCtx, curLocUri)?.length() ?: -1L
        if (input == null || output == null || total == -1L) {
            input?.close()
            output?.close()
            emit(FAILURE_RESULT)
        } else {
            emit(0)
            var bytesCopied: Long = 0
            try {
                val ks =
                    (salt + password).toByteArray(Charsets.UTF_8)
                val sha = MessageDigest.getInstance("SHA-1")
                val digest = sha.digest(ks)
                val keyArray = digest.copyOf(16)

                val secretKeySpec = SecretKeySpec(keyArray, "AES")
                val cipher = Cipher.getInstance("AES")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                val cipherInputStream = CipherInputStream(input, cipher)

                val buffer = ByteArray(1024)
                var count: Int
                while (cipherInputStream.read(buffer).also { count = it } != -1) {
                    output.write(buffer, 0, count)
                    bytesCopied += count.toLong()
                    emit((100 * bytesCopied / total).toInt())
                }
                output.flush()
                output.close()
                // Closing the cipher stream also closes input, which is why input is closed
                // directly only in the catch.
                cipherInputStream.close()
                emit(SUCCESS_RESULT)
            } catch (e: Throwable) {
                output.flush()
                output.close()
                input.close()
                emit(FAILURE_RESULT)
            }
        }
    }
}
