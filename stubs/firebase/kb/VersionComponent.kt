// Stand-in for Firebase's LibraryVersionComponent extractor (renamed by R8); no registry serves it.
package kb

import android.content.Context

interface VersionComponent {
    interface VersionExtractor {
        fun extract(context: Context): String
    }
}
