/*
 * Card view that inflates its layout into itself when constructed. Its setters accept either plain
 * text or string resource ids, and it renders a checkmarked bullet-point list.
 */
package com.welvetor.obbeza.views.tunnel.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.welvetor.obbeza.databinding.ViewCardItemBinding
import com.welvetor.obbeza.databinding.ViewCardItemBulletpointBinding

class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    attachToRoot: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewCardItemBinding.inflate(LayoutInflater.from(context), this, attachToRoot)

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        binding.tvSubtitle.text = subtitle
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.tvTitle.setText(titleResId)
    }

    fun setSubtitle(@StringRes subtitleResId: Int?) {
        // A null id clears the subtitle instead of leaving earlier text in place.
        subtitleResId?.let { binding.tvSubtitle.setText(subtitleResId) } ?: kotlin.run { binding.tvSubtitle.text = null }
    }

    fun setBulletPoints(bulletPoints: List<Int>?) {
        with(binding.llBulletPoints) {
            // Clearing the old rows first stops bullets from piling up when the card is bound
            // again.
            removeAllViews()
            bulletPoints?.forEach {
                val binding = ViewCardItemBulletpointBinding.inflate(LayoutInflater.from(context), this, true)
                binding.tvBulletPoint.text = "\u2714 ${context.getString(it)}"
            }
            // The container is hidden when the list is null or empty, so no blank space is left.
            visibility = if (bulletPoints.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        }
    }
}
