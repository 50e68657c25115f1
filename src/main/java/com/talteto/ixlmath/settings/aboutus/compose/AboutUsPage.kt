package com.talteto.ixlmath.settings.aboutus.compose

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.talteto.ixlmath.R
import com.talteto.ixlmath.settings.aboutus.AboutUsViewModel
import com.talteto.ixlmath.extensions.conditional
import com.talteto.ixlmath.extensions.fontDimensionResource
import com.talteto.ixlmath.views.SimpleTopAppBar

import fonts.robotoFontFamily

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Calls versionNumber() on each recomposition and passes the result down as a plain string,
 * wrapping each ViewModel handler in a lambda.
 */
@Composable
internal fun AboutUsContent(
    aboutUsViewModel: AboutUsViewModel,
    onBackPressed: () -> Unit
) {
    val versionNumber = aboutUsViewModel.versionNumber()

    AboutUsContent(
        version = versionNumber,
        onLogoClicked = { aboutUsViewModel.onLogoClicked() },
        onTosClicked = { aboutUsViewModel.onTosClicked() },
        onPrivacyPolicyClicked = { aboutUsViewModel.onPrivacyPolicyClicked() },
        onBackPressed = { onBackPressed() }
    )
}

@Composable
fun AboutUsContent(
    version: String, 
    onLogoClicked: () -> Unit, 
    onTosClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onBackPressed: () -> Unit
) {
    MaterialTheme {
        // The Scaffold's inner padding is applied to the Box so the content starts below the top
        // bar instead of underneath it.
        Scaffold(topBar =  {
            SimpleTopAppBar(R.string.action_about_us, true) { onBackPressed() }
        }, content = { padding -> 
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(padding), contentAlignment = Alignment.TopCenter) {
                Column(modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.about_us_logo_margin_top))
                    .width(IntrinsicSize.Max), 
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    //Set the logo and copyright
                    IxlLogoCopyright { onLogoClicked() }
                    //Set the About Us fields
                    AboutUsRow(stringResource(R.string.about_us_tos), isVersion = false) { onTosClicked() }
                    AboutUsRow(stringResource(R.string.about_us_privacy_policy), isVersion = false) { onPrivacyPolicyClicked() }
                    // The version row gets no onClicked and isVersion true, so it shows the
                    // version text instead of an arrow and is not meant to be tapped.
                    AboutUsRow(stringResource(R.string.about_us_version), isVersion = true,
                        versionNumber = version)
                }
            }
        })
    }
}

@Composable
fun AboutUsRow(
    sectionText: String,
    isVersion: Boolean,
    versionNumber: String = "",
    onClicked: (() -> Unit)? = null,
) {
    // The clickable is added only through conditional with !isVersion; if onClicked is null, a tap
    // on a non-version row invokes nothing.
    Row(modifier = Modifier
        .height(dimensionResource(R.dimen.about_us_field_height))
        .fillMaxWidth()
        .conditional(!isVersion) { clickable { onClicked?.invoke() } },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically)
    {
        //Set the About Us field text
        AboutUsText(sectionText)
        // Version rows show the value as a second text on the right because of SpaceBetween; other
        // rows show the arrow image there instead.
        if (isVersion) {
            AboutUsText(versionNumber)
        } else {
            //Set Icon if we aren't the version
            Image(painter = painterResource(R.drawable.about_us_arrow),
                contentDescription = stringResource(R.string.about_us_tos),
                alignment = Alignment.CenterEnd)
        }
    }
    // The divider sits outside the Row, so it is drawn under every row, the last one included.
    Divider(color = colorResource(R.color.light_gray))
}

@Composable
fun AboutUsText(text: String) {
    // Only start padding is set, so text in a row's trailing position has no end inset.
    Text(modifier = Modifier.padding(start = dimensionResource(R.dimen.about_us_field_text_margin_left)),
        text = text,
        fontSize = fontDimensionResource(R.dimen.about_us_fields_text_size),
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Light)
}

@Composable
@SuppressLint("SimpleDateFormat")
fun IxlLogoCopyright(onLogoClicked: () -> Unit) {
    Image(painter = painterResource(R.drawable.ixl_logo),
        contentDescription = stringResource(R.string.about_us_ixl_logo_description),
        alignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // Only a long press calls onLogoClicked; an ordinary tap on the logo does nothing.
                detectTapGestures(onLongPress = {
                    onLogoClicked()
                })
            })
    Text(text = stringResource(R.string.about_us_copyright, SimpleDateFormat("yyyy").format(Date())),
        fontSize = fontDimensionResource(R.dimen.about_us_fields_text_size),
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Light,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.about_us_copyright_margin_top),
                bottom = dimensionResource(R.dimen.about_us_fields_margin_top)))
    Divider(color = colorResource(R.color.light_gray))
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
fun AboutUsContentPreview() {
    // Arguments after version are positional, in the order logo, terms, privacy policy, back, all
    // no-ops here.
    AboutUsContent(version = "123", {}, {}, {}, {})
}
