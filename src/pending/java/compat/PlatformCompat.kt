/*
 * Gathers static wrappers around newer Android framework calls: class-typed Parcel, Bundle and
 * Intent readers, plus Location, DisplayCutout, accessibility, locale, popup back-dispatch, camera
 * and shutter-sound helpers. Most forward their arguments to one platform call and return its
 * result unchanged; the cutout builder, the camera range conversion, the accessibility root lookup
 * and the null-guarded back-callback pair do a little more. The methods share no state, so they
 * can be called in any order. @JvmStatic lets Java call them as plain static methods on
 * PlatformCompat.
 */
package compat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.Insets
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Region
import android.hardware.camera2.CameraCharacteristics
import android.location.Location
import android.media.MediaActionSound
import android.os.Bundle
import android.os.LocaleList
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.DisplayCutout
import android.view.accessibility.AccessibilityWindowInfo
import android.window.OnBackInvokedDispatcher

import androidx.annotation.RequiresApi
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions
import androidx.camera.core.DynamicRange
import androidx.compose.ui.window.PopupLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import app.misc.BackCallback

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * NewApi lint is suppressed on almost every method and none of them checks the running API level,
 * so callers must reach them only on devices that have the wrapped framework method, or the call
 * fails at runtime.
 */
public object PlatformCompat {
    
    @SuppressLint("NewApi") 
    @JvmStatic
    public fun <T> readParcelableArray(parcel: Parcel, loader: ClassLoader?, clazz: Class<T>): Array<T?>? {
        // Parcel reads consume values from the current position, so every read wrapper here must
        // be called in the same order the values were written.
        return parcel.readParcelableArray(loader, clazz)
    }

    @SuppressLint("NewApi") 
    @JvmStatic
    public fun <T> readParcelableCreator(parcel: Parcel, loader: ClassLoader?, clazz: Class<T>): Parcelable.Creator<T>? {
        // Returns only the creator for the stored class; the caller builds the object from it.
        return parcel.readParcelableCreator(loader, clazz)
    }

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> readParcelableList(parcel: Parcel, list: MutableList<T?>, loader: ClassLoader?, clazz: Class<T>): MutableList<T?>? {
        // The caller's list is filled and that list is what comes back.
        return parcel.readParcelableList(list, loader, clazz)
    }

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T : Serializable?> readSerializable(parcel: Parcel, loader: ClassLoader?, clazz: Class<T>): Serializable? {
        // The return type is the wider Serializable rather than T, so the caller must still cast,
        // unlike getSerializable, which returns T?.
        return parcel.readSerializable(loader, clazz)
    }

    @SuppressLint("NewApi") 
    @JvmStatic
    public fun <T> readSparseArray(parcel: Parcel, loader: ClassLoader?, clazz: Class<T>): SparseArray<T>? {
        return parcel.readSparseArray(loader, clazz)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun clearBearingAccuracy(location: Location) {
        // The three clear wrappers each drop one accuracy field of the given Location in place and
        // return nothing.
        location.removeBearingAccuracy()
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun clearSpeedAccuracy(location: Location) {
        location.removeSpeedAccuracy()
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun clearVerticalAccuracy(location: Location) {
        location.removeVerticalAccuracy()
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun setExcludedFromSurfaces(builder: ShortcutInfo.Builder, surfaces: Int) {
        // surfaces is a bit mask passed through unchanged; the caller's builder is mutated in
        // place.
        builder.setExcludedFromSurfaces(surfaces)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun buildDisplayCutout(
        safeInsets: Insets?,
        boundingRectLeft: Rect?,
        boundingRectTop: Rect?,
        boundingRectRight: Rect?,
        boundingRectBottom: Rect?,
        waterfallInsets: Insets?,
        cutoutPath: Path?,
    ): DisplayCutout {
        // Safe and waterfall insets are always set, even to null, while each bounding rect and the
        // cutout path are set only when non-null, so a null for those leaves the builder's
        // default.
        val builder = DisplayCutout.Builder()
            .setSafeInsets(safeInsets)
            .setWaterfallInsets(waterfallInsets)
        if (boundingRectLeft != null) {
            builder.setBoundingRectLeft(boundingRectLeft)
        }
        if (boundingRectTop != null) {
            builder.setBoundingRectTop(boundingRectTop)
        }
        if (boundingRectRight != null) {
            builder.setBoundingRectRight(boundingRectRight)
        }
        if (boundingRectBottom != null) {
            builder.setBoundingRectBottom(boundingRectBottom)
        }
        if (cutoutPath != null) {
            builder.setCutoutPath(cutoutPath)
        }
        // The builder is local, so every call yields an independent DisplayCutout.
        return builder.build()
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun getDisplayId(accessibilityWindowInfo: AccessibilityWindowInfo): Int {
        return accessibilityWindowInfo.displayId
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun getOnBackInvokedDispatcher2(activity: Activity): OnBackInvokedDispatcher {
        // Returns the platform dispatcher straight from the activity, with no AndroidX back-press
        // layer in between.
        return activity.onBackInvokedDispatcher
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> getParcelable(bundle: Bundle, key: String?, clazz: Class<T>): T? {
        // The typed Bundle and Intent getters take clazz so the platform checks the stored value's
        // class while unparcelling, instead of the caller casting afterwards.
        return bundle.getParcelable(key, clazz)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> getParcelableArray(bundle: Bundle, key: String?, clazz: Class<T>): Array<T?>? {
        return bundle.getParcelableArray(key, clazz) 
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> getParcelableArrayExtra(intent: Intent, name: String?, clazz: Class<T>): Array<T?>? {
        return intent.getParcelableArrayExtra(name, clazz)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> getParcelableArrayList(bundle: Bundle, key: String?, clazz: Class<T>): ArrayList<T?>? {
        return bundle.getParcelableArrayList(key, clazz)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> getParcelableArrayListExtra(intent: Intent, name: String?, clazz: Class<T>): ArrayList<T?>? {
        return intent.getParcelableArrayListExtra(name, clazz)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> getParcelableExtra(intent: Intent, name: String?, clazz: Class<T>): T? {
        return intent.getParcelableExtra(name, clazz)
    }
    
    /**
     * Declared as an extension inside the object, so Kotlin callers need PlatformCompat in scope,
     * e.g. via with(PlatformCompat), while Java sees a static method taking the
     * CameraCharacteristicsCompat as its first argument.
     */
    @JvmStatic
    public fun CameraCharacteristicsCompat.toDynamicRange(): DynamicRange? {
        // When this characteristic reads as null, let is skipped and the function returns null;
        // only a present profile goes through profileToDynamicRange.
        val recommendedTenBitDynamicProfile = this[
                CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE
        ]
        return recommendedTenBitDynamicProfile?.let { profile ->
            DynamicRangeConversions.profileToDynamicRange(
                profile
            )
        }
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun getRegionInScreen(accessibilityWindowInfo: AccessibilityWindowInfo, outRegion: Region) {
        // Fills the caller's outRegion instead of returning a new Region, so one Region can be
        // reused across calls.
        accessibilityWindowInfo.getRegionInScreen(outRegion)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun getRootCompat(accessibilityServiceId: Int, window: Any): AccessibilityNodeInfoCompat? {
        // window is typed Any and cast here, so anything but an AccessibilityWindowInfo throws
        // ClassCastException; the platform root node is then handed to
        // AccessibilityNodeInfoCompat.e.
        return AccessibilityNodeInfoCompat.e(
            (window as AccessibilityWindowInfo).getRoot(accessibilityServiceId)
        )
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T : Serializable?> getSerializable(bundle: Bundle, key: String?, clazz: Class<T>): T? {
        return bundle.getSerializable(key, clazz)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T : Serializable?> getSerializableExtra(intent: Intent, name: String?, clazz: Class<T>): T? {
        return intent.getSerializableExtra(name, clazz)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> getSparseParcelableArray(bundle: Bundle, key: String?, clazz: Class<T>): SparseArray<T?>? {
        return bundle.getSparseParcelableArray(key, clazz) 
    }
    
    @SuppressLint("NewApi")
    @RequiresApi(33)
    @JvmStatic
    public fun getApplicationLocales2(localeManager: Any): LocaleList {
        // The parameter is typed Any and cast, so the signature never names LocaleManager;
        // RequiresApi(33) states that callers must run on API 33 or higher.
        return (localeManager as LocaleManager).applicationLocales
    }
    
    @SuppressLint("NewApi")
    @RequiresApi(33)
    @JvmStatic
    public fun getSystemLocales2(localeManager: Any): LocaleList {
        // Same cast as for the application list; this one reads the system-wide locales instead.
        return (localeManager as LocaleManager).systemLocales
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun registerBackCallback(popupLayout: PopupLayout, backCallback: BackCallback?) {
        // A null callback makes this a no-op, so callers may pass one that was never created.
        if (backCallback == null) {
            return
        }
        // Nothing is registered if the popup has no dispatcher; PRIORITY_OVERLAY puts this
        // callback ahead of default-priority callbacks on the same dispatcher.
        popupLayout.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            backCallback
        )
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun unregisterBackCallback(popupLayout: PopupLayout, backCallback: BackCallback?) {
        if (backCallback == null) {
            return
        }
        // Removal needs the same BackCallback instance that was registered; a null callback or a
        // missing dispatcher again makes this a no-op.
        popupLayout.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(backCallback)
    }
    
    @SuppressLint("NewApi")
    @JvmStatic
    public fun mustPlayShutterSound(): Boolean {
        // Nothing is cached here, so every call queries the platform again.
        return MediaActionSound.mustPlayShutterSound()
    }

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> readArray(parcel: Parcel, loader: ClassLoader?, clazz: Class<T>): Array<T?>? =
        parcel.readArray(loader, clazz)

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> readArrayList(parcel: Parcel, loader: ClassLoader?, clazz: Class<T>): ArrayList<T?>? =
        parcel.readArrayList(loader, clazz)

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <K, V> readHashMap(
        parcel: Parcel,
        loader: ClassLoader?,
        keyClazz: Class<K>,
        valueClazz: Class<V>,
    ): HashMap<K?, V?>? = parcel.readHashMap(loader, keyClazz, valueClazz)

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> readList(parcel: Parcel, list: MutableList<in T>, loader: ClassLoader?, clazz: Class<T>) {
        // list is declared MutableList<in T>, so items of class clazz can go into a wider list
        // such as MutableList<Any>.
        parcel.readList(list, loader, clazz)
    }

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <K, V> readMap(
        parcel: Parcel,
        map: MutableMap<in K, in V>,
        loader: ClassLoader?,
        keyClass: Class<K>,
        valueClass: Class<V>,
    ) {
        // The same in-variance lets the map's key and value types be supertypes of keyClass and
        // valueClass.
        parcel.readMap(map, loader, keyClass, valueClass)
    }

    @SuppressLint("NewApi")
    @JvmStatic
    public fun <T> readParcelable(parcel: Parcel, loader: ClassLoader?, clazz: Class<T>): Parcelable? =
        parcel.readParcelable(loader, clazz) as Parcelable?
}
