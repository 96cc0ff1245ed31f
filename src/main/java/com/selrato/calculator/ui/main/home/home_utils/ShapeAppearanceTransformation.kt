/*
 * Glide bitmap transformation that cuts an image to a Material shape appearance style. On first
 * use, transform builds the ShapeAppearanceModel from the style resource. It then traces the
 * shape's outline over an output-sized rectangle and fills that path with the source bitmap as a
 * shader, so pixels outside the shape stay transparent. The cache key is derived from the style
 * resource ID, while equality and hash also include the cached model.
 */
package com.selrato.calculator.ui.main.home.home_utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider
import java.security.MessageDigest

class ShapeAppearanceTransformation(private val shapeAppearanceId: Int) :
    Transformation<Bitmap> {
    private var shapeAppearanceModel: ShapeAppearanceModel? = null
    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        // The shape model is built once and reused for later transforms
        if (shapeAppearanceModel == null) {
            shapeAppearanceModel = ShapeAppearanceModel.builder(
                context,
                shapeAppearanceId,
                0
            ).build()
        }
        val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val path = Path()
        val rectR = RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat())
        // Interpolation 1f draws the corners at the full size that the style defines.
        ShapeAppearancePathProvider().calculatePath(shapeAppearanceModel!!, 1f, rectR, path)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The source is drawn from its top-left corner with no scaling; CLAMP repeats the edge
        // pixels wherever the source is smaller than outWidth by outHeight.
        val bitmapShader = BitmapShader(
            resource.get(),
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.shader = bitmapShader
        canvas.drawPath(path, paint)
        return BitmapResource(bitmap, Glide.get(context).bitmapPool)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Transformations with different style IDs get different disk cache entries for the same
        // source image.
        messageDigest.update((this.javaClass.canonicalName!! + shapeAppearanceId).toByteArray())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        return (other as ShapeAppearanceTransformation).shapeAppearanceId == shapeAppearanceId && other.shapeAppearanceModel == shapeAppearanceModel
    }

    override fun hashCode(): Int {
        // Before the first transform the model is null and contributes 0.
        return 31 * shapeAppearanceId + (shapeAppearanceModel?.hashCode() ?: 0)
    }
}
