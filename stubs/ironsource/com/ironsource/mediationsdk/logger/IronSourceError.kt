// Stand-in for an ironSource SDK type; no registry serves it.
package com.ironsource.mediationsdk.logger

class IronSourceError
