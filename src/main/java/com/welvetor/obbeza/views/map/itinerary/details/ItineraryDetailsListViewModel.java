/*
 * Holds the observable fields one instruction row binds to: an icon resource, a distance label,
 * the instruction text and a done flag. setInstruction fills the first three from an instruction
 * and setInstructionIsDone sets the last. The adapter's holder calls both on each bind.
 */
package com.welvetor.obbeza.views.map.itinerary.details;

import android.content.Context;
import android.text.Html;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionTypeUtils;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionUtils;

public class ItineraryDetailsListViewModel extends ViewModel {

    private ObservableInt image;
    private ObservableField<String> meters;
    private ObservableField<String> instruction;
    private ObservableBoolean instructionIsDone;

    public ItineraryDetailsListViewModel() {
        this.image = new ObservableInt();
        this.meters = new ObservableField<>();
        this.instruction = new ObservableField<>();
        this.instructionIsDone = new ObservableBoolean();
    }

    public ObservableInt getImage() {
        return image;
    }

    public ObservableField<String> getInstruction() {
        return instruction;
    }

    public ObservableBoolean getInstructionIsDone() {
        return instructionIsDone;
    }

    public ObservableField<String> getMeters() {
        return meters;
    }

    /**
     * The icon is looked up by the name of the instruction's type constant. The distance label is
     * the raw distance to the next instruction with " m" appended, so 120 becomes "120 m".
     */
    public void setInstruction(Context context, ItineraryInstruction instruction) {
        image.set(ItineraryInstructionTypeUtils.getResourceDrawable(instruction.getType().name()));
        meters.set(instruction.getDistanceToNextInstruction() + " m");
        // The readable text is built as HTML, then passed through Html.fromHtml and toString,
        // which drops the markup and keeps the plain text.
        this.instruction.set(Html.fromHtml(ItineraryInstructionUtils.toReadableHtmlString(context, instruction)).toString());
    }

    public void setInstructionIsDone(boolean isDone) {
        instructionIsDone.set(isDone);
    }
}
