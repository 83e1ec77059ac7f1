/*
 * Holds the arguments of one BikeNumberRoute call so Compose can run it again. When the recompose
 * scope invokes it with a Composer, it replays the same navController, reportType and both
 * booleans, and returns Unit.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.welvetor.obbeza.common.model.report.ReportType;
import com.welvetor.obbeza.feature.report.introduction.presentation.BikeNumberScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BikeNumberRouteLambda implements Function2 {
    public final NavController navController;
    public final ReportType reportType;
    public final boolean isBike;
    public final boolean isQrcodeError;
    public final int changedFlag;
    public final int defaultFlag;

    public BikeNumberRouteLambda(NavController navController, ReportType reportType, boolean isBike, boolean isQrcodeError, int changedFlag, int defaultFlag) {
        this.navController = navController;
        this.reportType = reportType;
        this.isBike = isBike;
        this.isQrcodeError = isQrcodeError;
        this.changedFlag = changedFlag;
        this.defaultFlag = defaultFlag;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // Sets bit 0 of the stored changed flags before updateChangedFlags adjusts them. The
        // incoming second argument is ignored, so each replay uses the flags captured at
        // construction.
        BikeNumberScreenKt.BikeNumberRoute(this.navController, this.reportType, this.isBike, this.isQrcodeError, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 1), this.defaultFlag);
        return Unit.INSTANCE;
    }
}
