package com.talteto.ixlmath.views

fun LinearRecyclerView.setCenterPosition(position: Int) {
    // Negative positions are ignored.
    if (position >= 0) {
        setCenteredPosition(position)
    }
}

fun addListener(recyclerView: LinearRecyclerView, listener: LinearRecyclerView.Listener) {
    recyclerView.addListener(listener)
}
