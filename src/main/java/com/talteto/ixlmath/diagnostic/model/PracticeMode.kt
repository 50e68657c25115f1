/*
 * Lists the practice modes; Gson reads and writes each one by its exact constant name.
 */
package com.talteto.ixlmath.diagnostic.model

import com.google.gson.annotations.SerializedName

enum class PracticeMode {
    @SerializedName("FINISH_LINE")
    FINISH_LINE,

    @SerializedName("RANDOM")
    RANDOM,

    @SerializedName("TEN_QUESTIONS")
    TEN_QUESTIONS
}
