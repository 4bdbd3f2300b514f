// Stand-in: kotlinx.coroutines' MainDispatcherFactory under the name R8 gave it.
package bf

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
interface ServiceProvider : MainDispatcherFactory
