// Stand-in helper for the Firebase products that are not served here (messaging, remote config,
// analytics, crashlytics, in-app messaging): their getInstance() calls take no Context, as the
// real SDK's do (it gets one from its own content provider), so the stand-ins ask the process
// for its Application.
package com.google.firebase

import android.content.Context

internal fun standInApplicationContext(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
