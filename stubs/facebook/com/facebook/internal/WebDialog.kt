// Stand-in for the Facebook SDK's WebDialog; the app opens none (Facebook sign-in and sharing are not
// rebuilt). Only MoodBadClickListener's SDK branch (8) cancels one.
package com.facebook.internal

import android.app.Dialog
import android.content.Context

class WebDialog(context: Context) : Dialog(context)
