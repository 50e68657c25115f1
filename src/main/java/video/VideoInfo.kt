/*
 * Holds three URL strings, each an empty string when not supplied.
 */
package video

data class VideoInfo(
    val videoURL: String = "",
    val ixlWebURL: String = "",
    val relatedVideosURL: String = ""
)
