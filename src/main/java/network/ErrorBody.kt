package network

import androidx.annotation.StringRes

/**
 * Error body of a refused sign-in help request (HTTP 403): the title and message to show.
 */
data class ErrorBody(@StringRes val errorTitle: Int, @StringRes val errorMessage: Int)
