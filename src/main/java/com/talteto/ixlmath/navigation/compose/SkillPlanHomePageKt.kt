/*
 * Renders the skill plan home screen: a Scaffold that shows either a grid of skill plan cards or a
 * no-plans label, both on the same blue vertical gradient background. SkillPlanHomePage picks the
 * branch from skillPlans. SkillPlanGrid uses one fixed column on phones and adaptive columns
 * otherwise. Each grid item builds a phone or tablet card from the same SkillPlan. Both card
 * layouts share SkillImage, Title, SubjectText and GradeText, which switch alignment and sizing on
 * an isPhone flag passed in by the caller. A tap is reported upward as the SkillPlan of the card
 * that was tapped.
 */
package com.talteto.ixlmath.navigation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.composable.IxlCard
import com.talteto.ixlmath.customcomponent.composable.NetworkImage
import com.talteto.ixlmath.extensions.BlueLine
import com.talteto.ixlmath.extensions.fontDimensionResource
import com.talteto.ixlmath.extensions.htmlStringToSpan
import com.talteto.ixlmath.extensions.toAnnotatedString
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.model.SkillPlan
import com.talteto.ixlmath.obveLin.model.SkillPlans
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils

/**
 * Shows one gray grade line, left-aligned on phones and centered on tablets, cut off with an
 * ellipsis after a single line. Callers either pass "" or skip the call when gradeText is null.
 */
@Composable
private fun GradeText(grade: String, isPhone: Boolean) {
    Text(
        text = grade,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.gray_3),
        textAlign = if (isPhone) TextAlign.Left else TextAlign.Center,
        fontSize = fontDimensionResource(R.dimen.skill_plan_grade_font_size),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Draws a white, shadowed box sized by the modifier chosen below. The image is loaded into it only
 * when both imageUrl and picassoHelper are non-null; otherwise the box stays empty but still takes
 * up its space, so the card keeps the same layout.
 */
@Composable
private fun SkillImage(imageUrl: String?, subject: Subject?, picassoHelper: PicassoHelper?, isPhone: Boolean) {
    // On phones the image fills the card's height at a fixed width; on tablets it fills the width at a fixed height.
    val imageModifier: Modifier =
        if (isPhone) {
            Modifier
                .width(dimensionResource(R.dimen.skill_plan_image_width))
                .fillMaxHeight()
        } else {
            Modifier
                .height(dimensionResource(R.dimen.skill_plan_image_height))
                .fillMaxWidth()
        }

    Box(
        modifier = imageModifier
            .shadow(
                elevation = dimensionResource(R.dimen.skill_plan_image_bottom_shadow_height),
                spotColor = colorResource(R.color.skill_plan_shadow_spot_color)
            )
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // Both previews pass a null picassoHelper, so in previews this branch is skipped and only
        // the empty white box is drawn.
        if (imageUrl != null && picassoHelper != null) {
            // The subject's placeholder drawable and the placeholder size are handed to
            // NetworkImage along with the URL. getSubjectDrawable falls back to the no-subject
            // drawable for a null or unmatched subject.
            val drawable = getSubjectDrawable(subject)
            val size = dimensionResource(R.dimen.skill_plan_image_placeholder_size)
            // FillWidth scales the image to the phone box's fixed width while keeping its aspect
            // ratio. Fit keeps the whole image inside the tablet's fixed-height band.
            NetworkImage(
                imageUrl,
                drawable,
                size,
                Modifier.fillMaxSize(),
                if (isPhone) ContentScale.FillWidth else ContentScale.Fit,
                picassoHelper,
            )
        }
    }
}

/**
 * Builds a horizontal card with the image on the left and the text column on the right. It has a
 * minimum width and height from the card dimensions and a rounded white background.
 */
@Composable
internal fun SkillPlanCardPhone(
    skillPlan: SkillPlan,
    picassoHelper: PicassoHelper?,
    onClick: () -> Unit
) {
    IxlCard(
        modifier = Modifier
            .defaultMinSize(
                minHeight = dimensionResource(R.dimen.skill_plan_card_min_height),
                minWidth = dimensionResource(R.dimen.skill_plan_card_min_width),
            )
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                colorResource(R.color.white),
                RoundedCornerShape(dimensionResource(R.dimen.skill_plan_card_corner_radius)),
            ),
        onClick = onClick,
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
        // This lets SkillImage's fillMaxHeight stretch the image to match the text column rather
        // than the whole available height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Image Section
            SkillImage(
                imageUrl = skillPlan.imageFilePathUrl,
                subject = skillPlan.subject,
                picassoHelper = picassoHelper,
                isPhone = true,
            )
            // Text Section
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimensionResource(R.dimen.skill_plan_text_section_padding_horizontal),
                        top = dimensionResource(R.dimen.skill_plan_text_section_padding_vertical),
                        end = dimensionResource(R.dimen.skill_plan_text_section_padding_horizontal),
                        bottom = dimensionResource(R.dimen.skill_plan_text_section_padding_vertical)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null programName omits the title entirely, so the blue line moves to the top
                // of the text column.
                skillPlan.programName?.let {
                    Title(it, isPhone = true)
                }
                BlueLine(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.skill_plan_divider_vertical_padding)
                    ),
                )
                // Prefers personalizableSubject, otherwise resolves the subject's
                // tabDisplayNameRes string. If both are null an empty string is passed, so
                // SubjectText still takes its fixed height.
                val subjectName =
                    skillPlan.personalizableSubject ?: skillPlan.subject?.tabDisplayNameRes?.let { stringResource(it) }
                SubjectText(subjectName ?: "", isPhone = true)
                // On phones the grade line is always drawn, as "" when gradeText is null. The
                // tablet card drops the line instead.
                GradeText(skillPlan.gradeText ?: "", isPhone = true)
            }
        }
    }
}

/**
 * Builds a vertical card with the text column placed after the image band. Unlike the phone card
 * it sets no minimum size, so its height comes only from the image height plus the text column.
 */
@Composable
internal fun SkillPlanCardTablet(
    skillPlan: SkillPlan,
    picassoHelper: PicassoHelper?,
    onClick: () -> Unit
) {
    IxlCard(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                colorResource(R.color.white),
                RoundedCornerShape(dimensionResource(R.dimen.skill_plan_card_corner_radius)),
            ),
        onClick = onClick,
    ) {
        // Image Section at the top
        SkillImage(
            imageUrl = skillPlan.imageFilePathUrl,
            subject = skillPlan.subject,
            picassoHelper = picassoHelper,
            isPhone = false,
        )
        // Text Section
        Column(
            Modifier.padding(
                top = dimensionResource(R.dimen.skill_plan_text_section_padding_vertical),
                start = dimensionResource(R.dimen.skill_plan_text_section_padding_horizontal),
                end = dimensionResource(R.dimen.skill_plan_text_section_padding_horizontal),
                bottom = dimensionResource(R.dimen.skill_plan_text_section_padding_vertical)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            skillPlan.programName?.let {
                Title(it, isPhone = false)
            }
            BlueLine(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.skill_plan_divider_vertical_padding)
                ),
            )
            val subjectName =
                skillPlan.personalizableSubject ?: skillPlan.subject?.tabDisplayNameRes?.let { stringResource(it) }
            SubjectText(subjectName ?: "", isPhone = false)
            // Tablet cards skip the grade when it is null, so such a card is one text line shorter
            // than cards that have a grade.
            skillPlan.gradeText?.let { GradeText(it, isPhone = false) }
        }
    }
}

/**
 * Lays out the grid items supplied by the caller on the gradient background. Phones get exactly
 * one column. Otherwise GridCells.Adaptive fits as many columns as the width allows, each at least
 * skill_plan_grid_min_width wide. For instance, if that minimum were 300dp, a width of 700dp would
 * give 2 columns of about 350dp each, ignoring padding and spacing.
 */
@Composable
internal fun SkillPlanGrid(padding: PaddingValues, content: LazyGridScope.() -> Unit) {
    SkillPlansBackground(padding) {
        // The device check here and the one inside SkillPlanHomePage's item lambda both call
        // ViewUtils.isPhone with the current context. The column count and the choice of card
        // layout therefore follow the same rule.
        val isPhone = ViewUtils.isPhone(LocalContext.current)
        val gridCells = if (isPhone) {
            GridCells.Fixed(1)
        } else {
            GridCells.Adaptive(
                minSize = dimensionResource(R.dimen.skill_plan_grid_min_width),
            )
        }
        LazyVerticalGrid(
            columns = gridCells,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.skill_plan_grid_padding_start),
                top = dimensionResource(R.dimen.skill_plan_grid_padding_top),
                end = dimensionResource(R.dimen.skill_plan_grid_padding_end),
                bottom = dimensionResource(R.dimen.skill_plan_grid_padding_bottom)
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = dimensionResource(R.dimen.skill_plan_grid_vertical_space),
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(R.dimen.skill_plan_grid_horizontal_space),
            ),
            content = content,
        )
    }
}

/**
 * A null skillPlans, a null skillPlanNodes or an empty list all fall through to the no-plans
 * label. Each card's click calls onClick with that card's own SkillPlan.
 */
@Composable
fun SkillPlanHomePage(skillPlans: SkillPlans?, picassoHelper: PicassoHelper?, onClick: (SkillPlan) -> Unit) {
    MaterialTheme {
        Scaffold(
            content = { padding ->
                val items = skillPlans?.skillPlanNodes
                if (!items.isNullOrEmpty()) {
                    SkillPlanGrid(padding) {
                        // Items are addressed by index with no key, so each item's identity
                        // follows its position in skillPlanNodes.
                        items(items.size) { index ->
                            val skillPlan = items[index]
                            // Chosen per item: SkillPlanCardPhone when ViewUtils.isPhone is true,
                            // SkillPlanCardTablet otherwise.
                            if (ViewUtils.isPhone(LocalContext.current))
                                SkillPlanCardPhone(skillPlan, picassoHelper = picassoHelper) { onClick(skillPlan) }
                            else
                                SkillPlanCardTablet(skillPlan, picassoHelper = picassoHelper) { onClick(skillPlan) }
                        }
                    }
                } else {
                    // In both branches the Scaffold padding is applied to the box before its
                    // background, so the gradient starts inside the Scaffold's content padding.
                    SkillPlansNoPlansLabel(padding)
                }
            }
        )
    }
}

/**
 * Stacks a page with two plans above a page with an empty list, each given half the height by
 * weight(1f), so both branches show at once. picassoHelper is null, so no images load.
 */
@Preview
@Composable
private fun SkillPlanHomePagePhonePreview() {
    val caspp = SkillPlan(
        0L,
        emptyList(),
        "California Assessment of Student Performance and Progress",
        1,
        null,
        "California Assessment of Student Performance and Progress",
        "3rd Grade",
        null
    )
    val fifthCaspp = SkillPlan(
        0L,
        emptyList(),
        "California Assessment of Student Performance and Progress",
        5,
        null,
        "California Assessment of Student Performance and Progress",
        "5th Grade",
        null
    )
    val skillPlans = SkillPlans(listOf(caspp, fifthCaspp))
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            SkillPlanHomePage(skillPlans = skillPlans, null) {}
        }
        Box(modifier = Modifier.weight(1f)) {
            SkillPlanHomePage(skillPlans = SkillPlans(emptyList()), null) {}
        }
    }
}

/**
 * Previews one page with three plans, the last built with an extra trailing constructor argument.
 * A null picassoHelper leaves every image box empty.
 */
@Preview
@Composable
private fun SkillPlanHomePagePreview() {
    val caspp = SkillPlan(
        0L,
        emptyList(),
        "California Assessment of Student Performance and Progress",
        1,
        null,
        "California Assessment of Student Performance and Progress",
        "3rd Grade",
        null
    )
    val fifthCaspp = SkillPlan(
        0L,
        emptyList(),
        "California Assessment of Student Performance and Progress",
        5,
        null,
        "California Assessment of Student Performance and Progress",
        "5th Grade",
        null
    )
    val personalizedCaspp = SkillPlan(
        0L,
        emptyList(),
        "Personalized skill plan",
        5,
        null,
        "Personalized skill plan",
        "5th Grade",
        null,
        "Checkpoint 1"
    )
    val skillPlans = SkillPlans(listOf(caspp, fifthCaspp, personalizedCaspp))
    SkillPlanHomePage(skillPlans = skillPlans, null) {}
}

/**
 * Creates a full-size box, padded by the Scaffold insets and filled with a top-to-bottom gradient
 * between the two blue background colors. Its content is aligned top-center.
 */
@Composable
private fun SkillPlansBackground(padding: PaddingValues, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(R.color.blue_gradient_background_start),
                        colorResource(R.color.blue_gradient_background_end)
                    )
                )
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // The content runs as a BoxScope extension, so callers can use Box-only modifiers such as
        // align.
        this.content()
    }
}

/**
 * Shows the gradient background with the content held in SkillPlanComposableSingletons.lambda_1.
 */
@Composable
internal fun SkillPlansNoPlansLabel(padding: PaddingValues) { SkillPlansBackground(padding, SkillPlanComposableSingletons.lambda_1) }

/**
 * The fixed height includes the bottom padding. wrapContentSize centers the text vertically in the
 * space that remains, and the later fillMaxWidth lets textAlign set the horizontal placement. It
 * reuses the grade font size and the same gray as GradeText.
 */
@Composable
private fun SubjectText(subject: String, isPhone: Boolean) {
    Text(
        text = subject,
        modifier = Modifier
            .height(dimensionResource(R.dimen.skill_plan_subject_height))
            .padding(bottom = dimensionResource(R.dimen.skill_plan_divider_vertical_padding))
            .wrapContentSize(Alignment.Center)
            .fillMaxWidth(),
        color = colorResource(R.color.gray_3),
        textAlign = if (isPhone) TextAlign.Left else TextAlign.Center,
        fontSize = fontDimensionResource(R.dimen.skill_plan_grade_font_size),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Turns the HTML title into styled text through htmlStringToSpan and toAnnotatedString. It then
 * shows up to three lines in a fixed-height slot, with an ellipsis after that.
 */
@Composable
private fun Title(htmlTitle: String, isPhone: Boolean) {
    val modifier = Modifier
        .height(dimensionResource(R.dimen.skill_plan_title_height))
        .fillMaxWidth()
    Text(
        text = htmlTitle.htmlStringToSpan().toAnnotatedString(),
        modifier = if (isPhone) modifier.wrapContentHeight() else modifier.wrapContentSize(),
        color = colorResource(R.color.gray_2),
        textAlign = if (isPhone) TextAlign.Left else TextAlign.Center,
        fontSize = fontDimensionResource(R.dimen.skill_plan_title_font_size),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

/**
 * Matches on shortName rather than on the enum value, so any Subject whose shortName equals one of
 * the four listed gets that placeholder. A null subject or any other shortName gets the no-subject
 * placeholder.
 */
private fun getSubjectDrawable(subject: Subject?) = when (subject?.shortName) {
    Subject.MATH.shortName -> R.drawable.ic_placeholder_math
    Subject.LANGUAGE_ARTS.shortName -> R.drawable.ic_placeholder_ela
    Subject.SCIENCE.shortName -> R.drawable.ic_placeholder_science
    Subject.SOCIAL_STUDIES.shortName -> R.drawable.ic_placeholder_social_studies
    else -> R.drawable.ic_placeholder_no_subject
}
