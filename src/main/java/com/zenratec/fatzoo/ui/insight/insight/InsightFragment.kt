/*
 * Shows the entries of one house statistic type as a refreshable, paged list driven by an
 * InsightPresenter taken from the DI scope. The presenter calls back through the InsightView
 * methods to set the title, switch between full-screen, page and refresh progress, and push data.
 * The adapter reports page loads and phone taps back to the presenter. Swipe-to-refresh and the
 * back button also go to the presenter. Window insets pad the top of the root view and the bottom
 * of the list, and only the left and right insets are passed on to children.
 */
package com.zenratec.fatzoo.ui.insight.insight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentInsightBinding
import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.entity.HouseStatisticType.*
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.insight.insight.InsightPresenter
import com.zenratec.fatzoo.presentation.insight.insight.InsightView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.list.InsightAdapter

import moxy.ktx.moxyPresenter

class InsightFragment : BaseFragment<FragmentInsightBinding>(), InsightView {

    private val presenter by moxyPresenter { scope.getInstance(InsightPresenter::class.java, null) }

    /**
     * The first lambda asks the presenter for the next page and the second forwards a tapped
     * phone. The adapter is a fragment field, so it outlives each view.
     */
    private val adapter = InsightAdapter(
        { presenter.loadNewPage() },
        { presenter.onPhoneClicked(it) }
    )

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentInsightBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // This is captured once, before any inset pass, so every pass adds the inset to the
        // layout's own padding instead of stacking. For example, 16 plus a 48 inset always gives
        // 64.
        val bottomListPadding = binding.rvInsight.paddingBottom
        view.doOnApplyWindowInsets { v, insets, initialPadding ->
            v.updatePadding(top = initialPadding.top + insets.systemWindowInsetTop)
            binding.rvInsight.updatePadding(bottom = bottomListPadding + insets.systemWindowInsetBottom)
            // Only the horizontal insets are passed on to the children
            WindowInsetsCompat
                .Builder()
                .setSystemWindowInsets(
                    Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0)
                )
                .build()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ivBack.setOnClickListener { onBackClicked() }
            rvInsight.apply {
                // The RecyclerView's own size is not recalculated when the adapter's items change.
                setHasFixedSize(true)
                adapter = this@InsightFragment.adapter
            }
            srlInsight.setOnRefreshListener { presenter.refreshData() }
        }
    }

    override fun onBackClicked() = presenter.onBackClicked()

    /**
     * The when covers every constant and so needs no else. Adding a new type forces a title here.
     */
    override fun setLaunchInfo(mode: HouseStatisticType) {
        binding.tbInsight.context.getString(
            when (mode) {
                SENT_TO -> R.string.insight_sent_to_title
                INTERESTED -> R.string.insight_likes_title
                NOT_INTERESTED -> R.string.insight_dislikes_title
                MESSAGES -> R.string.insight_messages_title
                APPOINTMENTS -> R.string.insight_appointments_title
            }
        ).also(binding.tvTitle::setText)
    }

    override fun showEmptyProgress(show: Boolean) {
        binding.apply {
            // The full-screen progress and the refresh layout are shown in turn, never together.
            fullscreenProgressView.root.visible(show)
            srlInsight.visible(!show)
            // Posted so the refresh spinner is cleared after the view handles pending work,
            // whichever way the progress switches.
            postViewAction { srlInsight.isRefreshing = false }
        }
    }

    override fun showPageProgress(show: Boolean) = adapter.showProgress(show)

    /**
     * The refresh state is also set through a post, which keeps its order with the clearing in
     * showEmptyProgress.
     */
    override fun showRefreshProgress(show: Boolean) = postViewAction { binding.srlInsight.isRefreshing = show }

    override fun showEmptyView(show: Boolean) {
    }

    override fun showData(show: Boolean, data: List<*>) {
        binding.rvInsight.visible(show)
        adapter.setData(data)
        // The counter shows the size of the whole list passed in, e.g. 25 items gives "25",
        // including after a page is appended.
        binding.tvCount.text = data.size.toString()
    }

    override fun onDestroyView() {
        // Detaches the adapter that lives on in the fragment, so it no longer refers to the
        // RecyclerView of the destroyed view.
        binding.rvInsight.adapter = null
        super.onDestroyView()
    }

}
