// Stand-in for Firebase's LibraryVersionComponent extractor (renamed package); no registry serves it.
package versioning

import android.content.Context

interface VersionSource {
    interface Extractor {
        fun extractVersion(context: Context): String
    }
}
