// Stand-in for the ironSource SDK's test-suite screen; no registry serves it. It is never started.
package com.ironsource.mediationsdk.testSuite

class TestSuiteActivity {
    companion object {
        @JvmStatic
        fun d(activity: TestSuiteActivity) {}
    }
}
