package com.melrodex.nfclib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Callback object storing a numeric id (for internal use).
 *
 * @param <T> Type of the object returned by a successful operation.
 */
public abstract class Callback<T> {

    /**
     * Internal use.
     */
    public static final AtomicLong idSequence = new AtomicLong(0);

    /**
     * Unique numeric identifier allowing to match asynchronous requests and their callbacks.
     */
    public final long id;

    /**
     * Optional tag attached to this callback.
     */
    public Object tag;

    protected boolean useApdu = false;

    /**
     * Constructor. Assigns a new unique 'id' to this callback.
     */
    public Callback() {
        // getAndIncrement makes ids unique and increasing across all callbacks in the process,
        // even when they are built on several threads. The first id is 0.
        id = idSequence.getAndIncrement();
    }

    /**
     * @see #id
     */
    public long getId() {
        return id;
    }

    /**
     * Tag that may help at a later time when this callback retrieves a result.
     *
     * @return Tag associated to this callback.
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Sets some information that will help at a later time when this callback retrieves a result.
     *
     * @param tag Tag to be given back when retrieving the result.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Called when the operation succeeded.
     *
     * @param t Result of the operation; null when the operation gives none (a terminated instance).
     */
    public abstract void onSuccess(T t);

    /**
     * Called when the operation failed.
     *
     * @param error Enum describing the type of error for a hint of its cause.
     */
    public abstract void onFailure(MelrodexError error);

    /**
     * Called to report the progress of a running operation. Does nothing by default.
     */
    public void onProgress(int bitMask, String featureName, @Nullable SecureElement se, int bindAttempt) {}

}
