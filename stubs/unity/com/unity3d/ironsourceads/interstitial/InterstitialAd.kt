// Stand-in for a Unity LevelPlay SDK type; no registry serves it.
package com.unity3d.ironsourceads.interstitial

class InterstitialAd
