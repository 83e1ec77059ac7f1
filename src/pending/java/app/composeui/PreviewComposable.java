/*
 * Runs one Compose content call chosen by a fixed integer id. invoke receives a Composer and an
 * Integer, picks the target by id, and passes it the Composer plus the captured change flags with
 * bit 0 set, run through updateChangedFlags. Most targets are previews, while ids 8, 10, 17 and 19
 * call TutoVideoList, ReportDrawn, mapLocation and EmptyScreen. Every call returns Unit, and any
 * id outside 0 to 28 falls to the default branch.
 */
package app.composeui;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.station.StationCountItemKt;
import com.welvetor.obbeza.core.ui.component.swipeitem.SwipeToDeleteKt;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreenKt;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceScreenKt;
import com.welvetor.obbeza.feature.map.ui.component.CustomMapKt;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreenKt;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountScreenKt;
import com.welvetor.obbeza.feature.myaccount.deleteaccountsuccess.DeleteAccountSuccessScreenKt;
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordScreenKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountScreenKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ScreenKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ScreenKt;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneScreenKt;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordScreenKt;
import com.welvetor.obbeza.feature.search.presentation.SearchScreenKt;
import com.welvetor.obbeza.feature.search.presentation.component.SearchItemKt;
import com.welvetor.obbeza.feature.search.presentation.component.StationItemKt;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentScreenKt;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.component.ChooseDocumentTypeDialogKt;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.component.SupportingDocItemKt;
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipScreenKt;
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipsListKt;
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialScreenKt;
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialsListKt;
import com.welvetor.obbeza.feature.tutorial.video.presentation.TutoVideoListKt;
import com.welvetor.obbeza.feature.tutorial.video.presentation.component.TutoVideoItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
  // selects which composable invoke renders
  public final int $lambdaId;
  /**
   * Change flags fixed at construction; the Integer handed to invoke never replaces them.
   */
  public final int $changed;

  /**
   * The first argument is the change flags and the second the id. Swapping them still compiles and
   * silently renders a different target, because any int is accepted as an id.
   */
  public PreviewComposable(int i, int lambdaId) {
    this.$lambdaId = lambdaId;
    this.$changed = i;
  }

  /**
   * Cases that cast the second argument and call getClass on it throw ClassCastException or
   * NullPointerException unless it is a non-null Integer. Cases such as 1 to 4, 6, 8, 9, 11, 14
   * and 17 never look at it.
   */
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Ids are positional: renumbering a case changes what every caller holding that id renders, so
    // a new target needs a number no caller already uses.
    switch (this.$lambdaId) {
      case 0:
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Ids 0 and 7 both come from invoice features: 0 is the invoice list preview and 7 the
        // regularize-invoice preview.
        InvoiceScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 1:
        SellaRelStep2ScreenKt.Preview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 2:
        SellaRelStep3ScreenKt.Preview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 3:
        TipScreenKt.TipScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 4:
        TipsListKt.Preview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 5:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        TutorialScreenKt.Preview(composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 6:
        // Id 6 calls a function named TipScreenPreview from the tutorials list file, not from the
        // tip screen file that id 3 uses.
        TutorialsListKt.TipScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 7:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        RegularizeInvoiceScreenKt.Preview(composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 8:
        // Id 8 calls TutoVideoList itself, while id 9 calls the Preview from the same file, so the
        // two ids render different functions.
        TutoVideoListKt.TutoVideoList((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 9:
        TutoVideoListKt.Preview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 10:
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Id 10 calls the androidx activity ReportDrawn composable rather than a screen preview.
        ReportDrawnKt.ReportDrawn(composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 11:
        TutoVideoItemKt.Preview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 12:
        Composer composer5 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Ids 12 and 13 share the station count item file: 12 is its filter item preview and 13
        // its station count item preview.
        StationCountItemKt.FilterItemPreview(composer5, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 13:
        Composer composer6 = (Composer) obj;
        ((Integer) obj2).getClass();
        StationCountItemKt.StationCountItemPreview(composer6, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 14:
        ResetPasswordDoneScreenKt.ResetPasswordDonePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 15:
        Composer composer7 = (Composer) obj;
        ((Integer) obj2).getClass();
        ResetPasswordScreenKt.Preview(composer7, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 16:
        Composer composer8 = (Composer) obj;
        ((Integer) obj2).getClass();
        SwipeToDeleteKt.Preview(composer8, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 17:
        // Id 17 calls mapLocation with just the Composer and flags, the same shape as the preview
        // targets.
        CustomMapKt.mapLocation((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 18:
        Composer composer9 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Ids 18 and 19 share the search screen file: 18 is its preview and 19 its empty-screen
        // composable.
        SearchScreenKt.Preview(composer9, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 19:
        Composer composer10 = (Composer) obj;
        ((Integer) obj2).getClass();
        SearchScreenKt.EmptyScreen(composer10, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 20:
        Composer composer11 = (Composer) obj;
        ((Integer) obj2).getClass();
        SearchItemKt.SearchItemPreview(composer11, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 21:
        Composer composer12 = (Composer) obj;
        ((Integer) obj2).getClass();
        StationItemKt.StationItemPreview(composer12, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 22:
        Composer composer13 = (Composer) obj;
        ((Integer) obj2).getClass();
        ModifyUserScreenKt.Preview(composer13, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 23:
        Composer composer14 = (Composer) obj;
        ((Integer) obj2).getClass();
        DeleteAccountScreenKt.Preview(composer14, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 24:
        Composer composer15 = (Composer) obj;
        ((Integer) obj2).getClass();
        DeleteAccountSuccessScreenKt.Preview(composer15, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 25:
        Composer composer16 = (Composer) obj;
        ((Integer) obj2).getClass();
        ModifyPasswordScreenKt.Preview(composer16, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 26:
        Composer composer17 = (Composer) obj;
        ((Integer) obj2).getClass();
        AddDocumentScreenKt.Preview(composer17, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 27:
        Composer composer18 = (Composer) obj;
        ((Integer) obj2).getClass();
        ChooseDocumentTypeDialogKt.ChooseDocumentTypeDialogPreview(composer18, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      case 28:
        Composer composer19 = (Composer) obj;
        ((Integer) obj2).getClass();
        SupportingDocItemKt.Preview(composer19, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
      // Every id not matched above, including negatives and values above 28, renders the account
      // screen preview, so a wrong id shows this screen instead of failing.
      default:
        Composer composer20 = (Composer) obj;
        ((Integer) obj2).getClass();
        MyAccountScreenKt.Preview(composer20, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
  }
}
