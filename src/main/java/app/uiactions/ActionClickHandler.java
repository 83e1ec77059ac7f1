/*
 * Turns a click into one action for the callback, chosen by screenId, and passes the stored
 * UriHandler into that action. The callback, handler and selector are fixed at construction, so
 * each invocation emits the same kind of action.
 */
package app.uiactions;

import androidx.compose.ui.platform.UriHandler;

import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateAction;
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction;
import com.welvetor.obbeza.feature.home.home.presentation.component.DrawerItemDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that emits an action carrying the UriHandler; the action is selected by screenId.
 */
public final class ActionClickHandler implements Function0<Unit> {
  public final int screenId;

  public final Function1 onAction;

  public final UriHandler uriHandler;

  public ActionClickHandler(Function1 onAction,
      UriHandler uriHandler, int screenId) {
    this.screenId = screenId;
    this.onAction = onAction;
    this.uriHandler = uriHandler;
  }

  @Override
  public final Unit invoke() {
    // Only 0 and 1 are matched exactly; any other screenId, negative ones included, falls to the
    // default "know more" action.
    switch (screenId) {
      case 0: {
        onAction.invoke(new ForceUpdateAction.OnGoToStoreClicked(uriHandler));
        return Unit.INSTANCE;
      }

      case 1: {
        onAction.invoke(new HomeAction.OnMenuItemClicked(DrawerItemDirection.Contact, uriHandler));
        return Unit.INSTANCE;
      }

      default: {
        onAction.invoke(new HomeAction.OnKnowMoreClicked(uriHandler));
        return Unit.INSTANCE;
      }
    }
  }
}
