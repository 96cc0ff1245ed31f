package com.selrato.calculator.ui.main.vide_player

import android.animation.TimeInterpolator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentVideoPlayerBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.ui.main.viewmodel.video_player.VideoPlayerViewModel
import com.selrato.calculator.utils.ExoplayerManager
import com.selrato.calculator.utils.MaterialContainerTransition
import com.selrato.calculator.utils.TimeUtil
import com.selrato.calculator.utils.VerticalSlide
import com.selrato.calculator.utils.state.VideoPlayerStateEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {
	lateinit var binding: FragmentVideoPlayerBinding

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Scoped to the activity, so this state outlives the fragment and is shared with anything else
	 * using the same activity view model.
	 */
	private val videoPlayerViewModel: VideoPlayerViewModel by activityViewModels { viewModelFactory }

	// To get access to passed-in data
	private val args: VideoPlayerFragmentArgs by navArgs()

	// Gets the current selected video
	private val videoFile: FileM by lazy { args.selectedVideo }

	// Handles all the actions the exoplayer can make with files
	private val exoManager: ExoplayerManager by lazy {
		// Builds the manager on first use from binding.playerView, so it must not be touched
		// before onCreateView has assigned binding.
		videoPlayerViewModel.setVideoPlayerManager(
			requireContext(),
			binding.playerView
		)
		videoPlayerViewModel.videoPlayerManager
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Set in onCreate so the view model knows the file before any view or player is built.
		videoPlayerViewModel.selectedVideo = videoFile

	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
		binding.tvVideoName.text = videoFile.name
		binding.tvDataTime.text = TimeUtil.getHrMinFromDate(videoFile.createdTime)
		binding.tvDataMonthYear.text =
			TimeUtil.convertMillisecondsToDayMonthYearFormat(videoFile.createdTime)

		// setup ui
		// create click listener for back btn
		binding.ivBackBtn.setOnClickListener {
			requireActivity().onBackPressed()
		}
		makeWithTransition()

		return binding.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		constantlyUpdateFileDuration()
	}

	// Report how much of the video has been played every 3 seconds
	private fun constantlyUpdateFileDuration() {
		// Reports once right away, then every 3000 ms, until lifecycleScope is cancelled when the
		// fragment is destroyed; the loop keeps running while paused or stopped.
		lifecycleScope.launch {
			while (true) {
				updateDuration()
				delay(3000)
			}
		}
	}

	private fun updateDuration() {
		// nothing to report if the player has no current position
		val duration: Long = exoManager.getCurrentDuration() ?: return
		videoPlayerViewModel.setStateEvent(
			VideoPlayerStateEvent.UpdateCurrentDurationStateEvent(
				fileM = videoFile,
				currentDuration = duration
			))

	}

	// hide or show the top container
	override fun onStart() {
		super.onStart()
		// add click listener to player view so that I can hide or show the top container when
		// click the player view.
		binding.playerView.setOnClickListener {
			// The flag is read before it is toggled, so it describes the state before this click.
			if (videoPlayerViewModel.isVideoTopContVisible) { // hide top container
				binding.clTopView.visibility = View.GONE
			} else { // show top container
				binding.clTopView.visibility = View.VISIBLE
			}
			videoPlayerViewModel.toggleIsVideoTopContVisible()
		}
		exoManager.initializePlayerOnStart()
	}


	// When the application goes into the foreground, it calls onResume
	override fun onResume() {
		super.onResume()
		exoManager.hideSystemUi()
		exoManager.initialziePlayerOnResume()
	}

	override fun onPause() {
		super.onPause()
		// save current duration
		updateDuration()
		// when the application loses focus release the exoplayer
		exoManager.releasePlayerOnPause()
	}

	override fun onStop() {
		super.onStop()
		updateDuration()
		exoManager.releasePlayerOnStop()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The view model is the activity's, so the top bar flag would otherwise carry over.
		videoPlayerViewModel.clearOnDestroy()
	}

	// Sets up the shared element and return transitions
	private fun makeWithTransition() {
		// The enter transition starts after at most 300 ms even if it is never resumed explicitly.
		postponeEnterTransition(300L, TimeUnit.MILLISECONDS)
		val interpolator: TimeInterpolator = AnimationUtils
			.loadInterpolator(
				context,
				android.R.interpolator.fast_out_slow_in
			)
		sharedElementEnterTransition =
			MaterialContainerTransition(R.id.parent_container).apply {
				duration = 400L
				this.interpolator = interpolator
			}
		sharedElementReturnTransition =
			MaterialContainerTransition().apply {
				duration = 400L
				this.interpolator = interpolator
			}
		returnTransition = VerticalSlide().apply {
			addTarget(R.id.parent_container)
			duration = 300L
			this.interpolator = interpolator
		}
	}

}
