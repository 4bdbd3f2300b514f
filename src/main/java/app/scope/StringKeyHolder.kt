package app.scope

import app.extras.Extras

/**
 * Single shared instance, so every String lookup uses the same key.
 */
object StringKeyHolder : Extras.Key<String>
