/*
 * Carries three string identifiers, empty by default, and compares instances by value: they are
 * equal only when all three strings match, and the hash is built from the same three.
 */
package ads2

class AdConfig(
    val id: String = "",
    val id2: String = "",
    val id3: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false

        if (id != other.id) return false
        if (id2 != other.id2) return false
        if (id3 != other.id3) return false

        return true
    }

    override fun hashCode(): Int {
        // Folding with 31 makes order count, so swapping id and id2 usually changes the hash.
        var result = id.hashCode()
        result = 31 * result + id2.hashCode()
        result = 31 * result + id3.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdConfig(id=$id, id2=$id2, id3=$id3)"
    }


}
