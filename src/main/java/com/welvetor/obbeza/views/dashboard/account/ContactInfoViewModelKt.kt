/*
 * Holds a user's contact details for an account screen and derives display strings from them. The
 * displayed address is whichever of the loaded user's address or the most recently picked search
 * result was set last. getUpdatedUserInformation writes that address, plus the extra address line,
 * back into the held user.
 */
package com.welvetor.obbeza.views.dashboard.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.usecase.BuildDisplayAddressUseCase
import com.welvetor.obbeza.views.tunnel.address.usecase.BuildUserAddressUseCase
import fr.jalterix.corelibrary.data.user.Address
import fr.jalterix.corelibrary.data.user.User
import java.util.Locale

abstract class ContactInfoViewModelKt : ViewModel() {

    protected var userInformationForCancel: User? = null
    val userInformation = MutableLiveData<User>()
    val isEditable = MutableLiveData(false)

    /**
     * Joins address1 and address2 with a space and skips null parts. For example, null and "Bât B"
     * gives " Bât B", which trims to "Bât B".
     */
    val addressLine = userInformation.map {
        val addressLine = StringBuilder()
        if (null != it.customerDetails.address.address1) {
            addressLine.append(it.customerDetails.address.address1)
        }
        if (null != it.customerDetails.address.address2) {
            addressLine.append(" ").append(it.customerDetails.address.address2)
        }
        addressLine.toString().trim()
    }

    /**
     * Only the France code becomes a display name in the device locale. Any other code is shown as
     * stored.
     */
    val country = userInformation.map {
        if (it.customerDetails.address.country == Locale.FRANCE.country) Locale.FRANCE.displayCountry else it.customerDetails.address.country
    }

    private val selectedAddress = MutableLiveData<Address>()

    /**
     * The last value written wins. Setting a user resets the address to the user's stored one, and
     * a picked address replaces it.
     */
    private val displayedAddress = MediatorLiveData<Address>().apply {
        addSource(userInformation) { user -> value = user?.customerDetails?.address }
        addSource(selectedAddress) { address -> value = address }
    }

    val additionalAddress = MutableLiveData<String>()

    val fullAddress = displayedAddress.map { BuildDisplayAddressUseCase().execute(it) }

    fun canEdit() : Boolean {
        return isEditable.value ?: false
    }

    fun getUpdatedUserInformation(): User? {
        userInformation.value?.also {
            // Changes the held user in place. address3 is set on the displayed Address, capped at
            // 38 characters, so a 45-character entry keeps its first 38.
            it.customerDetails.address = displayedAddress.value?.apply {
                address3 = additionalAddress.value?.take(38)
            }
            return it
        }
        return null
    }

    fun initUser(user: User?) {
        if (user != null) {
            userInformation.value = user
        }
        // Runs even when the user is null, which clears the extra line.
        additionalAddress.value = user?.customerDetails?.address?.address3
    }

    fun onAddressSelected(address: MapBoxAddressEntity) {
        // The built address goes into selectedAddress, which makes the mediator swap it in as the
        // displayed address.
        selectedAddress.value = BuildUserAddressUseCase().execute(
            address.streetNumber,
            address.streetName,
            address.zipCode,
            address.city,
            address.country,
            null
        )
    }

    fun setIsEditable(isEditable: Boolean) {
        this.isEditable.value = isEditable
    }
}
