/*
 * Runs a staggered animation over the five add fabs for as long as the music fab stays visible.
 * The pauses run on the caller's dispatcher, and it switches to the main thread only to start each
 * drawable's animation.
 */
package com.selrato.calculator.ui.main.home

import android.view.View
import com.selrato.calculator.databinding.FragmentHomeBinding
import com.selrato.calculator.utils.animateVectorDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HomeFragmentAnimateFabsCoroutine(private val binding: FragmentHomeBinding) : suspend() -> Unit {
    override suspend fun invoke() {
        // The visibility is checked once per full pass, which is 1000 + 4 × 500 = 3000 ms, so
        // hiding the music fab stops the loop only after the current pass ends.
        while (binding.fabAddMusic.visibility == View.VISIBLE) {
            // this handles the delay between each fab icon's animation
            delay(1000)
            // The drawables belong to views, so each animation is started on the main thread.
            withContext(Dispatchers.Main) {
                animateVectorDrawable(binding.fabAddCamera.drawable)
            }
            delay(500)
            withContext(Dispatchers.Main) {
                animateVectorDrawable(binding.fabAddMusic.drawable)
            }
            delay(500)
            withContext(Dispatchers.Main) {
                animateVectorDrawable(binding.fabAddVideo.drawable)
            }
            delay(500)
            withContext(Dispatchers.Main) {
                animateVectorDrawable(binding.fabAddImage.drawable)
            }
            delay(500)
            withContext(Dispatchers.Main) {
                animateVectorDrawable(binding.fabAddDocument.drawable)
            }
        }
    }
}
