/*
 * Shows a tutorial video in an embedded YouTube player and turns taps on the tutorial text into a
 * back action. The presenter is held by Moxy and built from the fragment's DI scope, and back
 * presses are passed on to it. The TutorialView callbacks setTutorialVideo and
 * showFullScreenProgress update the screen. The player view follows the fragment's view lifecycle,
 * and the video is loaded once the player reports it is ready.
 */
package com.zenratec.fatzoo.ui.auth.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentTutorialBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.presentation.auth.tutorial.TutorialPresenter
import com.zenratec.fatzoo.presentation.auth.tutorial.TutorialView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import moxy.ktx.MoxyKtxDelegate

class TutorialFragment : BaseFragment<FragmentTutorialBinding>(), TutorialView {

    /**
     * Moxy keeps the presenter under this tag, and the lambda builds a new one from the fragment's
     * DI scope only when none is stored yet.
     */
    private val presenter by MoxyKtxDelegate(
        mvpDelegate,
        TutorialPresenter::class.java.name + ".presenter"
    ) { scope.getInstance(TutorialPresenter::class.java, null) }

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTutorialBinding = FragmentTutorialBinding.inflate(inflater, container, false)

    /**
     * Pads the root by the system top and bottom insets so the content is not drawn under the
     * status and navigation bars.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvTutorial.setOnClickListener {
                onBackClicked()
            }
        }
        // The player view is registered as a lifecycle observer, so its state follows this
        // fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.yplTutorial)
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun setTutorialVideo(tutorialVideoId: String) {
        binding.yplTutorial.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // With the fragment's lifecycle, the library loads and plays the video if the
                // fragment is resumed and only cues it otherwise, starting at 0 seconds.
                youTubePlayer.loadOrCueVideo(lifecycle, tutorialVideoId, 0f)
                // Only the first ready event is needed
                youTubePlayer.removeListener(this)
            }
        })
    }

    /**
     * Hands the flag straight to the base fragment's full-screen progress dialog.
     */
    override fun showFullScreenProgress(isShow: Boolean) {
        showFullScreenProgressDialog(isShow)
    }
}
