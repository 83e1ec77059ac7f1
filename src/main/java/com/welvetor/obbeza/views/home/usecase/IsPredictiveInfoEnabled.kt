/*
 * Reads the predictive-info flag from default shared preferences, giving false when it was never
 * stored.
 */
package com.welvetor.obbeza.views.home.usecase

import android.content.Context
import android.preference.PreferenceManager

class IsPredictiveInfoEnabled(){


    fun execute (context : Context) : Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPreferences.getBoolean("PREFS_PREDICTIVE_INFO", false)
    }

}
