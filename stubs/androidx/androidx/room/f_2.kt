// Stand-in for Room's multi-instance invalidation client under the name R8 gave it (f_2; f_2$a its own
// observer), which room-runtime keeps internal: b is its invalidation tracker, whose observer map (j)
// pairs each observer with a wrapper that b tells of changed tables, and f the client's own observer,
// which b.c removes. Nothing creates a client or registers an observer here.
package androidx.room

class f_2(@JvmField val b: Tracker, @JvmField val f: Any) {
    class Tracker {
        val j = LinkedHashMap<Any, Wrapper>()

        fun c(observer: Any) {
            j.remove(observer)
        }
    }

    class Wrapper {
        fun b(tables: Array<String>) {}
    }
}

class `f_2$a`
