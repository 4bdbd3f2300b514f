// Stand-in for Firebase Messaging's service connection (name R8 gave it); no registry serves it. a_2 is
// a bind request: a its intent, b the task that completes when the intent is processed. None is made.
package ib

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class o0_2 {
    class a_2(@JvmField val a: Intent, @JvmField val b: TaskCompletionSource<Void?>)
}
