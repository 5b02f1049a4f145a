/*
 * Pairs a path string with an OutputStream so both travel together.
 */
package ua.lanredor.domain.entity

import java.io.OutputStream

data class ImageOutputStream(
    val path: String,
    val outputStream: OutputStream
)
