// Stand-in: RecyclerView's DiffUtil under the name R8 gave it; e_2 is DiffUtil.ItemCallback with
// a = areContentsTheSame and b = areItemsTheSame.
package androidx.recyclerview.widget

class q_2 {
    abstract class e_2<T : Any> : DiffUtil.ItemCallback<T>() {
        abstract fun a(oldItem: T, newItem: T): Boolean

        abstract fun b(oldItem: T, newItem: T): Boolean

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = a(oldItem, newItem)

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)
    }
}
