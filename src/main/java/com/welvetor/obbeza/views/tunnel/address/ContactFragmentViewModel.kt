/*
 * Keeps the state of a contact-address screen. The user's stored address and a newly picked
 * address both feed one displayed address, which is formatted into a single text for the view. The
 * setters post values, so they can be called from any thread. getUpdatedUserInformation writes the
 * displayed address and the typed additional line back into the user, and it returns null unless
 * setUserInformation has run first.
 */
package com.welvetor.obbeza.views.tunnel.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.usecase.BuildDisplayAddressUseCase
import com.welvetor.obbeza.views.tunnel.address.usecase.BuildUserAddressUseCase
import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.data.offer.Plan
import fr.jalterix.corelibrary.data.user.Address
import fr.jalterix.corelibrary.data.user.User

class ContactFragmentViewModel : ViewModel() {
    private val offerTitle = MutableLiveData<String>()
    private var navigator: ContactFragmentNavigator? = null
    private val userInformation = MutableLiveData<User>()
    private val selectedAddress = MutableLiveData<Address>()
    /**
     * Whichever source emitted last wins: a user update resets it to the stored address, and a
     * pick replaces it. Like any MediatorLiveData, it follows its sources only while observed,
     * here through fullAddress.
     */
    private val displayedAddress = MediatorLiveData<Address>()
    val fullAddress: LiveData<String?> =
        displayedAddress.map { address -> formatDisplayAddress(address) }
    val additionalAddress = MutableLiveData<String>()
    /**
     * Starts enabled until setNextButtonEnable posts otherwise.
     */
    private val nextButtonEnable = MutableLiveData<Boolean>(true)

    init {
        displayedAddress.addSource(userInformation) { updateDisplayedAddressFromUser(it) }
        displayedAddress.addSource(selectedAddress) { updateDisplayedAddress(it) }
    }

    private fun updateDisplayedAddressFromUser(user: User?) {
        displayedAddress.value = user?.customerDetails?.address
    }

    private fun updateDisplayedAddress(address: Address?) {
        displayedAddress.value = address
    }

    private fun formatDisplayAddress(address: Address?): String? {
        return BuildDisplayAddressUseCase().execute(address)
    }

    fun getNextButtonEnable(): LiveData<Boolean> {
        return nextButtonEnable
    }

    fun getOfferTitle(): LiveData<String> {
        return offerTitle
    }

    /**
     * Changes the held User and the displayed Address in place and returns that same User. If
     * nothing is displayed, the user's address becomes null.
     */
    fun getUpdatedUserInformation(): User? = userInformation.value?.apply {
        this.customerDetails.address = displayedAddress.value?.apply {
            // the additional address line keeps at most 38 characters
            this.address3 = additionalAddress.value?.take(38)
        }
    }


    fun onAddressSelected(address: MapBoxAddressEntity) {
        // The additional line stays null here; the typed additionalAddress text is applied only in
        // getUpdatedUserInformation.
        selectedAddress.value = BuildUserAddressUseCase().execute(
            streetNumber = address.streetNumber,
            streetName = address.streetName,
            zipCode = address.zipCode,
            city = address.city,
            country = address.country,
            additionalAddress = null
        )
    }

    fun onCancelClick() {
        navigator?.onCancelClick(this)
    }

    fun onNextClick() {
        navigator?.onNextClick(this)
    }

    fun setNavigator(navigator: ContactFragmentNavigator?) {
        this.navigator = navigator
    }

    fun setNextButtonEnable(nextButtonEnable: Boolean) {
        this.nextButtonEnable.postValue(nextButtonEnable)
    }

    fun setTitle(offer: Offer, selectedPlan: Plan?) {
        // A selected plan's name takes precedence over the offer title.
        offerTitle.postValue(if (selectedPlan != null) selectedPlan.name else offer.title)
    }

    fun setUserInformation(userInformation: User?) {
        // postValue applies later on the main thread, so reads made right after this call still
        // see the old values.
        this.userInformation.postValue(userInformation)
        additionalAddress.postValue(userInformation?.customerDetails?.address?.address3)
    }
}
