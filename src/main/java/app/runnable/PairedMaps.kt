package app.runnable

/**
 * A primary map and an optional secondary map.
 */
class PairedMaps(variant: Int) {
     val primaryMap = HashMap<Any, Any>()

     /**
      * Variant 2 has no secondary map, so callers must handle null.
      */
     var secondaryMap: MutableMap<Any, Any>? = when (variant) {
         2 -> null
         else -> HashMap<Any, Any>()
     }
 }
