/*
 * Shows the current user's list of chat threads and forwards every user action to a ChatPresenter
 * taken from the dependency scope through Moxy. The adapter's three callbacks send page loads,
 * thread taps and thread removals to the presenter. The presenter answers through the ChatView
 * methods below, which switch between progress, empty and list states and fill the avatar.
 */
package com.zenratec.fatzoo.ui.main.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentChatBinding
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.chat.ChatPresenter
import com.zenratec.fatzoo.presentation.main.chat.ChatView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.list.ChatUsersAdapter
import moxy.ktx.moxyPresenter

class ChatFragment : BaseFragment<FragmentChatBinding>(), ChatView {

    private val presenter: ChatPresenter by moxyPresenter { scope.getInstance(ChatPresenter::class.java, null) }

    /**
     * Created once per fragment instance, so the same adapter and its data outlive view recreation
     * and are reattached in onViewCreated.
     */
    private val adapter = ChatUsersAdapter(
        { page -> presenter.loadNewPage(page) },
        { chat -> presenter.onThreadClicked(chat) },
        { chat -> presenter.onThreadRemoveClicked(chat) }
    )

    /**
     * This screen ignores the agent flag, so any value, including null, does nothing.
     */
    override fun isCurrentUserAgent(isAgent: Boolean?) = Unit

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding = FragmentChatBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.keyboard(false)

        binding.rvChatList.run {
            setHasFixedSize(true)
            adapter = this@ChatFragment.adapter
        }

        // The tvMap view is reused as a search entry: relabeled, given a tinted start icon and
        // routed to the presenter.
        binding.tvMap.run {
            text = "Search"
            setOnClickListener {
                presenter.onSearchClicked()
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                view.context.getTintDrawable(R.drawable.ic_filter_search, R.color.auth_login_desc),
                null,
                null,
                null
            )
        }
    }

    override fun onDestroyView() {
        // Detached before super so the adapter, which outlives the view, keeps no link to the
        // destroyed RecyclerView.
        binding.rvChatList.adapter = null
        super.onDestroyView()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showEmptyView(isShow: Boolean) {
        binding.evChat.showEmptyChat(isShow)
    }

    override fun showData(data: List<*>) {
        adapter.setData(data)
    }

    override fun showEmptyProgress(isShow: Boolean) {
        // Progress and list are mutually exclusive: true shows the progress view and hides the
        // list, false does the reverse.
        binding.fullscreenProgressView.root.visible(isShow)
        binding.rvChatList.visible(!isShow)
    }

    override fun setUserInfo(userInfo: UserInfo?) {
        // A null user leaves the avatar in whatever state it already had rather than hiding it.
        userInfo?.let {
            binding.ivAvatar.run {
                visible(true)
                loadRoundedImage(it.photo?.thumbnailUrl)
                setOnClickListener {
                    presenter.onViewInfoClicked(userInfo.id)
                }
            }
        }
    }
}
