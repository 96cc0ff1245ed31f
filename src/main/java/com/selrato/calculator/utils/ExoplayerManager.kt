/*
 * Plays a FileM's media in a PlayerView with ExoPlayer, creating and releasing the player from
 * lifecycle hooks that the host calls. The SDK_INT checks make the start/stop pair do the work
 * above API 23, and the resume/pause pair at 23 and below. initializePlayer reuses or builds the
 * player, attaches it and prepares a progressive source from locationInCalculator. releasePlayer
 * saves playback state and drops the player.
 */
package com.selrato.calculator.utils

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.selrato.calculator.model.room.FileM

data class ExoplayerManager(
    val context: Context,
    val playerView: PlayerView,
    val file: FileM
) {

    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady = true
    private var player: SimpleExoPlayer? = null
    private val playbackStateListener = PlaybackStateListener()

    /**
     * Meant for onStart; it acts only above API 23, where releasePlayerOnStop is the matching
     * release.
     */
    fun initializePlayerOnStart() {
        if (Util.SDK_INT > 23)
            initializePlayer()
    }

    /**
     * On API 23 and below this is the init point. On newer SDKs it builds a player only when none
     * exists.
     */
    fun initialziePlayerOnResume() {
        if ((Util.SDK_INT <= 23) || player == null)
            initializePlayer()
    }

    fun releasePlayerOnPause() {
        if (Util.SDK_INT <= 23)
            releasePlayer()
    }

    fun releasePlayerOnStop() {
        if (Util.SDK_INT > 23)
            releasePlayer()
    }

    /**
     * The live player's position in milliseconds, or null once the player has been released.
     */
    fun getCurrentDuration(): Long? {
        return player?.currentPosition
    }

    /**
     * Saves position, window and playWhenReady, removes the listener, then nulls player so the
     * next initializePlayer builds a fresh one.
     */
    private fun releasePlayer() {
        player?.let { p ->
            playbackPosition = p.currentPosition
            currentWindow = p.currentWindowIndex
            playWhenReady = p.playWhenReady
            p.removeListener(playbackStateListener)
            p.release()
            player = null
        }
    }

    private fun initializePlayer() {
        if(player == null) {
            player = SimpleExoPlayer.Builder(context)
                .setTrackSelector(DefaultTrackSelector(context)).build()
        }
        playerView.player = player
        val mediaSource = buildMediaSource()
        player?.playWhenReady = playWhenReady
        // Seeks in the stored window to file.currentDur, so the start point comes from the FileM.
        player?.seekTo(currentWindow, file.currentDur)
        player?.addListener(playbackStateListener)
        // resetPosition and resetState are false, so the seek above is kept when the source is
        // prepared.
        player?.prepare(mediaSource, false, false)
    }

    private fun buildMediaSource(): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(context, "Sample media user agent")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(file.locationInCalculator))
    }

    fun hideSystemUi() {
        playerView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    private class PlaybackStateListener: Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }
    }
}
