/*
 * Maps each bike-part category to the drawable shown for it, held in a field that the constructor
 * sets and that callers read through getDrawableId.
 */
package com.welvetor.obbeza.utils;

import com.welvetor.obbeza.R;

public enum BikeElements {
    SC_ECRAN(R.drawable.ecran),
    SC_SELLE(R.drawable.velo_selle),
    SC_VITESSES(R.drawable.obbeza_vitesses),
    SC_ROUES(R.drawable.obbeza_roues),

    SC_FREINS(R.drawable.obbeza_freins),
    SC_ECLAIRAGE(R.drawable.obbeza_eclairage),
    SC_ASSISTANCE_ELECTRIQUE(R.drawable.obbeza_electrique),
    SC_GUIDON(R.drawable.obbeza_guidon),
    SC_ACCESSOIRES(R.drawable.obbeza_accessoires),

    SC_VELO_BLOQUE(R.drawable.obbeza_bloque),
    AUTRE(R.drawable.obbeza_empty);

    int drawableId;

    BikeElements(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    /**
     * Enum constants are single instances for the whole process, so a change made here is seen by
     * every later caller until the process ends.
     */
    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
