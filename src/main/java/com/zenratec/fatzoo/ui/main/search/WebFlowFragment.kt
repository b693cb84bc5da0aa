/*
 * Hosts a navigation flow for one address, which must be passed through newInstance, under the
 * server scope. The scope it builds adds flow navigation around a Router and binds the address as
 * a String. onCreate injects the router and opens the web view screen once. onExit leaves the flow
 * through that router.
 */
package com.zenratec.fatzoo.ui.main.search

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import toothpick.ktp.binding.bind
import moxy.MvpView
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject

class WebFlowFragment : ContainerFlowFragment(), MvpView {

  companion object {

    private const val ARG_URL = "arg url"

    fun newInstance(address: String): WebFlowFragment =
      WebFlowFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_URL, address)
        }
      }
  }
  override fun getFlowInfo(): String
    = url
  override val parentScopeName: String
    get() = DI.SERVER_SCOPE

  private val router: Router by inject()
  /**
   * Throws if the fragment was not made through newInstance, so the scope binding and the launch
   * screen both depend on that argument.
   */
  private val url get() = arguments?.getString(ARG_URL) ?: throw NullPointerException("url can not be null!")

  /**
   * The Router is looked up on the scope being configured before these modules are installed, so
   * it cannot come from the flow module.
   */
  override val scopeModuleInstaller: Scope.() -> Scope = {
    installModules(
      FlowNavigationModule(getInstance(Router::class.java, null)),
      Module().apply {
        // binds the flow's url as a String instance
        bind(String::class)
          .toInstance(url)
      }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    scope.inject(this)
    // Only on a fresh start, because after a restore the child fragments already exist and the
    // screen would be pushed twice.
    if (childFragmentManager.fragments.isEmpty())
      navigator.setLaunchScreen(
        Screens.WebView.WebView(
          url
        )
      )
  }

  override fun onExit() {
    router.exit()
  }
}
