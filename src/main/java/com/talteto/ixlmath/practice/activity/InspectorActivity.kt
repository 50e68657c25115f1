/*
 * Lets a user try out the token stage score view by hand. InspectorStatsViewModel supplies the
 * token count, progress to pass, stage count and current stage. The InspectorAdapter rows report
 * progress, renames and re-earn taps through InspectorListener. The activity keeps a list of token
 * names and a map from name to progress, and pushes both to the score view after every change.
 */
package com.talteto.ixlmath.practice.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.android.Kiwi
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityInspectorBinding
import com.talteto.ixlmath.obveLin.model.PracticeMode
import com.talteto.ixlmath.practice.adapter.InspectorAdapter
import com.talteto.ixlmath.practice.model.StageProgress
import com.talteto.ixlmath.practice.view.ScoreViewLayout
import inspector.InspectorListener
import tracking.TrackingSource

class InspectorActivity: BaseActivity2<ActivityInspectorBinding>(), InspectorListener {

    override val sourceForTracking = TrackingSource.PRACTICE

    override fun isPortraitOnly() = false

    private lateinit var adapter: InspectorAdapter
    private lateinit var scoreView: ScoreViewLayout
    private lateinit var inspectorRecyclerView: RecyclerView
    /**
     * Row order matches the adapter positions; each name is also a key in states.
     */
    private var tokenList = mutableListOf<String>()
    /**
     * Keyed by token name, so a rename has to move the entry to the new key.
     */
    private val states = mutableMapOf<String,Int>()
    /**
     * Holds a token only during one re-earn redraw; it is empty the rest of the time.
     */
    private var lastToken: String = ""


    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun inflateViewBinding(): ActivityInspectorBinding {
        val binding = ActivityInspectorBinding.inflate(layoutInflater)

        scoreView = binding.viewPracticeTopBarLayout.scoreViewContainer
        inspectorRecyclerView = binding.inspectorRecyclerView
        binding.viewModel = viewModel
        // The top bar gets no practice view model here, and its first pass empties the score
        // view; it runs now, before onCreate gives the score view its type.
        binding.executePendingBindings()
        return binding
    }

    override fun setupProgressBarBinding(binding: ActivityInspectorBinding) {
        // not a practice question so no bar
        this.progressBar = null
    }

    /**
     * The factory ignores modelClass and always builds InspectorStatsViewModel for this activity.
     */
    val viewModel by viewModels<InspectorStatsViewModel> {
        object: ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return InspectorStatsViewModel(this@InspectorActivity) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Kiwi.onCreate(this, true)
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, once the binding's first pass has run.
        scoreView.scoreType = PracticeMode.TOKEN_STAGES
        setupTokenInputRows()
    }

    /**
     * Sets up the recycler view that holds the token input rows.
     */
    private fun setupTokenInputRows()  {
        inspectorRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = InspectorAdapter(this, 0, 0)
        adapter.setInspectorListener(this)
        inspectorRecyclerView.adapter = adapter
    }

    /**
     * Updates displayed number of rows to match the input provided by the user.
     */
    fun onInspectorButtonClicked(){
        // The adapter's row count is refreshed before the list is resized to the same count.
        updateTokenInputRows()
        val rows = viewModel.tokenCount.value ?: return
        // currently displayed rows
        val displayedTokens = tokenList.size

        when {
            // Example: 5 shown and a target of 3 keeps the first three names and drops Token 3 and
            // Token 4 from states.
            rows < displayedTokens -> {
                // reduce the number of displayed tokens
                val removedTokens = tokenList.subList(rows, tokenList.size)
                tokenList = tokenList.subList(0,rows)
                for (token in removedTokens){
                    states.remove(token)
                }
            }
            // Example: 3 shown and a target of 5 adds Token 3 and Token 4, each at progress 0.
            rows > displayedTokens -> {
                //add tokens to reach target
                val tokensToAdd = rows - displayedTokens
                for (i in 0 until tokensToAdd){
                    tokenList.add("Token ${i + displayedTokens}")
                    states["Token ${i + displayedTokens}"] = 0
                }

            }
        }
        updateScoreView()
    }

    /**
     * Update the active score view with the current token token settings.
     */
    private fun updateScoreView() {
        // Values the view model lacks are passed as 0; the description is built from the current
        // names.
        scoreView.updateTokens(

            viewModel.progressToPass.value ?: 0,
            states,
            tokenList,
            lastToken,
            viewModel.stageCount.value ?: 0,
            viewModel.currentStage.value ?: 0,
            StageProgress.getTokenStageDescription(resources, tokenList),
            false
        )
    }

    //Update token input rows by adding or removing as necessary
    private fun updateTokenInputRows() {
        // Resets the row count and sets each row's maximum progress to progressToPass.
        adapter.itemCount = viewModel.tokenCount.value ?: 0
        adapter.notifyDataSetChanged()
        adapter.setMaxTokenProgress(inspectorRecyclerView, viewModel.progressToPass.value ?: 0)
    }


    /**
     * The position indexes tokenList, so the adapter rows must match the list.
     */
    override fun onProgressChanged(progress: Int, position: Int) {
        states[tokenList[position]] = progress
        updateScoreView()
    }

    /**
     * Moves the old name's progress to the new name; a name with no entry starts at 0.
     */
    override fun onTextChanged(text: String, position: Int) {
        val prevName = tokenList[position]
        val progress = states[prevName]
        tokenList[position] = text
        states[text] = progress ?: 0
        states.remove(prevName)
        updateScoreView()
    }

    /**
     * Marks the token for a single redraw, then clears it so later redraws do not repeat the
     * re-earn.
     */
    override fun onReearnButtonClicked(position: Int) {
        val token = tokenList[position]
        lastToken = token
        updateScoreView()
        lastToken = ""
    }

    fun upButtonClicked() {
        onBackPressed()
    }
}
