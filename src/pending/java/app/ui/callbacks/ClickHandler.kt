/*
 * One click listener is shared by many views. The action code fixed at construction selects how
 * the target is cast and what a click does. The actions range from compass clicks and navigation
 * to closing a side sheet, updating a date picker, and clearing or unmasking text fields.
 */
package app.ui.callbacks

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.sidesheet.a_2
import com.mapbox.maps.plugin.compass.CompassViewImpl
import app.textfield.Dismissable
import app.textfield.EditTextController
import app.textfield.PasswordToggleController

class ClickHandler(
    private val target: Any,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // When that field holds null, the click does nothing.
            0 -> (target as CompassViewImpl).i?.onCompassClicked()
            // Needs a non-null clicked view to find the navigation controller; a null view throws.
            1 -> Navigation.findNavController(view!!).navigate(
                target as NavDirections,
            )
            2 -> {
                val sheet = target as a_2
                if (sheet.o && sheet.isShowing) {
                    // The theme attribute is read once and then cached.
                    if (!sheet.q) {
                        // The cached decision comes from the theme's windowCloseOnTouchOutside
                        // attribute. If the theme does not set it, getBoolean falls back to true.
                        val array = sheet.context.obtainStyledAttributes(
                            intArrayOf(android.R.attr.windowCloseOnTouchOutside),
                        )
                        sheet.p = array.getBoolean(0, true)
                        // The typed array is recycled right after its single read.
                        array.recycle()
                        sheet.q = true
                    }
                    if (sheet.p) sheet.cancel()
                }
            }
            3 -> {
                val picker = target as MaterialDatePicker<*>
                picker.W0.isEnabled = picker.m().isSelectionComplete
                picker.U0.toggle()
                // Flips the flag between 0 and 1: a value of 1 becomes 0, and any other value
                // becomes 1.
                picker.J0 = if (picker.J0 == 1) 0 else 1
                picker.q(picker.U0)
                picker.p()
            }
            4 -> {
                val controller = target as EditTextController
                // Nothing happens when no edit text is attached. Otherwise the text is cleared
                // before updateText runs.
                controller.editText?.let { input ->
                    input.text?.clear()
                    controller.updateText()
                }
            }
            5 -> (target as Dismissable).dismiss()
            else -> {
                val controller = target as PasswordToggleController
                controller.editText?.let { input ->
                    val cursorPos = input.selectionEnd
                    val isPasswordField = controller.editText?.transformationMethod is PasswordTransformationMethod
                    // Toggles masking: a field currently masked by PasswordTransformationMethod is
                    // shown plain, and any other field becomes masked.
                    controller.editText!!.transformationMethod = if (isPasswordField) null
                    else PasswordTransformationMethod.getInstance()
                    if (cursorPos >= 0) controller.editText!!.setSelection(cursorPos)
                    controller.updateText()
                }
            }
        }
    }
}
