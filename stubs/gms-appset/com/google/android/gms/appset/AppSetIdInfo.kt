// Stand-in for Google Play services' app-set id; the app does not use it.
package com.google.android.gms.appset

class AppSetIdInfo
