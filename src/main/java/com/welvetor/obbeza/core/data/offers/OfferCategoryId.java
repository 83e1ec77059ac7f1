/*
 * Maps each offer category to a fixed text code and the Android string resources used to present
 * it: a title, a description and a list of bullet points. A caller picks a constant, reads its
 * code with getText and resolves the resource IDs against a Context to build its display. Nothing
 * is computed, and every value is fixed when the enum class loads.
 */
package com.welvetor.obbeza.core.data.offers;

import com.welvetor.obbeza.R;

/**
 * Declaration order fixes ordinal() and the order that values() returns, so reordering the
 * constants changes any code that iterates over them or stores ordinals.
 */
public enum OfferCategoryId {
    /**
     * Bullet arrays differ in length from one constant to another, from one entry here to four for
     * V_MAX, so callers must loop over the array rather than assume a count.
     */
    V_PRATIQUE("V1_OFFRE_CD_PRATIQUE",
            R.string.offer_list_v_pratique_title,
            R.string.offer_list_v_pratique_description,
            new int[]{R.string.offer_list_v_pratique_bpt_1}),
    V_DECOUVERTE("V1_OFFRE_CD_DECOUVERTE",
            R.string.offer_list_v_decouverte_title,
            R.string.offer_list_v_decouverte_description,
            new int[]{R.string.offer_list_v_decouverte_bpt_1,
                    R.string.offer_list_v_decouverte_bpt_2}),
    V_JOURNEE("V1_OFFRE_CD_JOURNEE",
            R.string.offer_list_v_journee_title,
            R.string.offer_list_v_journee_description,
            new int[]{R.string.offer_list_v_journee_bpt_1,
                    R.string.offer_list_v_journee_bpt_2,
                    R.string.offer_list_v_journee_bpt_3}),
    V_SEJOUR("V1_OFFRE_CD_PASS_7_JOURS",
            R.string.offer_list_v_sejour_title,
            R.string.offer_list_v_sejour_description,
            new int[]{R.string.offer_list_v_sejour_bpt_1,
                    R.string.offer_list_v_sejour_bpt_2,
                    R.string.offer_list_v_sejour_bpt_3}),
    V_PLUS("V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_M",
            R.string.offer_list_v_plus_title,
            R.string.offer_list_v_plus_description,
            new int[]{R.string.offer_list_v_plus_bpt_1,
                    R.string.offer_list_v_plus_bpt_2,
                    R.string.offer_list_v_plus_bpt_3}),
    V_MAX("V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M",
            R.string.offer_list_v_max_title,
            R.string.offer_list_v_max_description,
            new int[]{R.string.offer_list_v_max_bpt_1,
                    R.string.offer_list_v_max_bpt_2,
                    R.string.offer_list_v_max_bpt_3,
                    R.string.offer_list_v_max_bpt_4}),
    V_LIBRE("V1_OFFRE_LD_V_LIBRE",
            R.string.offer_list_v_libre_title,
            R.string.offer_list_v_libre_description,
            new int[]{R.string.offer_list_v_libre_bpt_1,
                    R.string.offer_list_v_libre_bpt_2});

    private String text;
    private int titleResId;
    private int descResId;
    private int[] bulletPtResIds;

    OfferCategoryId(String text, int titleResId, int descResId, int[] bulletPtResIds) {
        this.text = text;
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.bulletPtResIds = bulletPtResIds;
    }

    // Getter

    public int[] getBulletPtResIds() {
        // Returns the array the constant holds, not a copy, so writing into it changes the bullets
        // for every later user of this constant.
        return bulletPtResIds;
    }

    public int getDescResId() {
        return descResId;
    }

    public String getText() {
        return text;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
