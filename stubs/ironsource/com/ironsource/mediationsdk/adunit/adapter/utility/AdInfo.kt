// Stand-in for ironSource SDK types; no registry serves it.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
