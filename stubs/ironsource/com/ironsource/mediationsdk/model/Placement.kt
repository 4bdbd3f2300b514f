// Stand-in for an ironSource SDK type; no registry serves it.
package com.ironsource.mediationsdk.model

class Placement
