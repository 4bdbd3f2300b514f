// Stand-in for Unity LevelPlay SDK types; no registry serves it.
package com.unity3d.mediation

class LevelPlayAdError

class LevelPlayAdInfo

interface LevelPlayInitListener

class LevelPlayInitRequest
