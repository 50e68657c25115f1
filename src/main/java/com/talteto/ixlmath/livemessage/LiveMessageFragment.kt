/*
 * Shows live messages in a list, and listens to the view model's message stream only between
 * onShow and onDismiss. Each update refills the recycler view and sets a singular or plural header
 * from the adapter's teacher count. It then marks the messages seen and fades in either the list
 * or the empty text. Acknowledgements from the adapter go to the view model, whose
 * acknowledged-message and error streams update the adapter and error header while the view lives.
 * Scrolling posts a DialogCloseEvent on the bus registered in onCreate.
 */
package com.talteto.ixlmath.livemessage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.LiveMessageFragmentBinding
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.DialogCloseEvent
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.weakReference
import com.squareup.otto.Bus
import javax.inject.Inject

class LiveMessageFragment : InjectingDataBindingFragment<LiveMessageFragmentBinding>(),
                            LiveMessageAcknowledgedListener, LiveMessageRecyclerView.LiveMessageScrolledListener {

    /**
     * True only between onShow and onDismiss; it decides whether onResume marks messages seen and
     * whether onDestroyView removes the message observer.
     */
    private var isShowing: Boolean = false

    /**
     * Supplied by the host; while it is null, onCloseClicked does nothing.
     */
    var dismissCallback: LiveMessageDismisser? = null

    private val liveMessageViewModel: LiveMessageViewModel by lazy {
        liveMessageViewModelFactory.create(LiveMessageViewModel::class.java)
    }

    /**
     * Built lazily because requireContext fails before the fragment is attached, and the settings
     * it takes are only injected later.
     */
    private val liveMessageAdapter: LiveMessageAdapter by lazy {
        LiveMessageAdapter(requireContext(), this, sharedPreferencesHelper)
    }

    /**
     * Kept in a field so the very same instance can be removed in onDismiss and onDestroyView. The
     * header reads its count from the adapter after the recycler view has received the new list.
     */
    private val messagesObserver = Observer<List<LiveMessage>> { messages ->
        liveMessageRecyclerView.setMessages(messages)
        updateHeaderText(liveMessageAdapter.getTeacherCount())
        liveMessageViewModel.setSeenMessages()
        fadeInCorrectView(messages)
    }

    @Inject
    protected lateinit var bus: Bus

    @Inject
    protected lateinit var liveMessageViewModelFactory: LiveMessageViewModelFactory

    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings

    protected lateinit var liveMessageCloseButton: AppCompatImageButton

    protected lateinit var headerText: TextView

    protected lateinit var errorHeader: TextView

    protected lateinit var liveMessageRecyclerView: LiveMessageRecyclerView

    protected lateinit var newMessageButton: Button

    protected lateinit var noMessageTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.register(this)
    }

    private fun updateHeaderText(teacherCount: Int) {
        // Example: a count of 2 picks the plural header, while 0 or 1 picks the singular one.
        if (teacherCount > 1) {
            headerText.setText(R.string.live_message_header_text_plural)
        } else {
            headerText.setText(R.string.live_message_header_text)
        }
    }

    override fun onLiveMessageAcknowledged(messageId: String, newAcknowledgement: LiveMessage.AcknowledgementStatus) {
        liveMessageViewModel.acknowledgeMessage(newAcknowledgement, messageId)
    }

    override fun onLiveMessageScrolled() {
        bus.post(DialogCloseEvent())
    }

    fun onShow() {
        isShowing = true
        // The fragment itself is the owner here, not viewLifecycleOwner, so the observer stays
        // until it is removed by hand in onDismiss or onDestroyView.
        liveMessageViewModel.messages.observe(this, messagesObserver)
        liveMessageRecyclerView.onShow()
    }

    fun onDismiss() {
        isShowing = false
        liveMessageViewModel.messages.removeObserver(messagesObserver)
        liveMessageAdapter.onDismiss()
        liveMessageRecyclerView.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        if (isShowing) {
            // Marks messages seen again when the fragment comes back while the messages are on
            // screen.
            liveMessageViewModel.setSeenMessages()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observer only when it was added, matching the registration in onShow.
        if (isShowing) {
            liveMessageViewModel.messages.removeObserver(messagesObserver)
        }
    }

    fun onCloseClicked() {
        dismissCallback?.closeLiveMessage()
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun inflateViewBinding(container: ViewGroup?): LiveMessageFragmentBinding {
        val binding = LiveMessageFragmentBinding.inflate(layoutInflater)
        liveMessageCloseButton = binding.liveMessageClose
        headerText = binding.liveMessageWindowHeaderText
        errorHeader = binding.liveMessageErrorHeader
        liveMessageRecyclerView = binding.liveMessageRecyclerView
        newMessageButton = binding.liveMessageNewMessageButton
        noMessageTextView = binding.liveMessageNoMessagesView

        // The binding gets the fragment as read through the weakReference delegate.
        val fragment by weakReference(this)

        binding.fragment = fragment
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On other devices the close button keeps the visibility set in the layout.
        if (ViewUtils.isPhone(context)) {
            liveMessageCloseButton.visibility = View.VISIBLE
        }
        liveMessageRecyclerView.adapter = liveMessageAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        // Items fill from the bottom of the list, so its end is in view first.
        linearLayoutManager.stackFromEnd = true
        liveMessageRecyclerView.layoutManager = linearLayoutManager
        liveMessageRecyclerView.newMessageButton = newMessageButton

        liveMessageRecyclerView.liveMessageScrolledListener = this
        liveMessageAdapter.liveMessageRecyclerView = liveMessageRecyclerView

        // These two streams follow viewLifecycleOwner, so they stop with the view without explicit
        // removal.
        liveMessageViewModel.acknowledgedMessage().observe(viewLifecycleOwner) { message ->
            liveMessageAdapter.acknowledgedMessage(message!!)
        }

        liveMessageViewModel.hasError().observe(viewLifecycleOwner) { hasError ->
            if (hasError!!) {
                ViewUtils.fadeInView(errorHeader)
            } else {
                ViewUtils.fadeOutView(errorHeader, View.GONE)
            }
        }
    }

    private fun fadeInCorrectView(messages: List<LiveMessage>) {
        // Views swap only on a change of state: an empty list hides a visible list and shows the
        // empty text, and a non-empty list reverses this only while the empty text is visible, so
        // repeated updates don't restart the fades.
        if (messages.isEmpty() && liveMessageRecyclerView.getVisibility() == View.VISIBLE) {
            ViewUtils.fadeOutView(liveMessageRecyclerView, View.GONE)
            ViewUtils.fadeInView(noMessageTextView)
        } else if (!messages.isEmpty() && noMessageTextView.getVisibility() == View.VISIBLE) {
            ViewUtils.fadeOutView(noMessageTextView, View.GONE)
            ViewUtils.fadeInView(liveMessageRecyclerView)
        }
    }
}
