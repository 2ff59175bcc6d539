// Stand-in for Compressor's Constraint (id.zelory:compressor): a rule an image file must meet.
package id.zelory.compressor.constraint

import java.io.File

interface Constraint {
    fun isSatisfied(imageFile: File): Boolean

    fun satisfy(imageFile: File): File
}
