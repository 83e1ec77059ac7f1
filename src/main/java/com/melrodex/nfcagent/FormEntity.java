/*
 * Carries a string-to-string map through a Parcel. writeToParcel writes the whole map with
 * writeMap, and CREATOR reads it back into a new HashMap, so the reader holds its own map rather
 * than the writer's.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Named fields handed to the agent with an install or upgrade.
 */
public class FormEntity implements Parcelable {
    private final Map<String, String> fields;

    public FormEntity(Map<String, String> fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(fields);
    }

    public static final Creator<FormEntity> CREATOR = new Creator<FormEntity>() {
        @Override
        public FormEntity createFromParcel(Parcel in) {
            Map<String, String> fields = new HashMap<>();
            // readMap fills the empty map passed in and needs a class loader for the values; the
            // String class's loader serves because the values are strings.
            in.readMap(fields, String.class.getClassLoader());
            return new FormEntity(fields);
        }

        @Override
        public FormEntity[] newArray(int size) {
            return new FormEntity[size];
        }
    };
}
