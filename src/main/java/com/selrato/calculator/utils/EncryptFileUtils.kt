package com.selrato.calculator.utils

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

// returns the child with the given name, creating it if it does not exist
fun makeChild(appCtx: Context, uri: Uri, childName: String, isDirectory: Boolean): DocumentFile? {
    // Null when the tree URI can't be resolved or isn't a directory.
    return DocumentFile.fromTreeUri(appCtx, uri)
        ?.let {
            if (it.isDirectory) {
                // Match is by exact name, and a match is returned even if its type differs from
                // isDirectory.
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
