/*
 * Declares the actions a CRC view model can ask its screen to perform: dialing, showing messages,
 * sending the form, confirming success and resolving label strings.
 */
package com.welvetor.obbeza.views.crc;

import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.crc.CrcRequest;

public interface CrcNavigator {

    void saveBikeId();

    void onNextClick(ViewModel v);

    void onDialCrcClick(String phoneNumber);

    void onMissingObjectSelection(String label);

    void sendCrcForm(CrcRequest crcRequest);

    void onSendCrcSuccess();

    String getRessourceString(String label);

}
