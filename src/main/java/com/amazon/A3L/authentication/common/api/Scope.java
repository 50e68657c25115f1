package com.amazon.A3L.authentication.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable wrapper around a scope URI string.
 */
public class Scope implements Parcelable {
    private final String scopeUri;
    public static final Creator<Scope> CREATOR = new Creator<Scope>() {
        @Override
        /**
         * Creates Scope from parcel
         */
        public Scope createFromParcel(Parcel parcel) {
            return new Scope(parcel);
        }
        @Override
        /**
         * creates Scope array with given size
         */
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    public Scope(@NonNull String url ){
        this.scopeUri = url;
    }

    @Override
    /**
     * Checks for equality using string values
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash use scopeUri alone, so Scopes built from the same string act as one
        // key in sets and maps.
        return (obj instanceof Scope) && scopeUri.equals(((Scope) obj).scopeUri);
    }

    @Override
    /**
     * Returns hashcode for string scope
     */
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public @NonNull
    /**
     * returns string value of URI
     */
    String toString() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    /**
     * Writes scope string to parcel
     */
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(scopeUri);
    }

    /**
     * Reads scope string from parcel
     */
    protected Scope(Parcel in) {
        // Reads back exactly the one string writeToParcel writes. Adding a field means changing
        // both methods in the same order.
        scopeUri = in.readString();
    }
}
