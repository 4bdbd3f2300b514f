// Stand-in for an ironSource SDK class; no registry serves it.
package com.ironsource

class rb_2
