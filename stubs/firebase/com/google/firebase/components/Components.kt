// Stand-in for Firebase's component model; no registry serves it (Firebase is not a dependency).
package com.google.firebase.components

class Component<T>

interface ComponentRegistrar {
    val components: List<Component<*>>
}
