// Stand-in for Compressor's Compression (id.zelory:compressor): the constraints a compress call applies.
package id.zelory.compressor

import id.zelory.compressor.constraint.Constraint

class Compression {
    internal val constraints: MutableList<Constraint> = mutableListOf()

    fun constraint(constraint: Constraint) {
        constraints.add(constraint)
    }
}
