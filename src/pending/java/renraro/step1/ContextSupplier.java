/*
 * Zero-argument function that either acts on or derives a value from a captured context, chosen by
 * type. Types 0, 1, 5 and 7 open the app settings, 4 opens the location settings and 8 opens the
 * NFC settings. Each of these returns Unit and does nothing when the context yields no activity.
 * Types 2 and 3 return coil's safe cache directory, and 6 returns ContextHelper.create's result.
 * Type 9 and the default return DataStore files under "aqs/". The return type therefore depends on
 * type, and callers must cast to match the type they built.
 */
package renraro.step1;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.datastore.DataStoreFile;

import coil.util._Utils;

import com.welvetor.obbeza.core.common.util.ActivityUtilsKt;
import com.welvetor.obbeza.core.common.util.ContextUtilsKt;
import com.welvetor.obbeza.feature.home.home.presentation.HomeScreenKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ScreenKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ScreenKt;

import common.ContextHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    /**
     * Values 0 to 9 are explicit; any other value falls to the session data store file.
     */
    public final int type;
    public final Context context;

    public ContextSupplier(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Context context = this.context;
        // The unused float reads make sure the screen file classes are initialized
        switch (type) {
            case 0: {
                float addressHeight = RenraRoStep1ScreenKt.addressHeight;
                ComponentActivity activity = ContextUtilsKt.getActivity(context);
                // A null activity silently skips the settings screen, and the call still returns
                // Unit.
                if (activity != null) {
                    ActivityUtilsKt.openAppSetting(activity);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                float photoHeight = RenraRoStep2ScreenKt.photoHeight;
                ComponentActivity activity = ContextUtilsKt.getActivity(context);
                if (activity != null) {
                    ActivityUtilsKt.openAppSetting(activity);
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Types 2 and 3 produce the same result.
                return _Utils.getSafeCacheDir(context);
            case 3:
                return _Utils.getSafeCacheDir(context);
            case 4: {
                float horizontalPadding = HomeScreenKt.overviewHorizontalPadding;
                ComponentActivity activity = ContextUtilsKt.getActivity(context);
                if (activity != null) {
                    ActivityUtilsKt.openLocationSetting(activity);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                float horizontalPadding = HomeScreenKt.overviewHorizontalPadding;
                ComponentActivity activity = ContextUtilsKt.getActivity(context);
                if (activity != null) {
                    ActivityUtilsKt.openAppSetting(activity);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return ContextHelper.create(context);
            case 7: {
                ComponentActivity activity = ContextUtilsKt.getActivity(context);
                if (activity != null) {
                    ActivityUtilsKt.openAppSetting(activity);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComponentActivity activity = ContextUtilsKt.getActivity(context);
                if (activity != null) {
                    ActivityUtilsKt.openNfcSetting(activity);
                }
                return Unit.INSTANCE;
            }
            case 9:
                // dataStoreFile resolves the name under the app's files directory in a datastore
                // folder, so this yields datastore/aqs/sessionConfigsDataStore.data there.
                return DataStoreFile.dataStoreFile(context, "aqs/sessionConfigsDataStore.data");
            default:
                // Reached by every type outside 0 to 9, including negative ones.
                return DataStoreFile.dataStoreFile(context, "aqs/sessionDataStore.data");
        }
    }
}
