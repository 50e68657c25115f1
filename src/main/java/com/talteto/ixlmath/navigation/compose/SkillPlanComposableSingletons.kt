/*
 * Supplies a composable lambda, held once in an object, that draws the message shown inside a box
 * scope when there are no skill plans. The text is gray and centered, padded at the sides and top
 * from dimension resources, and cut to two lines with an ellipsis.
 */
package com.talteto.ixlmath.navigation.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.talteto.ixlmath.R
import com.talteto.ixlmath.extensions.fontDimensionResource

// Centered "no skill plans" message shown inside the skill plans background.
internal object SkillPlanComposableSingletons {
    /**
     * The string, dimensions, color and font size are read from resources on each composition, not
     * stored in the object.
     */
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
        val no_skill_plans: String = stringResource(R.string.no_skill_plans)
        val paddingTop: Dp = dimensionResource(R.dimen.skill_plan_no_plans_padding_top)
        Text(no_skill_plans, Modifier.padding(start = dimensionResource(R.dimen.skill_plan_no_plans_padding_horizontal), top = paddingTop, end = dimensionResource(R.dimen.skill_plan_no_plans_padding_horizontal)), color = colorResource(R.color.gray_2), fontSize = fontDimensionResource(R.dimen.skill_plan_title_font_size), textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 2)
    }
}
