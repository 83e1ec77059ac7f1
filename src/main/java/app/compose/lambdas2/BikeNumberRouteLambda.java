package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.welvetor.obbeza.common.model.report.ReportType;
import com.welvetor.obbeza.feature.report.introduction.presentation.BikeNumberScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls BikeNumberRoute again with the values captured at construction, so the recompose scope can
 * redraw it.
 */
public final class BikeNumberRouteLambda implements Function2 {
    public final NavController navController;
    public final ReportType reportType;
    public final boolean flag1;
    public final boolean flag2;
    public final int changedFlag;
    public final int defaultFlag;

    public BikeNumberRouteLambda(NavController controller, ReportType reportType, boolean flag, boolean flag2, int changedFlag, int defaultFlag) {
        this.navController = controller;
        this.reportType = reportType;
        this.flag1 = flag;
        this.flag2 = flag2;
        this.changedFlag = changedFlag;
        this.defaultFlag = defaultFlag;
    }

    /**
     * The first argument must be a Composer. Bit 0 of changedFlag is set on every call before
     * updateChangedFlags.
     */
    public final Object invoke(Object obj, Object obj2) {
        BikeNumberScreenKt.BikeNumberRoute(this.navController, this.reportType, this.flag1, this.flag2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 1), this.defaultFlag);
        return Unit.INSTANCE;
    }
}
