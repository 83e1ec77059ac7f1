package com.welvetor.obbeza.views.crc;

import androidx.annotation.IdRes;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/** View model that contains all the info about an item that represents a reason that leads to a report */
public class ChoiceItemViewModel extends ViewModel {

    /**
     * Observable fields let the bound layout refresh whenever a recycled row gets a new reason;
     * icon stays null until setIcon is called.
     */
    private final ObservableField<String> textChoice = new ObservableField<>();
    private final ObservableField<String> textDescription = new ObservableField<>();
    private final ObservableField<Integer> icon = new ObservableField<>();

    void setTextChoice(String value) {
        textChoice.set(value);
    }

    void setIcon(@IdRes int value) {
        icon.set(value);
    }

    void setTextDescription(String value) {
        textDescription.set(value);
    }

    public ObservableField<Integer> getIcon() {
        return icon;
    }

    public ObservableField<String> getTextChoice() {
        return textChoice;
    }

    public ObservableField<String> getTextDescription() {
        return textDescription;
    }
}
