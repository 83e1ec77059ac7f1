/*
 * Reports whether an OffsetProvider currently yields a specified offset, returning Boolean true
 * unless the packed position matches the unspecified marker. Both variant values run the same
 * check.
 */
package text.selection;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class HasSpecifiedOffset implements Function0 {
    public final int variant;
    public final OffsetProvider provider;

    public HasSpecifiedOffset(OffsetProvider offsetProvider, int variant) {
        this.variant = variant;
        this.provider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OffsetProvider offsetProvider;
        offsetProvider = this.provider;
        // With the sign bits cleared, an unspecified (NaN, NaN) packed offset equals this marker.
        switch (this.variant) {
            case 0:
                // The provider is queried on each invoke, so the answer follows later position
                // changes. Because the sign bits are masked off, a marker whose components carry a
                // sign bit also counts as unspecified.
                return Boolean.valueOf((offsetProvider.provide_F1C5BW0() & 0x7fffffff7fffffffL) != 9205357640488583168L);
            default:
                return Boolean.valueOf((offsetProvider.provide_F1C5BW0() & 0x7fffffff7fffffffL) != 9205357640488583168L);
        }
    }
}
