/*
 * Derives achievement badges from a user's ride indicators and account age, and shows a dialog for
 * each badge not yet recorded on the device. checkForNewBadges calls generateBadgeArray, which
 * builds Badge objects through addBadge and constructBadgeObject. It then compares them by
 * badgeImg against a JSON list kept under "badges" in the default SharedPreferences. The
 * comparison runs only when that stored string is non-empty, and the list is rewritten only after
 * at least one dialog has been shown.
 */
package com.welvetor.obbeza.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.user.Badge;
import fr.jalterix.corelibrary.data.user.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no state, so every call works only from its arguments and the shared preferences.
 */
public class BadgeManager {


    public BadgeManager() {

    }

    /**
     * It builds and shows one AlertDialog per new badge, so it must run on the main thread with a
     * context that can host dialogs; several new badges produce stacked dialogs.
     */
    public void checkForNewBadges(User user, Context context, Resources res, String pkgName) {
        boolean needToBeUpdated = false;


        List<Badge> badges = generateBadgeArray(user);


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String badgeJSON = sharedPref.getString("badges", "");

        // An empty or missing entry skips all the work, so nothing is shown or saved until an
        // earlier write has put a list there.
        if(!badgeJSON.isEmpty()) {

            Badge[] badgeObjectArray = FileUtils.decodeJson(badgeJSON,Badge[].class);
            ArrayList<Badge> listOfBadges = new ArrayList<>(Arrays.asList(badgeObjectArray));


            if (badges != null) {

                for (int i = 0; i < badges.size(); i++) {
                    //Badge does not already exist so it's a new Badge to be notified to the user
                    if (!containsBadge(listOfBadges, badges.get(i).badgeImg)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);

                        // getIdentifier returns 0 for a name with no matching resource, and
                        // getString(0) then throws Resources.NotFoundException, so every name
                        // built by constructBadgeObject needs a matching string or drawable.
                        int conditionID = res.getIdentifier(badges.get(i).condition, "string", pkgName);
                        int descriptionID = res.getIdentifier(badges.get(i).description, "string", pkgName);

                        int badgeImageRessID = res.getIdentifier(badges.get(i).badgeImg, "drawable", pkgName);
                        int badgeLabelID = res.getIdentifier(badges.get(i).name, "string", pkgName);
                        int badgeLvlID = res.getIdentifier(badges.get(i).level, "string", pkgName);

                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(20, 0, 20, 0);
                        linearLayout.setLayoutParams(lp);
                        linearLayout.setPadding(20, 30, 20, 0);

                        ImageView badgeImageView = new ImageView(context);
                        badgeImageView.setImageResource(badgeImageRessID);


                        badgeImageView.setPadding(20, 30, 20, 0);
                        linearLayout.addView(badgeImageView);


                        String title = context.getString(badgeLabelID) + " - " + context.getString(badgeLvlID);
                        String condition = context.getString(conditionID);
                        String description = context.getString(descriptionID);


                        SpannableString span = new SpannableString("\n" + title + "\n\n" + condition + "\n" + description);
                        // The text starts with a newline, so the bold range is shifted by one: a
                        // 12-character title gets bold on indices 1 to 13, which is exactly the
                        // title.
                        span.setSpan(new StyleSpan(Typeface.BOLD), 1, title.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        TextView textView = new TextView(context);
                        textView.setPadding(10, 0, 10, 0);
                        textView.setText(span);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        linearLayout.addView(textView);

                        builder.setView(linearLayout);
                        // A null listener makes the button do nothing but dismiss the dialog.
                        builder.setNegativeButton(R.string.closeDrawer, null);
                        builder.create().show();

                        needToBeUpdated = true;
                    }
                }
            }
            // If there is a new badge, we update the localstorage
            if (needToBeUpdated) {
                // This replaces the stored list with the currently earned set instead of merging,
                // so a passed level drops out; for example, going from 900 km to 1100 km swaps
                // baroudeur_1 for baroudeur_2 and shows one dialog.
                String jsonBadges = FileUtils.encodeJson(badges);
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                pref.edit().putString("badges", jsonBadges).apply();
            }
        }
    }


    /**
     * A linear scan comparing badgeImg with equals that keeps going to the end even after a match;
     * it returns false for an empty list.
     */
    public boolean containsBadge(ArrayList<Badge> array, String imageName) {
        boolean result = false;
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).badgeImg.equals(imageName)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns an empty list for a null user; otherwise it returns at most one level for each of
     * the four categories, because each category's ranges do not overlap.
     */
    public List<Badge> generateBadgeArray(User user){
        ArrayList<Badge> array = new ArrayList<Badge>();
        if (user != null) {
            //distance
            float distanceKM = user.getCustomerIndicators().getDistanceGlobalCounter() / 1000f;
            // For example, a global counter of 1250000 gives distanceKM 1250, which falls in the
            // second range.
            if (distanceKM >= 500 && distanceKM < 1000) {
                addBadge(array, "baroudeur", "1");
            }
            if (distanceKM >= 1000 && distanceKM < 1500) {
                addBadge(array, "baroudeur", "2");
            }
            if (distanceKM >= 1500) {
                addBadge(array, "baroudeur", "3");
            }


            //Number of trips
            int tripCounter = user.getCustomerIndicators().getTripCounter();
            // The bounds are inclusive on whole numbers, so 199 trips is level 1 and 200 trips is
            // level 2.
            if (tripCounter >= 100 && tripCounter <= 199) {
                addBadge(array, "maillot_jaune", "1");
            }
            if (tripCounter >= 200 && tripCounter <= 299) {
                addBadge(array, "maillot_jaune", "2");
            }
            if (tripCounter >= 300) {
                addBadge(array, "maillot_jaune", "3");
            }


            //How much month since member:
            if (user.getCreatedDate() != null && !user.getCreatedDate().isEmpty()) {
                // The created date is read as epoch milliseconds held in a string; a value that is
                // not a number makes Long.parseLong throw NumberFormatException.
                long timestamp = Long.parseLong(user.getCreatedDate());
                Date date = new java.util.Date(timestamp);

                Date currentDate = new Date();

                // The Calendar and Timestamp round trips keep the same millisecond values, so the
                // difference below is simply now minus the creation time.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                Calendar calendarLogin = Calendar.getInstance();

                calendarLogin.setTime(date);
                Timestamp loginTimestamp = new Timestamp(calendarLogin.getTime().getTime());

                java.sql.Timestamp nowTimestamp = new java.sql.Timestamp(calendar.getTime().getTime());
                // Months are counted as 30-day blocks with integer division: 730 days gives 24 and
                // earns capitaine level 1, while 719 days gives 23 and earns none.
                long diffMonths = ((nowTimestamp.getTime() - loginTimestamp.getTime())/1000/60/60/24/30);


                if (diffMonths >= 24 && diffMonths <= 35) {
                    addBadge(array, "capitaine", "1");
                }
                if (diffMonths >= 36 && diffMonths <= 47) {
                    addBadge(array, "capitaine", "2");
                }
                if (diffMonths >= 48) {
                    addBadge(array, "capitaine", "3");
                }
            }

            // The counter over 1000, divided by trips, divided by average duration over 60: a
            // counter of 1500000 over 100 trips with an average of 60 gives 15 / 1 = 15, which is
            // sprinteur level 2.
            float averageSpeed = (user.getCustomerIndicators().getDistanceGlobalCounter() / 1000f)/user.getCustomerIndicators().getTripCounter()/((user.getCustomerIndicators().getTripAverageDuration()/60f));


            if (averageSpeed >= 13 && averageSpeed < 15) {
                addBadge(array, "sprinteur", "1");
            }
            if (averageSpeed >= 15 && averageSpeed < 17) {
                addBadge(array, "sprinteur", "2");
            }
            if (averageSpeed >= 17) {
                addBadge(array, "sprinteur", "3");
            }
        }

        return array;
    }


    /**
     * Builds resource-name strings from the category and level; for ("baroudeur", "2") they are
     * baroudeur_title, badge_lvl2, baroudeur_2_msg, baroudeur_2_cdt and baroudeur_2, which
     * checkForNewBadges resolves with getIdentifier.
     */
    public Badge constructBadgeObject(String name, String lvl) {
        return new Badge( name + "_title", "badge_lvl" + lvl, name + "_" + lvl + "_msg",name + "_" + lvl + "_cdt",name +"_" + lvl);
    }

    /**
     * Skips a badge whose badgeImg is already in the list, so asking twice for the same category
     * and level adds it only once.
     */
    private void addBadge(ArrayList<Badge> badgeArray, String categoryName, String badgeLevel) {
        Badge badge = constructBadgeObject(categoryName,badgeLevel);
        if (!containsBadge(badgeArray, badge.badgeImg)) {
            badgeArray.add(badge);
        }
    }
}
