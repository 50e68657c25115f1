package com.talteto.animations.views

/**
 * The animations an IXLAnimImageView can run, in the order of the animType XML attribute's
 * values, each with its duration in ms when none is set.
 */
enum class AnimType(val defaultDuration: Int) {
   TWIRL(1000),
   FLIP(600),
   GLOW(1500),
   PULSE(300)
}
