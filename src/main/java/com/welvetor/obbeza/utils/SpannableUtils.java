/*
 * Builds styled text for display. addBold marks searched substrings in bold, and
 * giveSpanWithInfoIcon appends optional smaller text followed by an info icon.
 */
package com.welvetor.obbeza.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.welvetor.obbeza.R;

public class SpannableUtils {

    /**
     * Matching ignores case and marks only the first occurrence of each searched string, so "lyon"
     * in "Gare de Lyon" bolds indices 8 to 12; strings that are not found are skipped.
     */
    public static SpannableString addBold(@NonNull String finalText, @NonNull String... searchedStrings) {
        final SpannableString sb = new SpannableString(finalText);

        for (String searchedString : searchedStrings) {
            int index = finalText.toLowerCase().indexOf(searchedString.toLowerCase());
            if (index >= 0) {
                //Apply the bold style from index to increment, in the string.
                sb.setSpan(new StyleSpan(Typeface.BOLD), index, index + searchedString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return sb;
    }

    /**
     * Only strings[0] is used, scaled by size. The text is followed by tab, space and tab, and the
     * icon replaces the last tab, so "Horaires" plus "(beta)" gives 17 characters with the icon at
     * index 16.
     */
    public static SpannableString giveSpanWithInfoIcon(Context context, String txtToAddToSpan, Float size, String... strings) {

        Drawable d = context.getResources().getDrawable(R.drawable.info);
        d.setBounds(2, 2, d.getIntrinsicHeight(), d.getIntrinsicWidth());
        ImageSpan infoIcon = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        SpannableString text = new SpannableString(txtToAddToSpan);

        CharSequence finalStrings;
        if (strings.length > 0) {
            SpannableString extraString = new SpannableString(strings[0]);
            extraString.setSpan(new RelativeSizeSpan(size), 0, extraString.length(), 0);
            finalStrings = TextUtils.concat(text, extraString, "\t \t");
        } else {
            finalStrings = TextUtils.concat(text, "\t \t");
        }

        SpannableString txtWithIcon = new SpannableString(finalStrings);
        txtWithIcon.setSpan(infoIcon, txtWithIcon.length() - 1, txtWithIcon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return txtWithIcon;
    }
}
