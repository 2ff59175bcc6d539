/*
 * Holds three mutable ints whose equality and hash compare all three fields, so equal triples can
 * serve as the same map or set key.
 */
package app.crop;

final public class IntTriple {

    public int first, second, third;

    public IntTriple(int x, int y, int z) {
        this.first = x;
        this.second = y;
        this.third = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IntTriple ints = (IntTriple) o;

        if (first != ints.first) return false;
        if (second != ints.second) return false;
        return third == ints.third;

    }

    @Override
    public final int hashCode() {

        // Example: (1, 2, 3) gives 1, then 31*1+2 = 33, then 31*33+3 = 1026.
        int result = first;
        result = 31 * result + second;
        return 31 * result + third;
    }

}
