// Stand-in for a Unity Ads SDK listener; no registry serves it.
package com.unity3d.ads

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
}
