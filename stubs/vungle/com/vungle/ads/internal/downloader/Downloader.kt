// Stand-in for Vungle SDK downloader types (names R8 gave them); no registry serves it.
package com.vungle.ads.internal.downloader

class a_2 {
    class a_3
}

class c_2
