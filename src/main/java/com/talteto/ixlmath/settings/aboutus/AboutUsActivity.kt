/*
 * Hosts the about screen. The Compose content draws it, while the activity turns view-model events
 * into a toast or a SettingsWebViewActivity launch. inflateViewBinding stores the ComposeView that
 * onCreateWithObveLin later fills, so the binding must be inflated before that call reads the
 * lateinit field. A back tap in the content goes to onBackPressedDispatcher.
 */
package com.talteto.ixlmath.settings.aboutus

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityAboutUsBinding
import com.talteto.ixlmath.settings.aboutus.compose.AboutUsContent
import com.talteto.ixlmath.util.weakReference
import tracking.TrackingSource
import javax.inject.Inject

/**
 * About us activity. This activity is a screen in the user settings flow.
 *
 * Shows info about the app.
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
  @Inject protected lateinit var aboutUsViewModelFactory: AboutUsViewModelFactory

  /**
   * Created lazily on first access through aboutUsViewModelFactory, which must already be injected
   * by then.
   */
  private val aboutUsViewModel: AboutUsViewModel by viewModels { aboutUsViewModelFactory }

  private lateinit var aboutUsComposeView: ComposeView

  override val sourceForTracking = TrackingSource.ACCOUNT_AND_SETTINGS

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  override fun isPortraitOnly(): Boolean {
    return this.resources.getBoolean(R.bool.about_us_activity_portrait_only)
  }

  override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
    aboutUsComposeView.setContent {
      AboutUsContent(aboutUsViewModel = aboutUsViewModel) { onBackPressedDispatcher.onBackPressed() }
    }

    // These LiveData observers are tied to this activity's lifecycle. A toast or launch happens
    // only when contentIfNotHandled returns non-null content.
    aboutUsViewModel.showToastEvent.observe(this) { event ->
      event.contentIfNotHandled?.also { text ->
        showToast(text, Toast.LENGTH_LONG)
      }
    }

    aboutUsViewModel.openActivityEvent.observe(this) { event ->
      event.contentIfNotHandled?.also {
        openActivity(it.uri, it.title)
      }
    }
  }

  /**
   * Passes the document's relative uri and title as extras under URI_KEY and SETTINGS_TITLE. For
   * example, PRIVACY_POLICY sends "/api/v1/documents/privacypolicy?android=true" with the title
   * "Privacy Policy".
   */
  private fun openActivity(uri: String, title: String) {
    Intent(this, SettingsWebViewActivity::class.java).also {
      it.putExtra(URI_KEY, uri)
      it.putExtra(SETTINGS_TITLE, title)
      startActivity(it)
    }
    slideOutLeftIfFinishing()
  }

  override fun setupProgressBarBinding(binding: ActivityAboutUsBinding) {
    // Leaves the base progressBar unset for this screen.
    progressBar = null
  }

  override fun inflateViewBinding(): ActivityAboutUsBinding {
    val binding = ActivityAboutUsBinding.inflate(layoutInflater)
    aboutUsComposeView = binding.aboutUsComposable
    // Hand the binding only a weakly held reference to this activity
    val activity by weakReference(this)
    binding.activity = activity
    return binding
  }

  companion object {
    const val SETTINGS_TITLE = "title"
    const val URI_KEY = "Uri"
  }
}
