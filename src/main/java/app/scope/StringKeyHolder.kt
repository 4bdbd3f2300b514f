/*
 * One typed CreationExtras key whose values are Strings.
 */
package app.scope

import androidx.lifecycle.viewmodel.CreationExtras

object StringKeyHolder : CreationExtras.Key<String>
