/*
 * Fixed pixel insets that ignore density and layout direction. Each getter returns the value given
 * at construction, so left stays left in right-to-left layouts. equals and hashCode work from the
 * same four values, so two instances with equal sides behave as the same key.
 */
package app.flowlayout;

import helpers.ComposeNodeHelper;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingInsets implements WindowInsets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments go left, top, right, bottom, which differs from the order the fields are declared
     * in.
     */
    public PaddingInsets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getBottom(Density density) {
        return this.bottom;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return this.left;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return this.right;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getTop(Density density) {
        return this.top;
    }

    @Override
    public final int hashCode() {
        // Folds the sides with multiplier 31 in the order left, top, right, bottom; for (1, 2, 3,
        // 4) that is ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        // Builds the text as Insets(left=…, top=…, right=…, then hands the builder, the bottom
        // value and a closing parenthesis to ComposeNodeHelper.appendAndBuild for the result.
        StringBuilder sb = new StringBuilder("Insets(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return ComposeNodeHelper.appendAndBuild(sb, this.bottom, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PaddingInsets can be equal, so a different WindowInsets type with identical
        // sides compares unequal.
        if (!(obj instanceof PaddingInsets)) {
            return false;
        }
        PaddingInsets paddingInsets = (PaddingInsets) obj;
        return this.left == paddingInsets.left && this.top == paddingInsets.top && this.right == paddingInsets.right && this.bottom == paddingInsets.bottom;
    }
}
