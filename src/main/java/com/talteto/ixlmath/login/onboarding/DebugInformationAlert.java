/*
 * Builds, once at construction, a dialog with only an OK button that shows the screen width and
 * height in dp, the pixel density and a build information string. Showing it later reuses that
 * text, so a size change after construction appears only in a new instance.
 */
package com.talteto.ixlmath.login.onboarding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.settings.BuildSettings;
import com.talteto.ixlmath.util.ViewUtils;

public class DebugInformationAlert {

    private final AlertDialog alert;
    private final ViewUtils displayUtil;

    public DebugInformationAlert(Activity activity, ViewUtils displayUtil) {
        // displayUtil must be assigned before the builder runs, because generateAlertText reads it
        // while the dialog is being built.
        this.displayUtil = displayUtil;
        alert = new AlertDialog.Builder(activity, R.style.IXLTheme_Dialog_DialogTheme)
                .setMessage(generateAlertText(activity.getResources()))
                .setPositiveButton(R.string.okay, null)
                .create();
    }

    private String generateAlertText(Resources resources) {
        // Width and height are rounded to whole dp, so 411.4 becomes 411; the format string
        // receives ints for them but an unrounded float for density.
        int widthDP = Math.round(displayUtil.getWidthInDp());
        int heightDP = Math.round(displayUtil.getHeightInDp());
        float density = displayUtil.getDensity();
        String densityText = resources.getString(R.string.dev_settings_density);
        String bitriseBuildInformation = BuildSettings.getBitriseBuildInformation();
        return resources.getString(
                R.string.dev_settings_device_screen_info_msg,
                widthDP,
                heightDP,
                densityText,
                density,
                bitriseBuildInformation);
    }

    public void showDebugInformationAlert() {
        alert.show();
    }
}
