/*
 * Builds, when the class loads, a fixed list of eight tutorials, each with a title, a description
 * and an ordered list of Steps that pair a text resource with an image resource. The static block
 * creates each Tutorial, appends its Steps with addStep in display order, then adds it to the
 * shared static list. getList hands out that list, and getStepArrayList gives each tutorial's
 * steps. No data is loaded at run time, and every ID refers to a compiled Android resource.
 */
package com.welvetor.obbeza.core.data.tutorials;

import com.welvetor.obbeza.R;

import java.util.ArrayList;

public class Tutorial {
    private int titleResId;
    private int subtitleResId;
    private int descriptionResId;
    /**
     * Per-instance list, filled only through addStep; the steps are returned in the order they
     * were inserted.
     */
    private ArrayList<Step> steps = new ArrayList<>();
    /**
     * Shared by every caller of getList. Its initializer appears above the static block, and
     * static initializers run in source order, so the list already exists when the block adds to
     * it.
     */
    private static ArrayList<Tutorial> tutorials = new ArrayList<>();

    static {
        // List position follows the order of the add calls, not the numbers in variable or
        // resource names: index 3 is the NFC tutorial, and index 4 uses the tuto4 resources.
        Tutorial tuto1 = new Tutorial(R.string.tuto1_title, R.string.tuto1_description);
        tuto1.addStep(new Step(R.string.tuto1_step1_description, R.drawable.tuto1_step1_image));
        tuto1.addStep(new Step(R.string.tuto1_step2_description, R.drawable.tuto1_step2_image));
        tuto1.addStep(new Step(R.string.tuto1_step3_description, R.drawable.tuto1_step3_image));
        tuto1.addStep(new Step(R.string.tuto1_step4_description, R.drawable.tuto1_step4_image));
        tuto1.addStep(new Step(R.string.tuto1_step5_description, R.drawable.tuto1_step5_image));
        // This tutorial's final step shows its image with the shared empty_string resource instead
        // of a step-specific description, as do the final steps of tuto2, tuto3, tuto4, tuto6 and
        // tuto7. tuto5 and tuto8 end on a described step.
        tuto1.addStep(new Step(R.string.empty_string, R.drawable.tuto1_step6_image));
        tutorials.add(tuto1);

        Tutorial tuto2 = new Tutorial(R.string.tuto2_title, R.string.tuto2_description);
        tuto2.addStep(new Step(R.string.tuto2_step1_description, R.drawable.tuto2_step1_image));
        tuto2.addStep(new Step(R.string.tuto2_step2_description, R.drawable.tuto2_step2_image));
        tuto2.addStep(new Step(R.string.tuto2_step3_description, R.drawable.tuto2_step3_image));
        tuto2.addStep(new Step(R.string.tuto2_step4_description, R.drawable.tuto2_step4_image));
        tuto2.addStep(new Step(R.string.empty_string, R.drawable.tuto2_step5_image));
        tutorials.add(tuto2);

        Tutorial tuto3 = new Tutorial(R.string.tuto3_title, R.string.tuto3_description);
        tuto3.addStep(new Step(R.string.tuto3_step1_description, R.drawable.tuto3_step1_image));
        tuto3.addStep(new Step(R.string.tuto3_step2_description, R.drawable.tuto3_step2_image));
        tuto3.addStep(new Step(R.string.tuto3_step3_description, R.drawable.tuto3_step3_image));
        tuto3.addStep(new Step(R.string.tuto3_step4_description, R.drawable.tuto3_step4_image));
        tuto3.addStep(new Step(R.string.tuto3_step5_description, R.drawable.tuto3_step5_image));
        tuto3.addStep(new Step(R.string.empty_string, R.drawable.tuto3_step6_image));
        tutorials.add(tuto3);

        // Built with the two-argument constructor, so the subtitle resource goes into the
        // description field and getSubtitle returns 0 for this tutorial.
        Tutorial tuto4 = new Tutorial(R.string.tuto_nfc_title, R.string.tuto_nfc_subtitle);
        tuto4.addStep(new Step(R.string.tuto_nfc_step1, R.drawable.tuto_nfc_step1) );
        tuto4.addStep(new Step(R.string.tuto_nfc_step2, R.drawable.tuto_nfc_step2));
        tuto4.addStep(new Step(R.string.tuto_nfc_step3, R.drawable.tuto_nfc_step3));
        tuto4.addStep(new Step(R.string.tuto_nfc_step4, R.drawable.tuto_nfc_step4));
        tuto4.addStep(new Step(R.string.tuto_nfc_step5, R.drawable.tuto_nfc_step5));
        tuto4.addStep(new Step(R.string.empty_string, R.drawable.tuto_nfc_step6));
        tutorials.add(tuto4);

        // This tutorial has nine steps, as tuto8 does, while the others have five or six, so
        // screens that page through steps should take the count from getStepArrayList.
        Tutorial tuto5 = new Tutorial(R.string.tuto4_title, R.string.tuto4_description);
        tuto5.addStep(new Step(R.string.tuto4_step1_description, R.drawable.tuto4_step1_image));
        tuto5.addStep(new Step(R.string.tuto4_step2_description, R.drawable.tuto4_step2_image));
        tuto5.addStep(new Step(R.string.tuto4_step3_description, R.drawable.tuto4_step3_image));
        tuto5.addStep(new Step(R.string.tuto4_step4_description, R.drawable.tuto4_step4_image));
        tuto5.addStep(new Step(R.string.tuto4_step5_description, R.drawable.tuto4_step5_image));
        tuto5.addStep(new Step(R.string.tuto4_step6_description, R.drawable.tuto4_step6_image));
        tuto5.addStep(new Step(R.string.tuto4_step7_description, R.drawable.tuto4_step7_image));
        tuto5.addStep(new Step(R.string.tuto4_step8_description, R.drawable.tuto4_step8_image));
        tuto5.addStep(new Step(R.string.tuto4_step9_description, R.drawable.tuto4_step9_image));
        tutorials.add(tuto5);

        Tutorial tuto6 = new Tutorial(R.string.tuto5_title, R.string.tuto5_description);
        tuto6.addStep(new Step(R.string.tuto5_step1_description, R.drawable.tuto5_step1_image));
        tuto6.addStep(new Step(R.string.tuto5_step2_description, R.drawable.tuto5_step2_image));
        tuto6.addStep(new Step(R.string.tuto5_step3_description, R.drawable.tuto5_step3_image));
        tuto6.addStep(new Step(R.string.tuto5_step4_description, R.drawable.tuto5_step4_image));
        tuto6.addStep(new Step(R.string.tuto5_step5_description, R.drawable.tuto5_step5_image));
        tuto6.addStep(new Step(R.string.empty_string, R.drawable.tuto5_step6_image));
        tutorials.add(tuto6);

        Tutorial tuto7 = new Tutorial(R.string.tuto7_title, R.string.tuto7_description);
        tuto7.addStep(new Step(R.string.tuto7_step1_description, R.drawable.tuto7_step1_image));
        tuto7.addStep(new Step(R.string.tuto7_step2_description, R.drawable.tuto7_step2_image));
        tuto7.addStep(new Step(R.string.tuto7_step3_description, R.drawable.tuto7_step3_image));
        tuto7.addStep(new Step(R.string.tuto7_step4_description, R.drawable.tuto7_step4_image));
        tuto7.addStep(new Step(R.string.tuto7_step5_description, R.drawable.tuto7_step5_image));
        tuto7.addStep(new Step(R.string.empty_string, R.drawable.tuto7_step6_image));
        tutorials.add(tuto7);

        Tutorial tuto8 = new Tutorial(R.string.tuto9_title, R.string.tuto7_description);
        tuto8.addStep(new Step(R.string.tuto9_step1_description, R.drawable.tuto9_step1_image));
        tuto8.addStep(new Step(R.string.tuto9_step2_description, R.drawable.tuto9_step2_image));
        tuto8.addStep(new Step(R.string.tuto9_step3_description, R.drawable.tuto9_step3_image));
        tuto8.addStep(new Step(R.string.tuto9_step4_description, R.drawable.tuto9_step4_image));
        tuto8.addStep(new Step(R.string.tuto9_step5_description, R.drawable.tuto9_step5_image));
        tuto8.addStep(new Step(R.string.tuto9_step6_description, R.drawable.tuto9_step6_image));
        tuto8.addStep(new Step(R.string.tuto9_step7_description, R.drawable.tuto9_step7_image));
        tuto8.addStep(new Step(R.string.tuto9_step8_description, R.drawable.tuto9_step8_image));
        tuto8.addStep(new Step(R.string.tuto9_step9_description, R.drawable.tuto9_step9_image));
        tutorials.add(tuto8);
    }

    /**
     * Leaves subtitleResId at 0, the int default, which getSubtitle then returns.
     */
    public Tutorial(int titleResId, int descriptionResId) {
        this.descriptionResId = descriptionResId;
        this.titleResId = titleResId;
    }

    /**
     * Same as the two-argument form, but also sets the subtitle, which is the third argument.
     */
    public Tutorial(int titleResId, int descriptionResId, int subtitleResId) {
        this.descriptionResId = descriptionResId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
    }

    public static ArrayList<Tutorial> getList()
    {
        // Returns the shared static list itself, not a copy, so any change a caller makes is seen
        // by every later caller of getList.
        return tutorials;
    }

    public void addStep(Step step)
    {
        // Appends to the end with no check for null or duplicate steps, so the same Step added
        // twice appears twice.
        steps.add(step);
    }

    public int getResDescription() {
        return descriptionResId;
    }

    public int getResTitle() {
        return titleResId;
    }

    public ArrayList<Step> getStepArrayList() {
        // Returns the live list, so adding to it changes this tutorial's steps.
        return steps;
    }

    public int getSubtitle() {
        return subtitleResId;
    }
}
