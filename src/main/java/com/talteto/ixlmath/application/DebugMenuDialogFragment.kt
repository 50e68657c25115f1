/*
 * Shows developer options as an expandable list with one group per Category and one row per Item,
 * each row being a button or a switch. The item list is built once, grouped by category and sorted
 * in enum order, so a group's position equals its Category ordinal. Switch rows read their state
 * from UserSettings through the item's initializer and write changes back through its listener.
 * The index of the open group is saved in UserSettings, so expanding one group closes the previous
 * one, and the saved group reopens the next time the view is created. Items that reach into the
 * host's view model or calculator act only when the host activity has the expected type.
 */
package com.talteto.ixlmath.application

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.DialogDebugBinding
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticScreen
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModel
import com.talteto.ixlmath.login.onboarding.DebugInformationAlert
import com.talteto.ixlmath.playground.PlaygroundActivity
import com.talteto.ixlmath.practice.activity.InspectorActivity
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.AppRatingPrompter
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * Injected fields are filled by injectComponent and the binding comes from inflateViewBinding.
 */
class DebugMenuDialogFragment : DataBindingFragment<DialogDebugBinding>() {

  /**
   * The declaration order sets the group order, because sortedMap sorts enum keys by ordinal and
   * toCategory indexes values() by position. Each category needs at least one Item, since
   * getGroupCount counts enum values while debugMenuButtons holds only non-empty groups.
   */
  enum class Category {
    General,
    Account,
    Calculator,
    Benchmark
  }

  /**
   * Picks which of the two widgets in the shared row layout is made visible.
   */
  enum class ItemType {
    CHECKBOX,
    BUTTON
  }

  @Inject lateinit var bus: Bus

  @Inject lateinit var displayUtil: ViewUtils

  /**
   * Backs every checkbox item and also stores the expanded group index (-1 when none is open).
   */
  @Inject lateinit var sharedPreferencesHelper: UserSettings

  /**
   * Used only by the server-error item, which calls fakeServerError.
   */
  @Inject lateinit var statsRepository: DiagnosticViewModel

  @Inject lateinit var appRatingHelper: AppRatingPrompter

  /**
   * BUTTON rows use clickListener and CHECKBOX rows use checkChangedListener; initializer runs for
   * either type and receives whichever widget is visible.
   */
  data class Item(
    val category: Category,
    val type: ItemType,
    val label: String = "",
    val clickListener: ((View) -> Unit)? = null,
    val checkChangedListener: ((CompoundButton, Boolean) -> Unit)? = null,
    val initializer: ((View) -> Unit)? = null
  )

  // Menu items grouped by category, groups ordered as the Category enum
  val debugMenuButtons: List<List<Item>> by lazy {
    /**
     * groupBy keeps the listing order inside each category, so for example Account shows "Show
     * editions on Guest", "Show Quiz Teacher Names", "Guest Limit One", then "Reset Guest Limit".
     * The result is indexed by group position: General 0, Account 1, Calculator 2, Benchmark 3.
     */
    listOf(
        Item(
            category = Category.General,
            type = ItemType.BUTTON,
            label = "Info",
            clickListener = ::onScreenInfoFloatingActionButtonClicked),
        Item(
            category = Category.General,
            type = ItemType.BUTTON,
            label = "Crash",
            clickListener = ::onCrashFloatingActionButtonClicked),
        Item(
            category = Category.General,
            type = ItemType.BUTTON,
            label = "Stage Scoring",
            clickListener = ::onStageScoringFloatingActionButtonClicked),
        Item(
            category = Category.General,
            type = ItemType.BUTTON,
            label = "Playground",
            clickListener = ::onPlaygroundFloatingActionButtonClicked),
        Item(
            category = Category.Benchmark,
            type = ItemType.BUTTON,
            label = "Benchmark Welcome Dialog",
            clickListener = {
              val showDialog =
                (activity as? BenchmarkArenaActivity)?.basePracticeViewModel?.showDialog
              showDialog?.value = DiagnosticScreen.BENCHMARK_WELCOME
              dismiss()
            }),
        Item(
            category = Category.Benchmark,
            type = ItemType.BUTTON,
            label = "Benchmark Paused Dialog",
            clickListener = {
              val showDialog =
                  (activity as? BenchmarkArenaActivity)?.basePracticeViewModel?.showDialog
              showDialog?.value = DiagnosticScreen.BENCHMARK_TIMED_OUT
              dismiss()
            }),
        Item(
            category = Category.Benchmark,
            type = ItemType.BUTTON,
            label = "Benchmark Completed (no PitStop)",
            clickListener = {
              (((activity as? BenchmarkArenaActivity)?.basePracticeViewModel)
                      as? BenchmarkViewModel)
                  ?.let { viewModel ->
                    viewModel.isPitStop = false
                    // isPitStop is assigned before the dialog value changes, so the flag is
                    // already set when the new value is published.
                    viewModel.showDialog.value = DiagnosticScreen.BENCHMARK_COMPLETED
                  }
              dismiss()
            }),
        Item(
            category = Category.Benchmark,
            type = ItemType.BUTTON,
            label = "Benchmark Completed (active PitStop)",
            clickListener = {
              (((activity as? BenchmarkArenaActivity)?.basePracticeViewModel)
                      as? BenchmarkViewModel)
                  ?.let { viewModel ->
                    viewModel.isPitStop = true
                    // Identical to the previous item except that the flag is true.
                    viewModel.showDialog.value = DiagnosticScreen.BENCHMARK_COMPLETED
                  }
              dismiss()
            }),
        Item(
            category = Category.Benchmark,
            type = ItemType.BUTTON,
            label = "Audio Test",
            clickListener = {
              (((activity as? BenchmarkArenaActivity)?.basePracticeViewModel)
                      as? BenchmarkViewModel)
                  ?.fetchAudioTest(this.requireContext())
              dismiss()
            }),
        Item(
            category = Category.General,
            type = ItemType.CHECKBOX,
            label = "Force QCNL?",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.forceQCNL
            },
            checkChangedListener = { _, isSelected ->
              sharedPreferencesHelper.setForceQCNL(isSelected)
            }),
        Item(
            category = Category.General,
            type = ItemType.CHECKBOX,
            label = "Long Timeout",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.isLongDelayEnabled
            },
            checkChangedListener = { _, isSelected ->
              sharedPreferencesHelper.setLongDelayEnabled(isSelected)
            }),
        Item(
            category = Category.Account,
            type = ItemType.CHECKBOX,
            label = "Show editions on Guest",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.isShowEditionPickerOnGuest
            },
            checkChangedListener = { _, isSelected ->
              sharedPreferencesHelper.setShowEditionPickerOnGuest(isSelected)
            }),
        Item(
            category = Category.General,
            type = ItemType.CHECKBOX,
            label = "Show Myscript Debug Info",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.isShowMyScriptDebugInfo
            },
            checkChangedListener = { _, isSelected ->
              sharedPreferencesHelper.setShowMyScriptDebugInfo(isSelected)
            }),
        Item(
            category = Category.Account,
            type = ItemType.CHECKBOX,
            label = "Show Quiz Teacher Names",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.showQuizHomeTeacherNames
            },
            checkChangedListener = { _, isSelected ->
              sharedPreferencesHelper.setShowQuizHomeTeacherNames(isSelected)
            }),
        Item(
            category = Category.Account,
            type = ItemType.CHECKBOX,
            label = "Guest Limit One",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.guestLimitOne
            },
            checkChangedListener = { _, isSelected ->
              sharedPreferencesHelper.setGuestLimitOne(isSelected)
            }),
        Item(
            category = Category.Account,
            type = ItemType.BUTTON,
            label = "Reset Guest Limit",
            clickListener = {
              sharedPreferencesHelper.resetGuestLimit()
            }),
        Item(
            category = Category.General,
            type = ItemType.BUTTON,
            label = "Hide Debug",
            clickListener = ::onHideDebugMenu),
        Item(
            category = Category.General,
            type = ItemType.BUTTON,
            label = "Reset App Rating",
            clickListener = {
              sharedPreferencesHelper.appRateAlertLastSeenTime = -1
              dismiss()
            }),
        Item(
            category = Category.Benchmark,
            type = ItemType.CHECKBOX,
            label = "Short Benchmark Timer",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.isBenchmarkShortTimer
            },
            checkChangedListener = { _, isSelected ->
              sharedPreferencesHelper.setBenchmarkShortTimer(isSelected)
            }),
        Item(
            category = Category.Calculator,
            type = ItemType.CHECKBOX,
            label = "Force Show Calculator",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.isShowCalculator
            },
            checkChangedListener = { _, isChecked ->
              sharedPreferencesHelper.setShowCalculator(isChecked)
            }),
        Item(
            category = Category.Calculator,
            type = ItemType.CHECKBOX,
            label = "Show Scientific Calculator",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.isCalculatorTypeScientific
            },
            checkChangedListener = { _, isChecked ->
              sharedPreferencesHelper.setCalculatorTypeScientific(isChecked)
            }),
        Item(
            category = Category.Calculator,
            type = ItemType.CHECKBOX,
            label = "Inject zIndex for calculator",
            initializer = { view ->
              (view as CompoundButton).isChecked = sharedPreferencesHelper.isInjectZIndexCalculator
            },
            checkChangedListener = { _, isChecked ->
              sharedPreferencesHelper.setInjectZIndexCalculator(isChecked)
            }),
        Item(
            category = Category.Calculator,
            type = ItemType.BUTTON,
            label = "Crash calculator",
            clickListener = {
              if (activity is BenchmarkArenaActivity) {
                (activity as? BenchmarkArenaActivity)?.calculatorView?.calculatorWebView?.manuallyCrashWebView()
              } else if (activity is ArenaActivity) {
                (activity as? ArenaActivity)?.calculatorView?.calculatorWebView?.manuallyCrashWebView()
              }
              dismiss()
            }),
        Item(
            category = Category.Benchmark,
            type = ItemType.BUTTON,
            label = "Show Server Defined Error Fragment",
            clickListener = {
              statsRepository.fakeServerError()
              dismiss()
            }),
        Item(
            category = Category.Calculator,
            type = ItemType.CHECKBOX,
            label = "Force BAD URL",
            initializer = { view ->
              (view as CompoundButton).isChecked =
                sharedPreferencesHelper.isCalculatorBadUrl
            },
            checkChangedListener = { _, isChecked ->
              sharedPreferencesHelper.setCalculatorBadUrl(isChecked)
            }))
        .groupBy { it.category }
        .toSortedMap()
        .values
        .toList()
  }

  /**
   * Throws ArrayIndexOutOfBoundsException for a position outside 0 until the number of categories.
   */
  private fun toCategory(index: Int): Category {
    return Category.values()[index]
  }

  /**
   * This must run before the adapter or any item lambda reads a lateinit field, or that read
   * throws UninitializedPropertyAccessException.
   */
  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The adapter reads debugMenuButtons directly, so the first list access here triggers the lazy
    // build.
    binding.listviewMenuItems.setAdapter(
        object : BaseExpandableListAdapter() {
          override fun getChild(groupPosition: Int, childPosition: Int): Any {
            return debugMenuButtons[groupPosition][childPosition]
          }

          override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            // Positional ids are stable because the item list never changes once built.
            return childPosition.toLong()
          }

          override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
          ): View {
            // A recycled row keeps the previous item's visibility and listeners, which is why both
            // branches below reset visibility and listener every time.
            val view =
                convertView
                    ?: View.inflate(requireContext(), R.layout.dialog_debug_list_item, null)

            val button = view.findViewById<Button>(R.id.button_debug_dialog_list_item)
            val switch = view.findViewById<CompoundButton>(R.id.switch_debug_dialog_list_item)

            val menuItem = debugMenuButtons[groupPosition][childPosition]

            when (menuItem.type) {
              ItemType.BUTTON -> {
                switch.visibility = View.GONE
                button.visibility = View.VISIBLE

                // None of the listed button items sets an initializer, so this call currently does
                // nothing.
                menuItem.initializer?.invoke(button)

                button.text = menuItem.label

                // A null clickListener yields a null listener, which clears any listener left by a
                // recycled row.
                button.setOnClickListener(menuItem.clickListener?.let { originalListener ->
                  View.OnClickListener { originalListener(it) }
                })
              }
              ItemType.CHECKBOX -> {
                button.visibility = View.GONE
                switch.visibility = View.VISIBLE

                switch.text = menuItem.label
                // The listener is replaced before the initializer runs. The isChecked assignment
                // then fires this item's listener, which writes back the value just read, instead
                // of a recycled row's old listener copying it into another setting.
                switch.setOnCheckedChangeListener(
                  menuItem.checkChangedListener?.let { originalListener ->
                    CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                      originalListener(buttonView, isChecked)
                    }
                  }
                )

                menuItem.initializer?.invoke(switch)
              }
            }

            return view
          }

          // Assumes groupPosition is within debugMenuButtons, which holds only when every category
          // has items.
          override fun getChildrenCount(groupPosition: Int): Int {
            return debugMenuButtons[groupPosition].size
          }

          override fun getGroup(groupPosition: Int): Any {
            return toCategory(groupPosition)
          }

          override fun getGroupCount(): Int {
            // Counted from the enum, not from debugMenuButtons, so both must have the same size.
            return Category.values().size
          }

          override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
          }

          override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
          ): View {
            // A new TextView is built on every call and convertView is ignored. Its text is the
            // enum name, such as "Calculator", and it has 20 pixels of right padding.
            return TextView(context).apply {
              text = toCategory(groupPosition).name
              textSize = 18f
              gravity = Gravity.RIGHT
              setPadding(0, 0, 20, 0)
              setBackgroundColor(requireContext().getColor(R.color.sky_30))
            }
          }

          // Safe to report as stable only because ids come from positions in a list that stays
          // fixed.
          override fun hasStableIds(): Boolean {
            return true
          }

          override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            // Rows are not selectable because all interaction happens through the button or switch
            // inside them.
            return false
          }

          override fun onGroupCollapsed(groupPosition: Int) {
            // Clears the saved index whichever group collapsed. This also runs when
            // onGroupExpanded collapses the previous group, which is why that method writes the
            // new index after collapsing.
            sharedPreferencesHelper.debugMenuExpandedGroup = -1
          }

          override fun onGroupExpanded(groupPosition: Int) {
            // Example: saved index 1 (Account) and the user expands 3 (Benchmark). Group 1 is
            // collapsed, which clears the index to -1, and then 3 is stored.
            val expandedGroup: Int = sharedPreferencesHelper.debugMenuExpandedGroup
            if (expandedGroup >= 0 && expandedGroup != groupPosition) {
              binding.listviewMenuItems.collapseGroup(expandedGroup)
            }
            sharedPreferencesHelper.debugMenuExpandedGroup = groupPosition
          }
        })

    // Runs after the adapter is set so that the group exists. Expanding it calls onGroupExpanded,
    // which stores the same index again.
    val expandedGroup: Int = sharedPreferencesHelper.debugMenuExpandedGroup
    if (expandedGroup >= 0) {
      binding.listviewMenuItems.expandGroup(expandedGroup)
    }
  }

  /**
   * The dismiss button is wired here, at inflation time, rather than in onViewCreated.
   */
  override fun inflateViewBinding(): DialogDebugBinding {
    val viewBinding = DialogDebugBinding.inflate(layoutInflater)
    viewBinding.buttonDismiss.setOnClickListener { dismiss() }
    return viewBinding
  }

  /**
   * Throws on the click-handling thread, so the app crashes at once.
   */
  fun onCrashFloatingActionButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    throw RuntimeException("Crash Debug Button Clicked")
  }

  /**
   * The menu is hidden only when the host is a BaseActivity2, but the dialog is dismissed in every
   * case.
   */
  fun onHideDebugMenu(@Suppress("UNUSED_PARAMETER") view: View) {
    (activity as? BaseActivity2<*>)?.hideDebugMenu(true)
    dismiss()
  }

  /**
   * Opens the playground without dismissing this dialog; requireActivity throws if the fragment is
   * detached.
   */
  fun onPlaygroundFloatingActionButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    val context = requireActivity()
    context.startActivity(Intent(context, PlaygroundActivity::class.java))
  }

  /**
   * Passes the nullable activity and the injected ViewUtils to the alert and leaves this dialog
   * open.
   */
  fun onScreenInfoFloatingActionButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    val alert = DebugInformationAlert(activity, displayUtil)
    alert.showDebugInformationAlert()
  }

  /**
   * Opens the inspector the same way as the playground item, leaving this dialog open.
   */
  fun onStageScoringFloatingActionButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
    val context = requireActivity()
    context.startActivity(Intent(context, InspectorActivity::class.java))
  }
}
