/*
 * Gives callers a factory function, so any code expecting a () -> MediaMetadataRetriever gets a
 * fresh instance per call.
 */
package com.selrato.calculator.workers

import android.media.MediaMetadataRetriever

/**
 * Creates a new MediaMetadataRetriever.
 */
internal object RetrieverFactory : Function0<MediaMetadataRetriever> {
    override fun invoke(): MediaMetadataRetriever {
        return MediaMetadataRetriever()
    }
}
