package com.selrato.calculator.utils

/* To use Glide listener. */
fun loadListener(block: (isReady: Boolean) -> Unit): GlideDrawableListener =
  GlideDrawableListener(block)
