/*
 * Shows one url in a WebView inside a Moxy MVP fragment. The url comes from the arguments and is
 * bound as a String in the fragment's scope. The presenter is resolved from that same scope. When
 * the view is created, the WebView gets JavaScript, automatic pop-up windows, plugins and
 * autoplay, and then loads the url. The back button hands control to the presenter.
 */
package com.zenratec.fatzoo.ui.main.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenratec.fatzoo.databinding.FragmentWebViewBinding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.presentation.main.search.WebViewPreseneter
import com.zenratec.fatzoo.presentation.main.search.WebViewView
import com.zenratec.fatzoo.ui.global.BaseFragment
import toothpick.ktp.binding.bind
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class WebViewFragment : BaseFragment<FragmentWebViewBinding>(), WebViewView {

  companion object {

    private const val ARG_URL = "arg url"

    fun newInstance(url: String): WebViewFragment =
      WebViewFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_URL, url)
        }
      }
  }

  /**
   * Reading url here means the scope cannot be built without the newInstance argument.
   */
  override val scopeModuleInstaller: Scope.() -> Scope = {
    installModules(
      Module().apply {
        // binds the page url as a String instance
        bind(String::class)
          .toInstance(url)
      }
    )
  }

  private var savedPosition: Int = 0

  /**
   * Moxy keeps the presenter across recreation and resolves it from the scope only once, so the
   * String binding above must already be installed.
   */
  private val presenter: WebViewPreseneter by moxyPresenter {
    scope.getInstance(WebViewPreseneter::class.java, null)
  }
  private val url get() = arguments?.getString(ARG_URL) ?: throw NullPointerException("url can not be null!")

  private var inflatedView: View? = null

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebViewBinding {
    return FragmentWebViewBinding.inflate(inflater, container, false)
  }

  override fun onApplyWindowInsets(view: View) {
    super.onApplyWindowInsets(view)

    // Set window insets
    val constraintLayout = binding.constraintMain
    // Pads the top of the main layout by the system bar inset so the content is not drawn under
    // it.
    view.addSystemTopPadding(constraintLayout)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Buttons listeners
    binding.apply {
      btnBack.setOnClickListener { onBackClicked() }

      webView.apply {

        webViewClient = object : WebViewClient() {
          // Returning false keeps every link inside this WebView instead of handing it to another
          // app.
          override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
          }
        }

        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.pluginState = WebSettings.PluginState.ON
        // Lets media start without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        webChromeClient = WebChromeClient()

        // The qualifier picks the fragment's url, because inside apply a bare url would resolve to
        // the WebView's own current url.
        loadUrl(this@WebViewFragment.url)
      }
    }
  }

  /**
   * Reached both from the back button and through the WebViewView interface, and in both cases
   * navigation is left to the presenter.
   */
  override fun onBackClicked() {
    presenter.onBackClicked()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
