/*
 * Launches SearchAddressActivity with no input and reads the picked address back from its result.
 * Only an OK result that has an intent yields the parcelable extra. A canceled result or one
 * without an intent gives null.
 */
package com.welvetor.obbeza.views.tunnel.address.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity

class SelectAddressActivityContract :
    ActivityResultContract<Void?, MapBoxAddressEntity?>() {

    override fun createIntent(context: Context, input: Void?): Intent {
            return Intent(context, SearchAddressActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MapBoxAddressEntity? {

        return if(intent != null && resultCode == Activity.RESULT_OK) intent.getParcelableExtra(
            EXTRA_MAPBOX_ADDRESS) else null
    }

    companion object {
        /**
         * The activity uses this key when it sets its result, and parseResult reads the same key.
         */
        const val EXTRA_MAPBOX_ADDRESS = "mapbox_address"
    }



}
