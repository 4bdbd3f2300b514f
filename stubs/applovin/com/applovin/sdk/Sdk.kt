// Stand-in for AppLovin SDK types; no registry serves it.
package com.applovin.sdk

interface AppLovinAd

interface AppLovinAdRewardListener

interface AppLovinBidTokenCollectionListener

interface AppLovinPostbackListener

class AppLovinSdk {
    interface SdkInitializationListener
}

class AppLovinSdkInitializationConfiguration
