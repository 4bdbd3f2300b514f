// Stand-in: ViewPager2.setCurrentItem(item, smoothScroll) under the name R8 gave it (c), as the
// app.challenge files call it.
package app.challenge

import androidx.viewpager2.widget.ViewPager2

internal fun ViewPager2.c(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)
