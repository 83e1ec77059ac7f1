/*
 * Vertical LinearLayout that inflates its content into itself and exposes the binding so callers
 * reach the child views directly.
 */
package com.welvetor.obbeza.feature.nfc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvetor.obbeza.R
import com.welvetor.obbeza.databinding.ViewNfcEligibleBinding
import kotlin.jvm.JvmOverloads

class NfcAssociationView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributes, defStyleAttr) {

    /**
     * With this as parent and attach set to true, the inflated children are added to this layout
     * during construction.
     */
    val binding: ViewNfcEligibleBinding =
        ViewNfcEligibleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        // The blue color is applied only when XML attributes or style gave no background, so a
        // background set in a layout is kept.
        if (background == null) {
            setBackgroundResource(R.color.blue_picton)
        }
    }
}
