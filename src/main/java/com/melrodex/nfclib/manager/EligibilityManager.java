/*
 * Reports whether the device can use NFC and builds a CapabilityProfile that describes the device
 * and, when it can be read, its SIM as a secure element. The static checks query PackageManager
 * for the NFC feature and for a system shared library. getCapabilityProfile combines
 * getDevicesInfos, which reads Build fields, the http.agent property and ANDROID_ID, with
 * getSEInfos. getSEInfos reads the ICCID from slot 0 and falls back to TelephonyManager's SIM
 * operator.
 */
package com.melrodex.nfclib.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.melrodex.nfclib.ws.CapabilityProfile;
import com.melrodex.nfclib.ws.DeviceCapabilityProfileEntity;
import com.melrodex.nfclib.ws.SECapabilityProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EligibilityManager {

    /**
     * Check whether the device has NFC
     */
    public static boolean isNfcAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    /**
     * Check whether the internal or an external SE is available via open mobile API
     */
    public static boolean hasOpenMobileAPI(Context context) {
        // Below API 28 the answer depends on the org.simalliance.openmobileapi shared library;
        // from API 28 on it is true without any check.
        if (Build.VERSION.SDK_INT < 28) {
            return hasSystemSharedLibraryInstalled(context, "org.simalliance.openmobileapi");
        }
        return true;
    }

    /**
     * Check if a system shared library is installed or not
     * @param context the application context
     * @param systemSharedLibrary the name of the system shared library to check
     * @return true if the system shared library is installed, false otherwise
     */
    public static boolean hasSystemSharedLibraryInstalled(Context context, String systemSharedLibrary) {
        // A null or empty name returns false before PackageManager is queried, and a null array
        // from PackageManager is treated as no match.
        if (TextUtils.isEmpty(systemSharedLibrary)) { return false; }

        String[] systemSharedLibraryNames = context.getPackageManager().getSystemSharedLibraryNames();

        if (systemSharedLibraryNames != null) {
            for (String systemSharedLibraryName : systemSharedLibraryNames) {
                if (systemSharedLibrary.equals(systemSharedLibraryName)) { return true; }
            }
        }

        return false;
    }

    /**
     * Get the capability profile of the device
     * @param context application context
     * @return the capability profile of this device filled in
     */
    public CapabilityProfile getCapabilityProfile(Context context, boolean isNfcAvailable) {
        // The SE list holds at most one entry; when getSEInfos returns null, the profile gets an
        // empty list, not null.
        List<SECapabilityProfileEntity> seCapabilityProfileEntities = new ArrayList<>();
        SECapabilityProfileEntity embeddedSe = getSEInfos(context, isNfcAvailable);

        if (embeddedSe != null) {
            seCapabilityProfileEntities.add(embeddedSe);
        }

        return new CapabilityProfile(getDevicesInfos(context), seCapabilityProfileEntities);
    }

    /**
     * Get the description of the device
     * @param context application context
     * @return a DeviceCapabilityProfileEntity
     */
    public DeviceCapabilityProfileEntity getDevicesInfos(Context context) {
        DeviceCapabilityProfileEntity deviceCapabilityProfileEntity = new DeviceCapabilityProfileEntity();

        // NFC support is read from PackageManager here, independently of the isNfcAvailable flag
        // passed to getCapabilityProfile.
        deviceCapabilityProfileEntity.setNfcSupport((context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)));
        String fp = Build.FINGERPRINT;
        // Group 2 is the segment between the last two slashes that still leave a colon after them:
        // for "b/p/d:11/ABC/42:user/keys" it is "ABC". A fingerprint without this shape leaves the
        // firmware build unset.
        Pattern p = Pattern.compile("^.*/((.*)/(.*)):.*$");
        Matcher m = p.matcher(fp);
        if (m.matches()) {
            deviceCapabilityProfileEntity.setOsFirmwareBuild(m.group(2));
        }
        deviceCapabilityProfileEntity.setOsName("Android");
        deviceCapabilityProfileEntity.setOsVersion(Build.VERSION.RELEASE);
        deviceCapabilityProfileEntity.setSdkVersion(Build.VERSION.SDK_INT + "");
        deviceCapabilityProfileEntity.setRelease(Build.VERSION.CODENAME.equals("REL"));
        deviceCapabilityProfileEntity.setManufacturer(Build.MANUFACTURER);
        deviceCapabilityProfileEntity.setModel(Build.MODEL);
        deviceCapabilityProfileEntity.setUserAgent(System.getProperty("http.agent"));
        deviceCapabilityProfileEntity.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        return deviceCapabilityProfileEntity;
    }

    /**
     * Get the description of the internal SE
     * @param context application context
     * @return a SECapabilityProfileEntity
     */
    public SECapabilityProfileEntity getSEInfos(Context context, boolean isNfcAvailable) {
        if (!isNfcAvailable) { return null; }

        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // The entity is built only when there is no ICC card or slot 0 reports
            // SIM_STATE_READY; otherwise the thrown exception is caught below and null is
            // returned.
            if (!telMgr.hasIccCard() || telMgr.getSimState(0) == TelephonyManager.SIM_STATE_READY) {
                String iccId = null;
                String operatorCode = "00000";

                // Without READ_PHONE_STATE the ICCID stays null and operatorCode keeps "00000",
                // which forces the fallback below.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

                    SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                    if (subscriptionInfo != null) {
                        iccId = subscriptionInfo.getIccId();
                    }

                    // A trailing F in either case is dropped before slicing, so "1234567F" becomes
                    // "1234567".
                    if (iccId != null && iccId.toUpperCase().endsWith("F")) {
                        iccId = iccId.substring(0, iccId.length() - 1);
                    }

                    if (iccId != null && !iccId.isEmpty()) {
                        // Takes the four characters at indices 2 to 5, so "1234567" gives "3456".
                        // An ICCID shorter than six characters throws here, and the catch turns
                        // that into a null result.
                        operatorCode = iccId.substring(2, 6);
                    }
                }

                // "00000" is the not-found value, and a four-character slice can never equal it;
                // getSimOperator is then tried, and a null or empty answer restores "00000".
                if (operatorCode.contentEquals("00000")) {
                    operatorCode = telMgr.getSimOperator();

                    if (operatorCode == null || operatorCode.isEmpty()) {
                        operatorCode = "00000";
                    }
                }

                String operatorName = telMgr.getNetworkOperatorName();

                SECapabilityProfileEntity seCapabilityProfileEntity = new SECapabilityProfileEntity();
                seCapabilityProfileEntity.setSeType("SIM");
                // seId is the trimmed ICCID and is null when the permission is missing or slot 0
                // has no active subscription.
                seCapabilityProfileEntity.setSeId(iccId);
                seCapabilityProfileEntity.setOperatorName(operatorName);
                seCapabilityProfileEntity.setOperatorCode(operatorCode);

                return seCapabilityProfileEntity;

            } else {
                throw new Exception("SIM card is in wrong slot!");
            }
        } catch (Exception e) {
            // Any exception raised inside the try, including the wrong-slot one, is logged at info
            // level and yields null.
            Log.i("Melrodex",e.getMessage());
            return null;
        }
    }
}
