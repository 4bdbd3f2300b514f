// Stand-in for an AppLovin SDK class; no registry serves it.
package com.applovin.impl

class ql
