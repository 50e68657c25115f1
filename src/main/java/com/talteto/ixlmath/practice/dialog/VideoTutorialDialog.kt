/*
 * Implements PracticeDialog by forwarding show to the video tutorial view model of a
 * PracticeViewModel. It does nothing for any other view model.
 */
package com.talteto.ixlmath.practice.dialog

import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.practice.PracticeViewModel

class VideoTutorialDialog : PracticeDialog {

    override fun show(activity: BasePracticeActivity<*>, tag: String) {
        (activity.basePracticeViewModel as? PracticeViewModel)?.videoTutorialViewModel?.show(activity, tag)
    }

    /**
     * Empty because this class adds no view of its own to remove.
     */
    override fun dismiss() {}

}
