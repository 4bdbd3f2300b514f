// Stand-in for a Firebase Remote Config value type (renamed by R8); no registry serves it.
package mb

class f_2
