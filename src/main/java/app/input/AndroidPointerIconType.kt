/*
 * Wraps an Android system pointer type id as a PointerIcon whose equality, hash and text come from
 * that id alone.
 */
package app.input

/**
 * Pointer icon identified by an Android system pointer type id.
 */
class AndroidPointerIconType(val type: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    /**
     * Returning the id itself keeps equal icons hashing alike.
     */
    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
