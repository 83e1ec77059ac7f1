/*
 * Answers NFC reader commands through Android host card emulation by replying with the app version
 * or with the signed-in user's access credential. Each incoming APDU is first checked against a
 * stored on/off preference and against the session. Its first four bytes are then matched to one
 * of two fixed headers built from the nested enums. When an access token exists but no user
 * profile is cached, the command gets no reply and connectDevice starts a profile request, so the
 * reader must retry after the profile arrives.
 */
package com.welvetor.obbeza.core.service;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.welvetor.obbeza.data.manager.ApiManager;
import com.welvetor.obbeza.data.manager.SessionManager;

import network.client.api.request.callback.RequestError;
import network.client.api.request.callback.RequestListener;

import fr.jalterix.corelibrary.data.model.UserProfile;
import fr.jalterix.corelibrary.error.ErrorDetails;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class NfcService extends HostApduService {
    /**
     * Set while a profile request is pending and cleared by either callback, so repeated commands
     * do not start overlapping requests.
     */
    private boolean busy = false;

    /**
     * Each enum holds one header field; the static lengths add up to the 4-byte header (1 + 1 + 2)
     * that processCommandApdu compares.
     */
    enum ClaCode {
        Standard(0x00),
        Customized(0x80);

        public static int length = 1;

        public byte value;

        ClaCode(int value) {
            this.value = (byte) value;
        }
    }

    enum InsCode {
        SelectFile(0xA4),
        Read(0xCA);

        public static int length = 1;

        public byte value;

        InsCode(int value) {
            this.value = (byte) value;
        }
    }

    enum FileId {
        DeviceId(new byte[]{(byte) 0x04, (byte) 0x00}),
        ReadId(new byte[]{(byte) 0x00, (byte) 0x01});

        public static int length = 2;

        public byte[] value;

        FileId(byte[] value) {
            this.value = value;
        }
    }

    /**
     * An APDU starting 00 A4 04 00 gets the app version.
     */
    private static final byte[] selectCommand = new byte[]{
            ClaCode.Standard.value,
            InsCode.SelectFile.value,
            FileId.DeviceId.value[0],
            FileId.DeviceId.value[1]
    };

    /**
     * An APDU starting 80 CA 00 01 gets the access credential.
     */
    private static final byte[] readCommand = new byte[]{
            ClaCode.Customized.value,
            InsCode.Read.value,
            FileId.ReadId.value[0],
            FileId.ReadId.value[1]
    };

    /**
     * Loads the user profile into SessionManager asynchronously; the result only serves later
     * commands, because the current one has already gone unanswered.
     */
    private void connectDevice() {
        if (busy) {
            return;
        }
        busy = true;
        // SessionManager is initialised with the application context before getInstance is used.
        SessionManager.init(getApplicationContext());
        ApiManager.getInstance().requestUserProfile(SessionManager.getInstance().getAccessToken()).execute(new RequestListener() {
            @Override
            public void onSuccess(RequestListener instance, UserProfile result) {
                SessionManager.getInstance().setUserProfile(result);
                busy = false;
            }

            @Override
            public void onFailure(RequestError error, ErrorDetails details, boolean retry) {
                busy = false;
            }
        });
    }

    @Override
    public void onDeactivated(int reason) {
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        byte[] response = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplication().getApplicationContext());
        // Off by default: with no stored value, every command gets no reply.
        if (!prefs.getBoolean("PREFS_NFC_ACTIVATED", false)) {
            return null;
        }

        // The user is signed in but the profile is not cached yet, so a fetch starts and this
        // command gets no reply. With no token, processing continues and a read returns type 0.
        if (SessionManager.getInstance().getAccessToken() != null && SessionManager.getInstance().getUserProfile() == null) {
            connectDevice();
            return null;
        }

        // default response
        ByteBuffer retBuffer = ByteBuffer.allocate(2);
        retBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Short or unknown commands get this status: two zero bytes.
        retBuffer.putShort((short) 0x0000);
        response = retBuffer.array();

        // Fewer than 4 bytes cannot be matched to a header, so the default status is returned.
        if (apdu == null || apdu.length < ClaCode.length + InsCode.length + FileId.length) {
            return response;
        }

        // Only the first four bytes are copied; any data after them plays no part in matching.
        byte[] command = ByteBuffer.allocate(ClaCode.length + InsCode.length + FileId.length)
                .put(apdu, 0, ClaCode.length + InsCode.length + FileId.length)
                .array();
        if (Arrays.equals(command, selectCommand)) {
            PackageInfo pInfo;
            int major = 0, minor = 0, fix = 0;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                pInfo = new PackageInfo();
                pInfo.versionName = "0.0.0";
            }
            // For example, versionName "2.5.1" gives major 2, minor 5 and fix 1; any missing part
            // stays 0.
            String v[] = pInfo.versionName.split("\\.");
            if (v.length > 0) {
                major = Integer.parseInt(v[0]);
                if (v.length > 1) {
                    minor = Integer.parseInt(v[1]);
                    if (v.length > 2) {
                        fix = Integer.parseInt(v[2]);
                    }
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(5);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // The byte cast keeps the low 8 bits, so a version part of 300 is sent as 44.
            buffer.put((byte) major);
            buffer.put((byte) minor);
            buffer.put((byte) fix);
            // In little-endian order this status goes out as 00 90, after the three version bytes.
            buffer.putShort((short) 0x9000);
            response = buffer.array();
        } else if (Arrays.equals(command, readCommand) && apdu.length >= readCommand.length + 1 + 4) {
            ByteBuffer idCodeBuffer = ByteBuffer.allocate(4)
                    .put(apdu, 0 + readCommand.length + 1, 4).order(ByteOrder.LITTLE_ENDIAN);
            idCodeBuffer.rewind();
            int idCode = idCodeBuffer.getInt();
            byte type = 0; // 0 : nothing 1 : access code 2 : card
            long access = 0;
            // READ LOGIC
            UserProfile session = SessionManager.getInstance().getUserProfile();
            // Without a cached profile, type and access both stay 0.
            if (session != null) {
                String accessKey = session.getAccess().getValue();
                switch (session.getAccess().getType()) {
                    case ACCESS_TYPE_CODE:
                        // A code access value is a decimal string, so "1234" becomes 1234.
                        access = Long.parseLong(accessKey);
                        type = 1;
                        break;
                    case ACCESS_TYPE_CARD:
                        BigInteger b = new java.math.BigInteger(accessKey, 16); // from base 16
                        // A card key is hexadecimal, so "1A2B" becomes 6699; longValue keeps only
                        // the low 64 bits of a longer key.
                        access = b.longValue();
                        type = 2;
                        break;
                    default:
                        break;
                }
            }

            // The reply is 15 bytes, all little-endian: the echoed id (4), type (1), access (8)
            // and status (2).
            ByteBuffer answerBuffer = ByteBuffer.allocate(15);
            answerBuffer.order(ByteOrder.LITTLE_ENDIAN);
            answerBuffer.putInt(idCode);
            answerBuffer.put(type);
            answerBuffer.putLong(access);
            answerBuffer.putShort((short) 0x9000);
            response = answerBuffer.array();
        }

        return response;
    }

}
