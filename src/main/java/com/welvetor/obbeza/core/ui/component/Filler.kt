/*
 * Spacers that take the leftover space in a Row or Column, pushing any later children to the far
 * end.
 */
package com.welvetor.obbeza.core.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RowScope.Filler() {
    // Weight 1 splits the leftover space equally with any other weight-1 children.
    Spacer(modifier = Modifier.weight(1f))
}

@Composable
fun ColumnScope.Filler() {
    Spacer(modifier = Modifier.weight(1f))
}
