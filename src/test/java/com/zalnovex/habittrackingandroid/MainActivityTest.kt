package com.zalnovex.habittrackingandroid

import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsWithBottomNavigation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(4, main.binding.bottomNavigation.menu.size())
    }
}
