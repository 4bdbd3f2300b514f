// Stand-in: androidx.lifecycle's CreationExtras under the name R8 gave it; only its Key is used, mapped
// onto CreationExtras.Key.
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

object Extras {
    interface Key<T> : CreationExtras.Key<T>
}
