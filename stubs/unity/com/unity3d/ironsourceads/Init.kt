// Stand-in for Unity LevelPlay SDK types; no registry serves it.
package com.unity3d.ironsourceads

interface InitListener

class InitRequest
