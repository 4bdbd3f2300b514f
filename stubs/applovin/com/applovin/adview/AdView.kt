// Stand-in for AppLovin SDK types; no registry serves it.
package com.applovin.adview

class AppLovinAdView

interface AppLovinAdViewEventListener
