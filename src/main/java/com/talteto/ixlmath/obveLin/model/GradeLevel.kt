package com.talteto.ixlmath.obveLin.model

/**
 * A grade's letter name (Grade.levelNames.letterName), in grade order: the natural order sorts grades.
 */
enum class GradeLevel {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O
}
