package inspector

/**
 * Told of the edits made in a row of the practice inspector: its token's progress, its token's
 * name, or its re-earn button. position is the row's position.
 */
interface InspectorListener {
    fun onProgressChanged(progress: Int, position: Int)

    fun onTextChanged(text: String, position: Int)

    fun onReearnButtonClicked(position: Int)
}
