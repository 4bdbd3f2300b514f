// Room's MultiInstanceInvalidationClient under the name R8 gave it: b is its InvalidationTracker, f its
// observer (b.c = removeObserver, see app.runnable's LibraryMembers.kt). The app never creates one.
package androidx.room

class f_2(@JvmField val b: InvalidationTracker, @JvmField val f: InvalidationTracker.Observer)
