// Stand-in for an InMobi SDK type; no registry serves it.
package com.inmobi.ads

class AdMetaInfo
