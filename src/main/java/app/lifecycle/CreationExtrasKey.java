/*
 * Empty key type for looking up values in view model creation extras.
 */
package app.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasKey implements CreationExtras.Key {
    public CreationExtrasKey() {
    }
}
