/*
 * Binds a one-argument callback to a fixed value chosen by an integer variant, producing a
 * no-argument action that screens can hand to click or refresh handlers. Calling invoke passes
 * that value to the callback and returns Unit. The callback receives the value as Object, so the
 * variant has to match the type that callback expects. The values cover map filters, station
 * forecasts, itinerary types, and action objects for home, FAQ, password, invoice, report,
 * reset-password and user-profile screens.
 */
package app.home.topsheet;

import com.welvetor.obbeza.common.model.itinerary.Itinerary;
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction;
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItineraryTypeSelectorKt;
import com.welvetor.obbeza.feature.home.model.SearchType;
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordAction;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceAction;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceAction;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceScreenKt;
import com.welvetor.obbeza.feature.map.model.MapFilter;
import com.welvetor.obbeza.feature.map.model.StationForecast;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserAction;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1Action;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2Action;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3Action;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordAction;
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    /**
     * Selects the value sent. Each of 0 through 28 has its own case, and any other number sends
     * the clear-address action.
     */
    public final int variant;
    public final Function1 callback;

    public ActionCallback(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        switch (this.variant) {
            // Cases 0 to 3 send map settings: the dock filter, then the realtime, half-hour and
            // hour forecasts.
            case 0:
                function1.invoke(MapFilter.Dock);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(StationForecast.Realtime);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(StationForecast.ForecastHalfHour);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(StationForecast.ForecastHour);
                return Unit.INSTANCE;
            // Cases 4 to 6 send the recommended, faster and safer itinerary types, each after
            // touching the selector file's field.
            case 4: {
                // Reading the field makes sure the file class is initialized.
                float dimension = ItineraryTypeSelectorKt.dimension;
                function1.invoke(Itinerary.Type.RECOMMENDED);
                return Unit.INSTANCE;
            }
            case 5: {
                float dimension = ItineraryTypeSelectorKt.dimension;
                function1.invoke(Itinerary.Type.FASTER);
                return Unit.INSTANCE;
            }
            case 6: {
                float dimension = ItineraryTypeSelectorKt.dimension;
                function1.invoke(Itinerary.Type.SAFER);
                return Unit.INSTANCE;
            }
            // Cases 7, 10 and 11 build a new OnSearchClicked on every call, carrying the map,
            // start-point or end-point search type. Cases 8 and 9 reuse singleton home actions.
            case 7:
                function1.invoke(new HomeAction.OnSearchClicked(SearchType.Map));
                return Unit.INSTANCE;
            case 8:
                function1.invoke(HomeAction.OnCloseItinerarySetupClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(HomeAction.OnSwitchWayPointClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(new HomeAction.OnSearchClicked(SearchType.ItineraryStartPoint));
                return Unit.INSTANCE;
            case 11:
                function1.invoke(new HomeAction.OnSearchClicked(SearchType.ItineraryEndPoint));
                return Unit.INSTANCE;
            case 12:
                function1.invoke(FaqAction.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            // Cases 13 to 15 send the three modify-password actions, and 16, 19 and 20 send the
            // next-step actions of the three report steps.
            case 13:
                function1.invoke(ModifyPasswordAction.OnToggleNewPasswordClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(ModifyPasswordAction.OnToggleConfirmationPasswordClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(ModifyPasswordAction.OnCtaClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(SellaRelStep1Action.OnNextClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(InvoiceAction.OnLoadMoreClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(InvoiceAction.OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(SellaRelStep2Action.OnNextClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(SellaRelStep3Action.OnNextClicked.INSTANCE);
                return Unit.INSTANCE;
            // Case 21 sends the same step-3 action as case 20, so callers built with either
            // variant behave identically.
            case 21:
                function1.invoke(SellaRelStep3Action.OnNextClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22: {
                // Reads the regularize screen file's field for the same class-initialization
                // reason as cases 4 to 6, then sends the pay action.
                float dimension = RegularizeInvoiceScreenKt.dimension;
                function1.invoke(RegularizeInvoiceAction.OnPayClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23:
                function1.invoke(ResetPasswordAction.OnNextClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // This is the only case that sends a String rather than a model object, so its
                // callback must accept text.
                function1.invoke("");
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 send the user-edit actions for the phone flow first and then for
                // the email flow.
                function1.invoke(ModifyUserAction.OnCheckPhoneNumberOptDialogConfirmedClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(ModifyUserAction.OnSendAgainOtpForPhoneConfirmation.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(ModifyUserAction.OnCheckEmailOptDialogConfirmedClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(ModifyUserAction.OnSendAgainOtpForEmailConfirmation.INSTANCE);
                return Unit.INSTANCE;
            // Catches 29 and every unmapped value, so any other variant sends the clear-address
            // action rather than failing.
            default:
                function1.invoke(ModifyUserAction.OnClearAddressClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
