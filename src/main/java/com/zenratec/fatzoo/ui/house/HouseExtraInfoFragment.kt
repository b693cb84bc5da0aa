/*
 * Shows a house's extra info and photos in a list, with a fullscreen photo viewer above it. The
 * house id travels in the fragment arguments and is bound into the scope under the HouseId name,
 * and the presenter is taken from that scope. User actions go to the presenter, which calls back
 * through the view methods to fill the list, set the title, show progress, allow or lock rotation
 * and open or close the viewer. The viewer is a child dialog found again by its tag.
 */
package com.zenratec.fatzoo.ui.house

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentHouseExtraInfoBinding
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.presentation.house.HouseExtraInfoPresenter
import com.zenratec.fatzoo.presentation.house.HouseExtraInfoView
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.ImageViewer
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.list.HouseExtraInfoAdapter
import com.zenratec.fatzoo.ui.global.list.decoration.HouseExtraInfoItemDecoration
import androidx.core.view.WindowInsetsCompat
import toothpick.ktp.binding.bind
import moxy.ktx.MoxyKtxDelegate
import toothpick.Scope
import toothpick.config.Module
import java.util.Objects

/**
 * Screen with the extra info and photos of a house
 */
class HouseExtraInfoFragment : BaseFragment<FragmentHouseExtraInfoBinding>(), HouseExtraInfoView, ImageViewer.Listener {

    /** Presenter */
    private val presenter by MoxyKtxDelegate(mvpDelegate, HouseExtraInfoPresenter::class.java.name + "." + "presenter") {
        // Comes from the fragment's scope, which scopeModuleInstaller extends with flow navigation
        // and the house id binding.
        scope.getInstance(HouseExtraInfoPresenter::class.java, null)
    }

    /**
     * Flow navigation is built on the Router already in the scope, and the house id is bound as a
     * named PrimitiveWrapper.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
                FlowNavigationModule(scope.getInstance(Router::class.java, null)),
                Module().apply {
                    // houseId reads the arguments here, so the fragment must have been made by
                    // newInstance, or requireNonNull throws.
                    bind(PrimitiveWrapper::class).withName(HouseId::class).toInstance(PrimitiveWrapper(houseId))
                }
        )
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentHouseExtraInfoBinding.inflate(inflater, container, false)

    /** Back navigation */
    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    /** Close fullscreen photo viewer */
    override fun onImageViewerCancel() {
        presenter.onImageViewerCancelClicked()
    }

    override fun onApplyWindowInsets(v: View) {
        super.onApplyWindowInsets(v)

        // Read once, outside the listener, so each insets pass adds to the layout's own bottom
        // padding instead of stacking on the previous result.
        val paddingBottom = binding.rvHouseExtraInfo.paddingBottom

        // The top inset pads the whole view, and the bottom inset pads only the list, so its last
        // items can scroll clear of the bottom window inset.
        v.doOnApplyWindowInsets { view, insets, padding ->
            view.updatePadding(
                    top = insets.systemWindowInsetTop + padding.top
            )

            binding.rvHouseExtraInfo.updatePadding(
                    bottom = paddingBottom + insets.systemWindowInsetBottom
            )

            // Builds the returned insets with only left and right kept; top and bottom are set to
            // 0 because they were applied as padding above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WindowInsetsCompat.Builder()
            } else {
                WindowInsetsCompat.Builder()
            }.let { builder: WindowInsetsCompat.Builder ->
                val insetsBuilder = androidx.core.graphics.Insets.of(
                        insets.systemWindowInsetLeft,
                        0,
                        insets.systemWindowInsetRight,
                        0
                )
                builder.setSystemWindowInsets(insetsBuilder)
                builder.build()
            }
        }

    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so detaching it here keeps the adapter from holding
        // on to the destroyed RecyclerView.
        binding.rvHouseExtraInfo.adapter = null
        super.onDestroyView()
    }

    /** Sets up the toolbar and the list */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbHouseExtraInfo.apply {
            navigationIcon = view.context.getTintDrawable(R.drawable.ic_arrow_back, R.color.steel)
            setNavigationOnClickListener { onBackClicked() }
        }
        binding.rvHouseExtraInfo.apply {
            // The this@ label is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@HouseExtraInfoFragment.adapter
            setHasFixedSize(true)
            addItemDecoration(HouseExtraInfoItemDecoration(context, 3))
        }
    }

    /** Here we just allow/prohibit the screen rotation */
    override fun enableRotation(enable: Boolean) {
        // SENSOR lets the device orientation decide, while PORTRAIT locks the screen upright.
        requireActivity().requestedOrientation = if (enable) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** Adapter for the extra info and photos of the house */
    private val adapter = HouseExtraInfoAdapter {
        // As a property it is created with the fragment, before onViewCreated attaches it, and
        // each photo tap goes to the presenter.
        presenter.onPhotoClicked(it)
    }

    override fun showData(data: List<*>) {
        adapter.setData(data)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    /** Shows and hides a fullscreen photo viewer */
    override fun showImageViewer(show: Boolean, photos: List<UIPhoto>?, initialPosition: Int?) {
        // Skipped when detached or after the state is saved, because committing a fragment
        // transaction then would throw.
        if (isAdded && !instanceStateSaved) {
            val manager = childFragmentManager
            val imageViewer = manager.findFragmentByTag(KEY_IMAGE_VIEWER)
            // Opens only when no viewer exists and both photos and position are given, and closes
            // only an existing one; any other mix does nothing, so repeated calls never stack
            // dialogs.
            when {
                (imageViewer == null && show) && photos != null && initialPosition != null -> {
                    ImageViewer.newInstance(
                            photos,
                            initialPosition,
                    ).show(manager, KEY_IMAGE_VIEWER)
                    // Runs the show transaction now so that a later call finds the viewer by its
                    // tag.
                    manager.executePendingTransactions()
                }

                (imageViewer != null && !show) -> {
                    (imageViewer as ImageViewer).dismissAllowingStateLoss()
                    // Completes the dismissal now, so a new show call right after sees no viewer
                    // under the tag.
                    manager.executePendingTransactions()
                }
            }
        }
    }

    /** Shows the title in the toolbar */
    override fun showTitle(title: String) {
        binding.tbHouseExtraInfo.title = title
    }

    companion object {

        /** Keys of the arguments and the child fragments */
        private const val ARG_HOUSE_ID = "arg house id"
        private const val KEY_IMAGE_VIEWER = "key image viewer"

        /** Creates the fragment with the house id in its arguments */
        fun newInstance(houseId: Int) = HouseExtraInfoFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_HOUSE_ID, houseId)
            }
        }
    }

    /** Allows to get a house id from the Bundle's arguments */
    internal val houseId: Int
        get() = Objects.requireNonNull<Bundle>(arguments, "HouseId can not be null!").getInt(ARG_HOUSE_ID)
}
