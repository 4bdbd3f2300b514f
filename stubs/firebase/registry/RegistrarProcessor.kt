// Stand-in for Firebase's ComponentRegistrarProcessor (renamed package); no registry serves it.
package registry

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

interface RegistrarProcessor {
    fun collectComponents(componentRegistrar: ComponentRegistrar): List<Component<*>>
}
