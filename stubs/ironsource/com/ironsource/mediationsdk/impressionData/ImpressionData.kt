// Stand-in for ironSource SDK types; no registry serves it.
package com.ironsource.mediationsdk.impressionData

class ImpressionData

interface ImpressionDataListener
