// Stand-in for a response type the Vungle SDK takes (name R8 gave it); no registry serves it.
package pd

class l_2
