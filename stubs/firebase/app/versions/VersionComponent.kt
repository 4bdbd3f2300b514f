// Stand-in for Firebase's LibraryVersionComponent extractor (R8 put it under an app package); no registry
// serves it.
package app.versions

import android.content.Context

interface VersionComponent {
    interface Extractor {
        fun extract(context: Context): String
    }
}
