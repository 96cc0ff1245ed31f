/*
 * Adapts a Glide drawable request to a single boolean callback: block(true) when the image is
 * ready and block(false) when loading fails.
 */
package com.selrato.calculator.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideDrawableListener(
  private val block: (isReady: Boolean) -> Unit
) : RequestListener<Drawable> {
  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Drawable>?,
    isFirstResource: Boolean
  ): Boolean {
    // Returning true tells Glide the failure is handled, so the target's own failure handling,
    // such as showing an error drawable, is skipped.
    block(false)
    return true
  }

  override fun onResourceReady(
    resource: Drawable?,
    model: Any?,
    target: Target<Drawable>?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    // Returning false lets Glide still set the drawable on its target.
    block(true)
    return false
  }

}
