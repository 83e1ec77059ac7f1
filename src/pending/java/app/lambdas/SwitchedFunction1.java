/*
 * Packs eleven unrelated one-argument callbacks into one Function1 class. The constructor stores a
 * captured object and a kind code. On each call, invoke switches on the kind to decide how to cast
 * both the captured object and the argument. A wrong pairing of kind and captured type is not
 * checked at construction, so it surfaces as a ClassCastException at call time. Kinds 0 to 10 have
 * their own branches, and any other value, negative ones included, falls to the default branch,
 * which resumes a cancellable continuation. Most branches return Unit, while the classifier lookup
 * returns a descriptor, the snapshot branch a snapshot and the three predicate branches a Boolean.
 */
package app.lambdas;

import app.ui.lambda.FrameCallback;
import annotation.DescriptorResolverContext;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.runtime.snapshots.ReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.google.android.gms.tasks.CancellationTokenSource;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class SwitchedFunction1 implements Function1 {
    /**
     * Selects the branch that invoke runs; it is final, so one instance always runs the same
     * branch.
     */
    public final int kind;

    /**
     * Receiver for the chosen branch; its expected type depends on kind, for example a
     * SafeContinuation for kind 0 or a KotlinBuiltIns for kind 3.
     */
    public final Object captured;

    public SwitchedFunction1(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        // Shared result holder for the Boolean-returning branches 6, 7 and 10.
        boolean val;
        switch (this.kind) {
            case 0:
                SafeContinuation safeContinuation = (SafeContinuation) this.captured;
                String string = (String) p0;
                Unit unit = Unit.INSTANCE;
                // Resumes the suspended caller with the string argument as a successful result.
                safeContinuation.resumeWith(Result.constructor_impl(string));
                return unit;
            case 1:
                FrameCallback frameCallback = (FrameCallback) this.captured;
                Throwable cause = (Throwable) p0;
                // The throwable argument is ignored; the branch only unregisters the captured
                // frame callback.
                androidx.compose.runtime.a_2.g.removeFrameCallback(frameCallback);
                Unit cancelledUnit = Unit.INSTANCE;
                return cancelledUnit;
            case 2:
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.captured;
                Throwable it = (Throwable) p0;
                // Cancels the token source whatever the throwable is, so its token reports
                // cancellation.
                cancellationTokenSource.cancel();
                return Unit.INSTANCE;
            case 3:
                Name name = (Name) p0;
                ClassifierDescriptor classifier = ((KotlinBuiltIns) this.captured).getBuiltInsPackageScope().getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS);
                // A missing classifier and a classifier that is not a class are both treated as
                // broken invariants and raise AssertionError instead of returning null.
                if (classifier == null) {
                    throw new AssertionError("Built-in class " + StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(name) + " is not found");
                } else if (!(classifier instanceof ClassDescriptor)) {
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                } else {
                    return (ClassDescriptor) classifier;
                }
            case 4:
                SnapshotIdSet idSet = (SnapshotIdSet) p0;
                long snapshotId;
                // Reading and incrementing the shared counter under the snapshot lock keeps
                // concurrent calls from getting the same id; if the counter is 5, this snapshot
                // gets 5 and the next caller gets 6.
                synchronized (SnapshotKt.getLock()) {
                    snapshotId = SnapshotKt.nextSnapshotId;
                    SnapshotKt.nextSnapshotId++;
                }
                // The captured function is passed to the new read-only snapshot along with the id
                // and the given id set.
                return new ReadonlySnapshot(snapshotId, idSet, (Function1) this.captured);
            case 5:
                CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) p0;
                // Null input is rejected with IllegalArgumentException before the error reporter
                // is reached.
                if (callableMemberDescriptor == null) {
                    Object[] args = new Object[]{"descriptor", "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1", "invoke"};
                    throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
                }
                ((DescriptorResolverContext) this.captured).errorReporter.reportCannotInferVisibility(callableMemberDescriptor);
                return Unit.INSTANCE;
            case 6:
                // True only when the containing declaration is the captured declaration by
                // reference identity, not by equals.
                val = ((CallableMemberDescriptor) p0).getContainingDeclaration() == (DeclarationDescriptor) this.captured;
                return Boolean.valueOf(val);
            case 7:
                MemberDescriptor memberDescriptor = (CallableMemberDescriptor) p0;
                // Private members yield false outright; any other member is checked for visibility
                // from the captured class with the receiver ignored.
                if (!DescriptorVisibilities.isPrivate(memberDescriptor.getVisibility())) {
                    val = DescriptorVisibilities.isVisibleIgnoringReceiver(memberDescriptor, (ClassDescriptor) this.captured, false);
                } else {
                    val = false;
                }
                return Boolean.valueOf(val);
            case 8:
                LayoutCoordinates coordinates = (LayoutCoordinates) p0;
                TextLayoutResultProxy textLayoutResultProxy = ((LegacyTextFieldState) this.captured).getLayoutResult();
                // Without a layout result there is nothing to update, so the coordinates are
                // dropped.
                if (textLayoutResultProxy != null) {
                    textLayoutResultProxy.setDecorationBoxCoordinates(coordinates);
                }
                return Unit.INSTANCE;
            case 9:
                Throwable flowCause = (Throwable) p0;
                Job job = (CompletableJob) this.captured;
                // Only an active job is cancelled, and the AbortFlowException is built with the
                // job itself.
                if (job.isActive()) {
                    job.cancel(new AbortFlowException(job));
                }
                return Unit.INSTANCE;
            case 10:
                val = false;
                // The key event is unboxed to its raw value for the copy-key check; on a match the
                // selection is copied and true is returned, otherwise false.
                if (SelectionManager_androidKt.isCopyKeyEvent_ZmokQxo(((KeyEvent) p0).unbox_impl())) {
                    ((SelectionManager) this.captured).copy$foundation_release();
                    val = true;
                }
                return Boolean.valueOf(val);
            // Handles every kind outside 0 to 10; the throwable is ignored and the captured
            // continuation resumes with Unit as a success.
            default:
                Throwable completionCause = (Throwable) p0;
                Continuation continuation = (CancellableContinuationImpl) this.captured;
                Result.Companion resultCompanion = Result.Companion;
                Unit resumedUnit = Unit.INSTANCE;
                continuation.resumeWith(Result.constructor_impl(resumedUnit));
                return resumedUnit;
        }
    }
}
