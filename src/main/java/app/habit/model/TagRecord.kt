/*
 * Serializable tag holding a name, with its id exposed as a plain Java field.
 */
package app.habit.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized data is keyed by this fixed serial name rather than the class name.
 */
@Serializable
@SerialName("com.zalnovex.habittrackingandroid.core.model.Tags")
data class TagRecord(
    var name: String = "",
) {
    // Serialized, but not part of equals/hashCode/toString.
    @JvmField
    var id: Long = 0

    override fun toString(): String = "Tags(name=$name)"
}
