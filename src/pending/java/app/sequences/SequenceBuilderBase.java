/*
 * An abstract, empty subclass that only inherits the sequence builder helpers.
 */
package app.sequences;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

public abstract class SequenceBuilderBase extends SequencesKt__SequenceBuilderKt {
}
