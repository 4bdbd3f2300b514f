// Stand-in for a Unity Ads SDK type; no registry serves it.
package com.unity3d.ads

class UnityAds {
    enum class UnityAdsShowError
}
