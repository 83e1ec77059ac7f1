/*
 * Supplies an ItemLayoutInfo built from a fixed count, spacing and size provider each time it is
 * invoked; nothing is cached, so every call returns a new object.
 */
package app.pager;

import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.jvm.functions.Function0;

public final class PagerSpecProvider implements Function0 {
    public final int count;
    public final Function0 sizeProvider;
    public final float spacing;

    public PagerSpecProvider(int count, float spacing, Function0 sizeProvider) {
        this.count = count;
        this.spacing = spacing;
        this.sizeProvider = sizeProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float threshold = PagerStateKt.a;
        return new ItemLayoutInfo(this.count, this.spacing, this.sizeProvider);
    }
}
