// Stand-in for a callback type that the AppLovin SDK takes (name R8 gave it); no registry serves it.
package p

interface q_2
