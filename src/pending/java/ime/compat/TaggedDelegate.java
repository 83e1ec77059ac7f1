/*
 * Multi-purpose adapter whose behaviour depends on the object held in target and, for some
 * methods, on the tag number. Its roles are X25519 HPKE key encapsulation over an HmacKdf,
 * location client calls, task-to-Status relays, big-endian ByteBuffer reads, splitter iteration,
 * rope rebalancing on a Stack, flinging a NestedScrollView, deferred-lifecycle and capture-session
 * callbacks, and a preferences store that is reset after a restore. Both fields are final and set
 * once by a constructor, so each instance serves one role. Each method casts target to its own
 * type, so calling a method that does not match the stored object throws ClassCastException. The
 * tag picks the branch in accept, split and onComplete.
 */
package ime.compat;

import kdf.HmacKdf;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.support.v4.media.n_2;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.DifferentialMotionFlingTarget;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Splitter;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.X25519;

import app.request.parts.BindCallback;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;

import javax.crypto.Mac;

import app.guava.extensions.RegexPattern;
import app.guava.extensions.SplitStrategy;
import app.guava.extensions.SplittingIterator;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.l_2;

import lifecycle.PendingDelegateAction;

import status.StatusResultHolder;
import status.TaskResultCallback;
import status.TaskStatusHolder;

import reader.TagOperation;

import hpke.KemPrivateKey;
import hpke.KeyEncapsulation;

public final class TaggedDelegate implements SplitStrategy, DifferentialMotionFlingTarget, FutureCallback, OnDelegateCreatedListener, OnCompleteListener, RemoteCall, TagOperation, KeyEncapsulation {
    /**
     * Branch selector read by accept, split and onComplete. The convenience constructors fix it at
     * 0, 1, 4, 7 or 19, depending on what they store.
     */
    public final int tag;
    /**
     * Role-specific object. Its runtime type must match the method being called, because every
     * method casts it without checking.
     */
    public final Object target;

    public TaggedDelegate(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Example: joinTagged("a", "b") returns "a|T|b|*". A null argument becomes the text "null"
     * through string concatenation.
     */
    public static String joinTagged(String str, String str2) {
        return str + "|T|" + str2 + "|*";
    }

    /**
     * Receiver side of the KEM. It computes the X25519 shared secret from the recipient private
     * key and the sender's enc, then runs the same labelled extract-and-expand as encapsulate,
     * with enc followed by the recipient public key as context. Both sides therefore derive the
     * same macLength-byte secret.
     */
    @Override
    public byte[] decapsulate(byte[] enc, KemPrivateKey key) throws GeneralSecurityException {
        byte[] sharedSecret = X25519.computeSharedSecret(key.privateKeyBytes().toByteArray(), enc);
        byte[] concat = Bytes.concat(enc, key.publicKeyBytes().toByteArray());
        HmacKdf hkdfhmac = (HmacKdf) target;
        String str = hkdfhmac.macAlgorithm;
        // The output length equals the MAC length, for example 32 bytes for HmacSha256.
        // Mac.getInstance throws NoSuchAlgorithmException, a GeneralSecurityException, for an
        // unknown algorithm name.
        int macLength = Mac.getInstance(str).getMacLength();
        return hkdfhmac.expand(hkdfhmac.extract(Bytes.concat(HpkeUtil.c, Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID), "eae_prk".getBytes(Util.UTF_8), sharedSecret), null), Bytes.concat(HpkeUtil.intToByteArray(2, macLength), HpkeUtil.c, Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID), "shared_secret".getBytes(Util.UTF_8), concat), macLength);
    }

    /**
     * Forwards target to the client passed as object and completes the TaskCompletionSource passed
     * as object2. Tag 13 sends a LastLocationRequest, tag 14 a Location, and tag 16 a List passed
     * through zzem.zza. Every other tag, not only 15, treats target as a LocationSettingsRequest.
     */
    @Override
    public void accept(Object object, Object object2) {
        Api.ClientKey clientKey;
        switch (tag) {
            case 13:
                zzdz client = (zzdz) object;
                clientKey = zzbi.j;
                client.zzq((LastLocationRequest) target, (TaskCompletionSource) object2);
                break;
            case 14:
                zzdz client2 = (zzdz) object;
                clientKey = zzbi.j;
                client2.zzA((Location) target, (TaskCompletionSource) object2);
                break;
            case 15:
            default:
                LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) target;
                zzdz client3 = (zzdz) object;
                // A null settings request fails fast with IllegalArgumentException before the
                // service is reached. Otherwise the result goes to a TaskResultCallback built on
                // the completion source.
                Preconditions.checkArgument(locationSettingsRequest != null, "locationSettingsRequest can't be null");
                ((zzv) client3.getService()).zzD(locationSettingsRequest, new TaskResultCallback((TaskCompletionSource) object2), null);
                break;
            case 16:
                zzdz client4 = (zzdz) object;
                zzem request = zzem.zza((List) target);
                client4.zzF(request, (TaskCompletionSource) object2);
                break;
        }
    }

    /**
     * Reads four bytes at the current position in the buffer's byte order (big-endian when built
     * by the ByteBuffer constructor) and advances by four. It throws BufferUnderflowException if
     * fewer than four bytes remain.
     */
    @Override
    public int readInt() {
        return ((ByteBuffer) target).getInt();
    }

    /**
     * Tag 2 builds the iterator around this delegate itself. Any other tag expects a RegexPattern
     * target and wraps a new Matcher over the input in a tag-1 TaggedDelegate, so each call gets
     * its own matcher state.
     */
    @Override
    public Iterator split(Splitter splitter, CharSequence charSequence) {
        switch (tag) {
            case 2:
                return new SplittingIterator(this, splitter, charSequence, 0);
            default:
                RegexPattern regexPattern = (RegexPattern) target;
                TaggedDelegate matcherDelegate = new TaggedDelegate(regexPattern.pattern.matcher(charSequence));
                return new SplittingIterator(splitter, charSequence, matcherDelegate);
        }
    }

    /**
     * Sender side. Each call creates a new ephemeral X25519 key, derives the shared secret with
     * the peer key, then applies HKDF extract with the "eae_prk" label and expand with the
     * "shared_secret" label. The expand context is the ephemeral public key followed by the peer
     * key. The ephemeral public key is returned with the secret, because decapsulate needs it as
     * enc.
     */
    @Override
    public BindCallback encapsulate(byte[] peerPublicKey) throws GeneralSecurityException {
        byte[] generatePrivateKey = X25519.generatePrivateKey();
        byte[] sharedSecret = X25519.computeSharedSecret(generatePrivateKey, peerPublicKey);
        byte[] publicFromPrivate = X25519.publicFromPrivate(generatePrivateKey);
        byte[] concat = Bytes.concat(publicFromPrivate, peerPublicKey);
        HmacKdf hkdfhmac = (HmacKdf) target;
        String str = hkdfhmac.macAlgorithm;
        int macLength = Mac.getInstance(str).getMacLength();
        byte[] prk = hkdfhmac.extract(Bytes.concat(HpkeUtil.c, Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID), "eae_prk".getBytes(Util.UTF_8), sharedSecret), null);
        // The requested output length, encoded in two bytes, starts the expand info.
        byte[] intToByteArray = HpkeUtil.intToByteArray(2, macLength);
        byte[] labelPrefix = HpkeUtil.c;
        byte[] concat2 = Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID);
        return new BindCallback(27, hkdfhmac.expand(prk, Bytes.concat(intToByteArray, labelPrefix, concat2, "shared_secret".getBytes(Util.UTF_8), concat), macLength), publicFromPrivate);
    }

    /**
     * Advances newPosition bytes from the current position rather than jumping to it. position()
     * throws IllegalArgumentException if the result is negative or past the limit.
     */
    @Override
    public void skip(int newPosition) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        byteBuffer.position(byteBuffer.position() + newPosition);
    }

    /**
     * Widens the signed int and masks off the sign-extended high bits. For example, bytes FF FF FF
     * FF read as -1 and return 4294967295.
     */
    @Override
    public long readUnsignedInt() {
        return ((long) ((ByteBuffer) target).getInt()) & 4294967295L;
    }

    /**
     * First maps the MAC algorithm to an HPKE KDF id and rejects unknown names. Only HmacSha256
     * then yields the X25519 KEM id, so HmacSha384 and HmacSha512 pass the first step but fail
     * with the KEM message.
     */
    @Override
    public byte[] getKemId() throws GeneralSecurityException {
        byte[] kdfId;
        switch (((HmacKdf) target).macAlgorithm) {
            case "HmacSha256":
                kdfId = HpkeUtil.HKDF_SHA256_KDF_ID;
                break;
            case "HmacSha384":
                kdfId = HpkeUtil.HKDF_SHA384_KDF_ID;
                break;
            case "HmacSha512":
                kdfId = HpkeUtil.HKDF_SHA512_KDF_ID;
                break;
            default:
                throw new GeneralSecurityException("Could not determine HPKE KDF ID");
        }
        if (!Arrays.equals(kdfId, HpkeUtil.HKDF_SHA256_KDF_ID)) {
            throw new GeneralSecurityException("Could not determine HPKE KEM ID");
        } else {
            return HpkeUtil.X25519_HKDF_SHA256_KEM_ID;
        }
    }

    @Override
    public long getPosition() {
        return (long) ((ByteBuffer) target).position();
    }

    /**
     * The sign is flipped relative to the view's own vertical scroll factor.
     */
    @Override
    public float getScaledScrollFactor() {
        return -((NestedScrollView) target).getVerticalScrollFactorCompat();
    }

    // Pushes a rope leaf onto the stack, merging smaller trees so the stack stays balanced.
    public void balance(ByteString byteString) {
        // Balanced input goes onto the stack, possibly after merging. Unbalanced input must be an
        // l_2 and is split recursively into its two children, left before right, which keeps the
        // byte order.
        if (byteString.isBalanced()) {
            int size = byteString.size();
            int[] minLengths = l_2.l;
            // depth becomes the index of the largest l_2.l entry not above size. On a miss,
            // binarySearch returns -(insertion)-1, so depth++ followed by -depth-1 gives
            // insertion-1, for example -5 becomes -4 and then 3. An exact hit keeps its own index.
            int depth = Arrays.binarySearch(minLengths, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int nextMinLength = minLengths[depth + 1];
            Stack stack = (Stack) target;
            // Merging is needed only when the top of the stack is shorter than the next threshold.
            // Otherwise the leaf is pushed unchanged.
            if (!stack.isEmpty() && ((ByteString) stack.peek()).size() < nextMinLength) {
                int minLength = minLengths[depth];
                ByteString newTree = (ByteString) stack.pop();
                // Smaller trees are gathered first, with the older one on the left, so bytes stay
                // in the order they were pushed.
                while (!stack.isEmpty() && ((ByteString) stack.peek()).size() < minLength) {
                    ByteString left = (ByteString) stack.pop();
                    newTree = new l_2(left, newTree);
                }
                l_2 rope = new l_2(newTree, byteString);
                // Keeps folding the stack top into the rope while the top is shorter than the
                // threshold one step above the depth found for rope.e. It stops once the stack is
                // empty or the top is large enough.
                while (!stack.isEmpty()) {
                    int[] lengths = l_2.l;
                    int ropeDepth = Arrays.binarySearch(lengths, rope.e);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    ropeDepth++;
                    int ropeMinLength = lengths[ropeDepth];
                    if (((ByteString) stack.peek()).size() >= ropeMinLength) {
                        break;
                    }
                    ByteString left = (ByteString) stack.pop();
                    rope = new l_2(left, rope);
                }
                stack.push(rope);
                return;
            }
            stack.push(byteString);
            return;
        }
        // Any other ByteString type that reports itself unbalanced cannot be split, so it is
        // rejected with IllegalArgumentException.
        if (!(byteString instanceof l_2)) {
            String typeName = String.valueOf(byteString.getClass());
            // 49 is the length of the fixed message text, so the builder is sized for the whole
            // message.
            int capacity = typeName.length() + 49;
            String message = n_2.p(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", typeName);
            throw new IllegalArgumentException(message);
        }
        l_2 rope = (l_2) byteString;
        balance(rope.g);
        balance(rope.h);
    }

    /**
     * Converts a finished task into a Status on the holder in target. Tag 12 expects a
     * TaskStatusHolder and any other tag a StatusResultHolder, and both paths apply the same
     * rules.
     */
    @Override
    public void onComplete(Task task) {
        switch (tag) {
            case 12:
                TaskStatusHolder statusHolder = (TaskStatusHolder) target;
                if (task.isSuccessful()) {
                    statusHolder.setResult(Status.RESULT_SUCCESS);
                    break;
                } else if (task.isCanceled()) {
                    statusHolder.setFailedResult(Status.RESULT_CANCELED);
                    break;
                } else {
                    Exception exception = task.getException();
                    // An ApiException carries its own Status, which is passed on. Any other
                    // failure, including a null exception, becomes RESULT_INTERNAL_ERROR.
                    if (exception instanceof ApiException) {
                        statusHolder.setFailedResult(((ApiException) exception).getStatus());
                        return;
                    } else {
                        statusHolder.setFailedResult(Status.RESULT_INTERNAL_ERROR);
                        return;
                    }
                }
            default:
                StatusResultHolder resultHolder = (StatusResultHolder) target;
                if (task.isSuccessful()) {
                    resultHolder.setResult(Status.RESULT_SUCCESS);
                    return;
                } else if (task.isCanceled()) {
                    resultHolder.setFailedResult(Status.RESULT_CANCELED);
                    return;
                } else {
                    Exception exception2 = task.getException();
                    if (exception2 instanceof ApiException) {
                        resultHolder.setFailedResult(((ApiException) exception2).getStatus());
                        return;
                    } else {
                        resultHolder.setFailedResult(Status.RESULT_INTERNAL_ERROR);
                        return;
                    }
                }
        }
    }

    /**
     * Hands the new delegate to the helper in target, then runs the queued PendingDelegateAction
     * items in list order. The list is cleared afterwards so no action runs twice.
     */
    @Override
    public void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        DeferredLifecycleHelper deferredLifecycleHelper = (DeferredLifecycleHelper) target;
        deferredLifecycleHelper.a = lifecycleDelegate;
        Iterator it = deferredLifecycleHelper.c.iterator();
        while (it.hasNext()) {
            ((PendingDelegateAction) it.next()).execute();
        }
        deferredLifecycleHelper.c.clear();
        deferredLifecycleHelper.b = null;
    }

    /**
     * Calls finishClose on target, then on each entry that comes before target in the list from
     * repository.b(), stopping when target is reached. Later entries are left alone, and target is
     * then removed from repository.e.
     */
    @Override
    public void onFailure(Throwable throwable) {
        androidx.camera.camera2.internal.n_2 captureSession = (androidx.camera.camera2.internal.n_2) target;
        captureSession.finishClose();
        androidx.camera.camera2.internal.i_2 repository = captureSession.b;
        Iterator it = ((ArrayList) repository.b()).iterator();
        while (it.hasNext()) {
            SynchronizedCaptureSession synchronizedCaptureSession = (SynchronizedCaptureSession) it.next();
            if (synchronizedCaptureSession == captureSession) {
                break;
            } else {
                synchronizedCaptureSession.finishClose();
            }
        }
        // The removal runs while holding the monitor of repository.b.
        synchronized (repository.b) {
            repository.e.remove(captureSession);
        }
    }

    /**
     * Success needs no cleanup, so nothing is done.
     */
    @Override
    public void onSuccess(Object obj) {
    }

    /**
     * Masks off sign extension. For example, a stored 0xFFFF reads as -1 from getShort and is
     * returned as 65535.
     */
    @Override
    public int readUnsignedShort() {
        return ((ByteBuffer) target).getShort() & 65535;
    }

    /**
     * A zero velocity returns false without stopping a running animation. Otherwise the current
     * fling is aborted before the new one starts. The cast truncates toward zero, so 1234.9
     * becomes 1234.
     */
    @Override
    public boolean startDifferentialMotionFling(float velocity) {
        if (velocity == 0.0f) {
            return false;
        }
        stopDifferentialMotionFling();
        ((NestedScrollView) target).fling((int) velocity);
        return true;
    }

    @Override
    public void stopDifferentialMotionFling() {
        ((NestedScrollView) target).i.abortAnimation();
    }

    /**
     * Tag-7 instance backed by the private preferences file "com.google.android.gms.appid". A file
     * in the no-backup directory is not restored with app data. So if the marker is missing while
     * the preferences hold entries, those entries came from a restore and are cleared.
     */
    public TaggedDelegate(Context context) {
        this.tag = 7;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // Only the call that actually creates the marker checks and clears. Later
                // constructions, with the marker present, leave the preferences alone.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        // Both the emptiness check and the clear run inside blocks synchronized on
                        // this instance.
                        empty = ((SharedPreferences) target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged at level 3 (debug) and skips the
                // restore check, so the preferences are kept.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Tag 0. The cast throws ClassCastException unless contentInfo is an InputContentInfo.
     */
    public TaggedDelegate(Object contentInfo) {
        this.tag = 0;
        this.target = (InputContentInfo) contentInfo;
    }

    public TaggedDelegate(Uri uri, ClipDescription description, Uri linkUri) {
        this.tag = 0;
        this.target = new InputContentInfo(uri, description, linkUri);
    }

    /**
     * Tag 19. It switches the caller's own buffer to big-endian, so later reads through this
     * delegate, and through any other holder of the buffer, decode big-endian.
     */
    public TaggedDelegate(ByteBuffer buffer) {
        this.tag = 19;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Tag 4 with an empty Stack, which serves as the working stack for balance.
     */
    public TaggedDelegate() {
        this.tag = 4;
        this.target = new Stack();
    }

    /**
     * Tag 1. A null matcher fails at once with NullPointerException from checkNotNull.
     */
    public TaggedDelegate(Matcher matcher) {
        this.tag = 1;
        this.target = (Matcher) com.google.common.base.Preconditions.checkNotNull(matcher);
    }
}
