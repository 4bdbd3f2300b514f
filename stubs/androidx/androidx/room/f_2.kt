// Stand-in for Room's multi-instance invalidation client under the name R8 gave it (f_2; f_2$a its own
// observer), which room-runtime keeps internal: b is its invalidation tracker, whose observer map (j)
// pairs each observer with a wrapper that b tells of changed tables. Nothing registers an observer here.
package androidx.room

class f_2(val b: Tracker) {
    class Tracker {
        val j = LinkedHashMap<Any, Wrapper>()
    }

    class Wrapper {
        fun b(tables: Array<String>) {}
    }
}

class `f_2$a`
