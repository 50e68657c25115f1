/*
 * Builds a Compose screen for a skill plan's outline: a top bar with a back control and the plan
 * title, above an AndroidView that inflates a container layout and puts SkillPlanOutlineFragment
 * into it through the hosting activity's fragment manager. SkillPlanOutlinesPage wraps both in
 * MaterialTheme and Scaffold. It draws the top bar only when programAndPlanName is non-null and
 * skips the fragment host in inspection mode. The SkillPlan supplies only the title here, because
 * the fragment is created through newInstance() with no arguments. Three previews render the same
 * sample plan at phone, smaller tablet and large tablet sizes.
 */
package com.talteto.ixlmath.navigation.compose

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.talteto.ixlmath.R
import com.talteto.ixlmath.extensions.fontDimensionResource
import com.talteto.ixlmath.extensions.htmlStringToSpan
import com.talteto.ixlmath.extensions.toAnnotatedString
import com.talteto.ixlmath.obveLin.model.SkillPlan
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragment

/**
 * The whole row, caret and label together, is the touch target, because clickable comes before
 * padding in the chain and so covers the padded area. The end padding uses its own dimen, which
 * sets the gap before the title, since the title adds no start padding.
 */
@Composable
private fun BackButton(onBackPressed: () -> Unit) {
    Row(
        modifier =
            Modifier.clickable(onClick = onBackPressed)
                .padding(
                    start =
                        dimensionResource(R.dimen.skill_plan_outline_title_padding_horizontal),
                    top =
                        dimensionResource(R.dimen.skill_plan_outline_title_padding_vertical),
                    end = dimensionResource(R.dimen.skill_plan_outline_title_back_padding),
                    bottom =
                        dimensionResource(R.dimen.skill_plan_outline_title_padding_vertical)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
            Image(
                painter = painterResource(id = R.drawable.ic_left_caret_arrow),
                contentDescription = "",
                modifier = Modifier.wrapContentSize(),
            )

            // The label's size comes from a dimen resource through the fontDimensionResource
            // extension rather than a fixed sp value.
            Text(
                text = stringResource(R.string.skill_plans_top_bar_back),
                modifier =
                    Modifier.padding(
                        start =
                            dimensionResource(R.dimen.skill_plan_outline_back_padding),
                    ),
                fontSize = fontDimensionResource(id = R.dimen.skill_plan_outline_back_size),
            )
        }
}

/**
 * The factory runs when the view is first created. It inflates the container with no parent and
 * casts the context to FragmentActivity, which throws if the composable is hosted anywhere else.
 * It then replaces whatever fragment sits in the container id with a fresh instance. commit() is
 * asynchronous, so the transaction runs after rootView has been returned and attached, and the
 * manager can then find the container id in the view hierarchy.
 */
@Composable
internal fun SkillPlanOutline() {
    AndroidView(
        factory = { context: Context ->
            val rootView =
                LayoutInflater.from(context)
                    .inflate(R.layout.fragment_skill_plan_outline_container, null)
            val activity = context as FragmentActivity
            activity
                .supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.skill_plan_outline_container_view,
                    SkillPlanOutlineFragment.newInstance(),
                )
                .commit()
            rootView
        },
        // Add the modifier to the AndroidView to make it fill the entire available space
        modifier =
            Modifier.fillMaxSize()
                .background(
                    brush =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    colorResource(R.color.blue_gradient_background_start),
                                    colorResource(R.color.blue_gradient_background_end),
                                ))),
    )
}

/**
 * A page component that renders a skill plan page, including a top bar and content area.
 *
 * This component uses [AndroidView] to render the existing
 * [SkillPlanOutlineFragment].
 *
 * @param skillPlan The SkillPlan model containing the plan information to display.
 * @param onBackPressed Callback invoked when the user taps the back button in the top bar.
 *
 * @see SkillPlanOutlineFragment The fragment that renders the actual content.
 */
@Composable
fun SkillPlanOutlinesPage(
    skillPlan: SkillPlan,
    onBackPressed: () -> Unit
) {
    // The Scaffold's topBar slot is not used, so its padding is applied to the Column, and the
    // custom top bar is drawn as the column's first child.
    MaterialTheme {
        Scaffold { paddingValues ->
            val planName = skillPlan.programAndPlanName

            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With a null programAndPlanName there is no top bar and therefore no back control
                // on the page, and the fragment host starts at the top of the column.
                planName?.let { name -> SkillPlanTopBar(name, onBackPressed) }

                // Only render AndroidView when not in preview mode.
                if (!LocalInspectionMode.current) {
                    // Because this call is skipped in inspection mode, previews never reach the
                    // activity cast or the fragment transaction, so they show only the top bar.
                    SkillPlanOutline()
                }
            }
        }
    }
}

@Composable
@Preview(
    name = "Outlines Page",
    device = "spec:width=411dp,height=891dp,dpi=420,isRound=false",
    group = "SkillPlanOutlinesPage")
/**
 * The long sample name is there to test the title's two-line limit and ellipsis at phone width;
 * the onBackPressed callback is empty.
 */
private fun SkillPlanOutlinesPagePreviewPhone() {
    SkillPlanOutlinesPage(
        SkillPlan(
            skillPlanId = 0,
            childSkillPlanSectionNodes = emptyList(),
            programName = "California Assessment of Student Performance and Progress",
            subject = 1,
            imageFilePathUrl = null,
            programAndPlanName = "California Assessment of Student Performance and Progress",
            gradeText = "3rd Grade",
            displayDisclaimer = null,
        ),
        {},
    )
}

@Composable
@Preview(
    name = "Smaller Tablet Outlines",
    device = "spec:width=662dp,height=1014dp,dpi=240,isRound=false",
    group = "SkillPlanOutlinesPage")
/**
 * This uses the same sample plan as the phone preview, so only the width and density change
 * between the two.
 */
private fun SkillPlanOutlinesPagePreviewSmallerTablet() {
    SkillPlanOutlinesPage(
        SkillPlan(
            skillPlanId = 0,
            childSkillPlanSectionNodes = emptyList(),
            programName = "California Assessment of Student Performance and Progress",
            subject = 1,
            imageFilePathUrl = null,
            programAndPlanName = "California Assessment of Student Performance and Progress",
            gradeText = "3rd Grade",
            displayDisclaimer = null,
        ),
        {},
    )
}

@Composable
@Preview(
    name = "Big Tablet Outlines",
    device = "spec:width=1280dp,height=800dp,dpi=240,isRound=false",
    group = "SkillPlanOutlinesPage")
/**
 * This device is landscape (1280 by 800 dp), which shows how much wider the centred title area
 * gets beside the fixed-size back button.
 */
private fun SkillPlanOutlinesPagePreviewBigTablet() {
    SkillPlanOutlinesPage(
        SkillPlan(
            skillPlanId = 0,
            childSkillPlanSectionNodes = emptyList(),
            programName = "California Assessment of Student Performance and Progress",
            subject = 1,
            imageFilePathUrl = null,
            programAndPlanName = "California Assessment of Student Performance and Progress",
            gradeText = "3rd Grade",
            displayDisclaimer = null,
        ),
        {},
    )
}

/**
 * The title is parsed as HTML into a span and then turned into an AnnotatedString, so markup in
 * the name shows as styling instead of literal tags. The Row measures the back button first, and
 * then the title's fillMaxWidth takes the width that is left. As a result the text is centred in
 * that remaining space, not across the whole bar, and sits off-centre by the back button's width.
 * If the text needs more than two lines, it is cut with an ellipsis.
 */
@Composable
internal fun SkillPlanTopBar(programName: String, onBackPressed: () -> Unit) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .background(color = colorResource(id = R.color.skill_plan_top_bar)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Back button - should stay at the start
        BackButton(onBackPressed)

        // Centered text that will take remaining space
        Text(
            text = programName.htmlStringToSpan().toAnnotatedString(),
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.skill_plan_outline_title_padding_vertical),
                        end =
                            dimensionResource(R.dimen.skill_plan_outline_title_padding_horizontal),
                        bottom =
                            dimensionResource(R.dimen.skill_plan_outline_title_padding_vertical)),
            fontSize = fontDimensionResource(R.dimen.skill_plan_outline_title_size),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
