package com.melrodex.nfclib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A tag handled through the Melrodex agent.
 */
public class WayTag {
    public final int tagId;
    /**
     * Holds the array passed to the constructor without copying. Both getters return that same
     * array.
     */
    public final byte[] content;

    protected Melrodex melrodex;

    public WayTag(int id, byte[] data, Melrodex melrodex) {
        this.melrodex = melrodex;
        tagId = id;
        content = data;
    }

    /**
     * Same as {@link #getSignedContent(byte[], byte[])}.
     *
     * @return the tag content.
     */
    public byte[] getUnsecureContent() {
        return content;
    }

    /**
     * @param nonce Not used yet at the moment.
     * @param partnerPublicKey Not used yet at the moment.
     * @return the tag content.
     */
    public byte[] getSignedContent(@Nullable byte[] nonce, @Nullable byte[] partnerPublicKey) {
        return content;
    }


    public void syncPendingContent(@NonNull Callback callback) {
        melrodex.syncTagContent(callback, tagId);
    }


    public void delete(@NonNull Callback callback) {
        melrodex.deleteTag(new StatusCallback(callback, 1), tagId);
    }
}
