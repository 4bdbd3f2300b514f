// Stand-in for an InMobi SDK type; no registry serves it.
package com.inmobi.commons.core.configs

class AdConfig {
    class WebAssetCacheConfig
}
