/*
 * Shows one location on a full-screen map, drawn as a circle or a tinted marker, under a toolbar
 * with a back button and the address text. The getters read the values that newInstance puts in
 * the arguments, and the scope binds them so the presenter can be built and can call showPosition.
 * The map arrives asynchronously, so a bottom inset or a position that comes first is stored in a
 * field and applied in onMapReady. onDestroyView clears the map and drops its reference.
 */
package com.zenratec.fatzoo.ui.house

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentFullScreenMapBinding
import com.zenratec.fatzoo.extension.colorAccent
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.drawCircle
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.toBitmap
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.presentation.house.FullScreenMapPresenter
import com.zenratec.fatzoo.presentation.house.FullscreenMapView
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.IsCircleAllowed
import com.zenratec.fatzoo.toothpick.qualifier.MarkerAddress
import com.zenratec.fatzoo.ui.global.BaseFragment

import moxy.ktx.moxyPresenter

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class FullScreenMapFragment : BaseFragment<FragmentFullScreenMapBinding>(), FullscreenMapView, OnMapReadyCallback {

  /**
   * Reads all three argument getters, so installing the scope throws when the arguments bundle or
   * the address or position is missing.
   */
  override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
    scope.installModules(module {
      bind(LatLng::class).toInstance(markerPosition)
      bind(String::class).withName(MarkerAddress::class).toInstance(markerAddress)
      bind(PrimitiveWrapper::class).withName(IsCircleAllowed::class).toInstance(
          PrimitiveWrapper(isCircleAllowed))
    })
  }

  private val presenter by moxyPresenter {
    scope.getInstance(FullScreenMapPresenter::class.java, null)
  }
  /**
   * Set together with savedPoint by showPosition when no map exists yet, and read by onMapReady to
   * draw the stored point.
   */
  private var markerDrawedWithUninitializedMap: Boolean = false
  private var savedPoint: LatLng? = null

  private val markerAddress: String
    get() = arguments?.getString(ARG_ADDRESS) ?: throw NullPointerException(
        "markerAddress can not be null!")

  private val markerPosition: LatLng
    get() = arguments?.getParcelable(ARG_POSITION) ?: throw NullPointerException(
        "markerPosition can not be null!")

  /**
   * getBoolean returns false for a missing key, so this throws only when the arguments bundle
   * itself is null.
   */
  private val isCircleAllowed: Boolean
    get() = arguments?.getBoolean(ARG_CIRCLE) ?: throw NullPointerException(
        "circle can not be null!")

  private var map: GoogleMap? = null
  /**
   * Holds bottom padding computed before the map was ready; null means nothing is waiting to be
   * applied.
   */
  private var mapBottomPadding: Int? = null

  override fun initializeBinding(inflater: LayoutInflater,
                                 container: ViewGroup?): FragmentFullScreenMapBinding {
    return FragmentFullScreenMapBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // onMapReady is called later through this callback, so the map field stays null until then.
    with(childFragmentManager.findFragmentById(R.id.f_full_screen_map) as SupportMapFragment) {
      getMapAsync(this@FullScreenMapFragment)
    }

    // Paired with onMapLoadingEnded at the end of onMapReady.
    presenter.onMapLoadingStarted()

    binding.ivBack.apply {
      setImageDrawable(context.getTintDrawable(R.drawable.ic_back_arrow, R.color.accentColor))
    }

    binding.cardViewBack.setOnClickListener { onBackClicked() }
  }

  override fun onApplyWindowInsets(root: View) {
    super.onApplyWindowInsets(root)
    // Read once outside the listener so each inset dispatch adds to the original padding instead
    // of to the previous result.
    val initialToolbarTopPadding = binding.tbTitle.paddingTop
    root.doOnApplyWindowInsets { _, insets, initialPadding ->
      binding.tbTitle.updatePadding(top = insets.systemWindowInsetTop + initialToolbarTopPadding)
      // apply the bottom inset to the map now, or keep it until the map is ready
      val mapBottomPadding = initialPadding.bottom + insets.systemWindowInsetBottom
      // Example: an initial bottom padding of 8 and a bottom inset of 48 give the map a bottom
      // padding of 56, applied now or stored for onMapReady.
      map?.let {
        it.setPadding(0, 0, 0, mapBottomPadding)
        this.mapBottomPadding = null
      } ?: run {
        this.mapBottomPadding = mapBottomPadding
      }

      // The lambda's result keeps the left and right system insets and zeroes top and bottom,
      // which were already applied to the toolbar and the map above.
      WindowInsetsCompat
          .Builder()
          .setSystemWindowInsets(
              Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0))
          .build()
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    this.map = googleMap
    view?.context?.let {
      googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map))
    }
    // Applies padding stored by the inset listener before the map existed.
    mapBottomPadding?.let {
      googleMap.setPadding(0, 0, 0, it)
    }
    if (markerDrawedWithUninitializedMap) {
      // savedPoint is always assigned in the same branch that sets the flag.
      val point = savedPoint ?: throw NullPointerException("SavedPoint must be not null.")
      // Chooses by the fragment's circle argument, not by the flag passed to showPosition.
      if (isCircleAllowed) {
        requireContext().drawCircle(point, map)
      } else {
        drawMarker(point)
      }
    }
    presenter.onMapLoadingEnded()
  }

  private fun drawMarker(position: LatLng) {
    map?.let { googleMap ->
      LatLng(position.latitude, position.longitude).let { point ->
        MarkerOptions().apply {
          position(point)
          // Tints the marker drawable with the accent colour, falling back to 0 when the view or
          // its context is gone.
          val bitmap = view?.context?.getTintDrawable(R.drawable.ic_marker,
              color = view?.context?.colorAccent ?: 0)?.toBitmap()
          icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }.run {
          googleMap.addMarker(this)
        }
        // Jumps without animation to zoom level 13, centred on the marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 13F))
      }
    }
  }

  override fun onBackClicked() {
    presenter.onBackClicked()
  }

  /**
   * Draws at once if the map exists, otherwise stores the point for onMapReady; the title and
   * address text are set in both cases.
   */
  override fun showPosition(position: LatLng, address: String, circleAllowed: Boolean) {
    map?.let {
      if (circleAllowed) {
        requireContext().drawCircle(position, it)
      } else {
        drawMarker(position)
      }
    } ?: run {
      markerDrawedWithUninitializedMap = true
      savedPoint = position
    }

    binding.apply {
      tvTitle.text = "Property Map"
      tvMap.text = address
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // After this, showPosition stores the point again instead of drawing on the released map.
    map?.clear()
    map = null
  }

  override fun showFullScreenProgress(show: Boolean) {
    showFullScreenProgressDialog(show)
  }

  companion object {

    private const val ARG_POSITION = "arg position"
    private const val ARG_ADDRESS = "arg address"
    private const val ARG_CIRCLE = "arg circle allowed"

    /**
     * Builds the fragment with the three arguments that the getters and the scope installer read.
     */
    fun newInstance(position: LatLng,
                    address: String,
                    circleAllowed: Boolean): FullScreenMapFragment {
      val fragment = FullScreenMapFragment()
      val args = Bundle()
      args.putParcelable(ARG_POSITION, position)
      args.putString(ARG_ADDRESS, address)
      args.putBoolean(ARG_CIRCLE, circleAllowed)
      fragment.arguments = args
      return fragment
    }
  }
}
