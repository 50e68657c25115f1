/*
 * Pairs two highlight call-to-action payloads; either one may be null.
 */
package com.talteto.ixlmath.diagnostic.model

data class BenchmarkHighlightData(
    val recCTA: BenchmarkRecommendationsHighlight?,
    val csemCTA: BenchmarkCsemHighlight?
)
