package com.talteto.ixlmath.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The panel after a video preview: DataBindingUtil finds its binding through the app's mapper, and
// isStudentGuest shows guests the sign-in button and everyone else the watch-more button, each with its word; watch
// more opens the site's address made as VideoTutorialDialogFragment makes it.
@RunWith(RobolectricTestRunner::class)
class EndOfVideoTutorialPreviewBindingTest {
    @Test
    fun guestsSeeSignInOthersSeeWatchMore() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<EndOfVideoTutorialPreviewBinding>(inflater, R.layout.end_of_video_tutorial_preview, null, false)

        binding.setIsStudentGuest(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.signInButton.visibility)
        assertEquals(View.GONE, binding.watchMoreButton.visibility)
        assertTrue(binding.promotionText.text.isNotBlank() && binding.signInButton.text.isNotBlank())

        binding.setIsStudentGuest(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.signInButton.visibility)
        assertEquals(View.VISIBLE, binding.watchMoreButton.visibility)
        assertTrue(binding.watchMoreButton.text.isNotBlank())
        val link = String.format(inflater.context.getString(R.string.video_tutorial_preview_watch_more_link), Subject.MATH, Grade().id)
        assertTrue(link, link.startsWith("https://") && link.contains("subject=MATH") && link.endsWith("grade=0"))
    }
}
