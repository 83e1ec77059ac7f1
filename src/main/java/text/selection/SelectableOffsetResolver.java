/*
 * Resolves a long offset for a given SelectableInfo and int argument.
 */
package text.selection;

import androidx.compose.foundation.text.selection.SelectableInfo;

public interface SelectableOffsetResolver {
    long resolveOffset(SelectableInfo selectableInfo, int i);
}
